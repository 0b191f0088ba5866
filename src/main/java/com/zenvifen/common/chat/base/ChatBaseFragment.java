/*
 * Fragment base that fixes the setup order for subclasses. onCreate stores the activity as
 * context. onCreateView inflates getLayoutId without attaching it to the container, then calls
 * initView, initListeners and initData in that order. onActivityCreated later calls loadData. The
 * hooks are empty by default, and rootView is already set when initView runs, so subclasses can
 * look up child views there.
 */
package com.zenvifen.common.chat.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 *
 * Fragment基类（主要规范代码结构，不做过多封装）
 *
 */
public abstract class ChatBaseFragment extends Fragment {
    protected Context context;// Context上下文
    protected View rootView;// 根View

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        initView();
        initListeners();
        initData();
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadData();
    }

    /**
     * 获取Fragment布局的ID
     *
     * @return
     */
    protected abstract int getLayoutId();

    /**
     * 初始化View
     */
    protected void initView() {

    }

    /**
     * 初始化监听器
     */
    protected void initListeners() {

    }

    /**
     * 初始化数据
     */
    protected void initData() {

    }

    /**
     * 加载数据（包含从服务器获取数据）
     */
    protected void loadData() {

    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }
}
