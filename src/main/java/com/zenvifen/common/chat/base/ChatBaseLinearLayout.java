/*
 * Base for composite widgets built on LinearLayout. Both constructors run init, which inflates
 * getLayoutId into this layout, passes any XML attributes to onAttributesParsed, and then runs
 * initViews, initListeners and initData in that order. Child clicks go to one optional
 * OnChildViewClickListener; dispatchChildViewClick does nothing when none is set.
 */
package com.zenvifen.common.chat.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

/**
 *
 * LinearLayout控件基类
 *
 */
public abstract class ChatBaseLinearLayout extends LinearLayout {
    protected Context context;// Context上下文
    protected OnChildViewClickListener childClickListener;// 子视图点击监听器
    protected View rootView;// 根View

    public ChatBaseLinearLayout(Context context) {
        super(context);
        init(context, null);
    }

    public ChatBaseLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public void setOnChildViewClickListener(OnChildViewClickListener childClickListener) {
        this.childClickListener = childClickListener;
    }

    protected void dispatchChildViewClick(View view, int position, Object data) {
        if (childClickListener != null) {
            childClickListener.onChildViewClick(view, position, data);
        }
    }

    protected void dispatchChildViewClick(View view, int position) {
        dispatchChildViewClick(view, position, null);
    }

    /**
     * 获取控件布局的ID
     *
     * @return
     */
    protected abstract int getLayoutId();

    /**
     * 初始化
     *
     * @param context
     * @param attrs
     */
    protected void init(Context context, AttributeSet attrs) {
        this.context = context;

        // A layout ID of 0 skips inflation and attribute parsing but still runs the three init
        // hooks, leaving rootView null. getLayoutId is called during construction, before subclass
        // fields are initialized, so it must not depend on them.
        if (getLayoutId() != 0) {
            // With attachToRoot true, inflate returns the root passed in, so rootView is this
            // layout itself.
            rootView = LayoutInflater.from(context).inflate(getLayoutId(), this, true);
            if (attrs != null) {
                onAttributesParsed(attrs);
            }
        }
        initViews();
        initListeners();
        initData();
    }

    /**
     * 解析属性
     *
     * @param attrs
     */
    protected void onAttributesParsed(AttributeSet attrs) {

    }

    /**
     * 初始化View
     */
    protected void initViews() {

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
}
