package com.zenvifen.common.chat.base;

import android.view.View;

/**
 * 
 * 子项中子视图点击监听器
 * 
 */
public interface OnChatItemChildViewClickListener {
	/**
	 * 子项中子视图被点击触发
	 * 
	 * @param view
	 * @param itemPosition
	 * @param position
	 * @param data
	 */
	void onChatItemChildViewClick(View view, int itemPosition, int position, Object data);
}
