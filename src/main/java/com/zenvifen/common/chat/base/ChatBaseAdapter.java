/*
 * Base list adapter that hands row views to ChatItemView holders. For a new row, getView creates a
 * holder through createItemView; for a recycled row, it reads the holder back from the view's tag.
 * It then rebinds the holder to the item at that position and returns the holder's root view.
 */
package com.zenvifen.common.chat.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * 
 * 通用的ListAdapter基类
 * 
 * @param <T>
 *            子项数据类型
 */
public abstract class ChatBaseAdapter<T> extends BaseAdapter {
	protected Context context;// Context上下文
	protected OnChatItemChildViewClickListener itemListener;

	public ChatBaseAdapter(Context context) {
		super();
		this.context = context;
	}

	public void setOnChatItemChildViewClickListener(OnChatItemChildViewClickListener itemListener) {
		this.itemListener = itemListener;
	}

	/**
	 * 创建子项视图
	 * 
	 * @param position
	 * @return
	 */
	protected ChatItemView<T> createItemView(int position) {
		return null;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ChatItemView<T> itemView = null;
		if (convertView == null) {
			itemView = createItemView(position);
			// The listener is attached only when a holder is created, so a listener set later does
			// not reach rows that already exist.
			itemView.setOnChatItemChildViewClickListener(itemListener);
		} else {
			itemView = (ChatItemView<T>) convertView.getTag();
		}
		itemView.bind(position, getItem(position));
		return itemView.getRootView();
	}

	/**
	 * 通过位置取子项数据
	 * 
	 * @param position
	 * @return
	 */
	@Override
	public abstract T getItem(int position);
}
