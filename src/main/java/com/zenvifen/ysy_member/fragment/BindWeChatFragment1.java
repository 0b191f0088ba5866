/*
 * First step of WeChat binding: its layout comes from @ContentView, and a tap on btnBind calls
 * onBindRequested on the listener set through setListener.
 */
package com.zenvifen.ysy_member.fragment;

import android.view.View;

import butterknife.OnClick;

import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.fragment.BaseControllerFragment;

/**
 * 绑定微信界面1
 */
@ContentView(value = R.layout.fm_wechat1)
public class BindWeChatFragment1 extends BaseControllerFragment {

    public void setListener(BindListener listener) {
        this.listener = listener;
    }

    public static interface BindListener {
        void onBindRequested();
    }

    private BindListener listener;

    @OnClick(R.id.btnBind)
    protected void click(View btn) {
        // Without a listener the tap does nothing.
        if (listener != null) {
            listener.onBindRequested();
        }
    }
}
