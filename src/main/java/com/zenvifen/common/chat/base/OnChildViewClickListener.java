package com.zenvifen.common.chat.base;

import android.view.View;

/**
 *
 * 控件中子视图点击监听器
 */
public interface OnChildViewClickListener {
    /**
     * 子视图被点击触发
     *
     * @param view
     * @param position
     * @param data
     */
    void onChildViewClick(View view, int position, Object data);
}
