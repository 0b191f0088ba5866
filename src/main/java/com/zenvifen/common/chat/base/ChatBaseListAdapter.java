/*
 * List-backed adapter. getCount and getItem treat a null list as empty, and getItem returns null
 * for any position outside the list.
 */
package com.zenvifen.common.chat.base;

import android.content.Context;

import java.util.List;

/**
 * 
 * 通用的ListAdapter基类
 * 
 * @param <T>
 *            子项数据类型
 */
public abstract class ChatBaseListAdapter<T> extends ChatBaseAdapter<T> {
	protected List<T> dataList;

	public ChatBaseListAdapter(Context context) {
		super(context);
	}

	public void setDataList(List<T> dataList) {
		// Keeps the caller's list reference, so removeItem changes that same list.
		this.dataList = dataList;
	}

	@Override
	public int getCount() {
		return this.dataList != null ? this.dataList.size() : 0;
	}

	@Override
	public T getItem(int position) {
		return this.dataList != null && position >= 0 && position < this.dataList.size() ? this.dataList
				.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	public List<T> getDataList() {
		return dataList;
	}

	/**
	 * Removes only the first matching item and does not notify observers.
	 */
	public void removeItem(T item) {
		for (int i = 0; dataList != null && i < dataList.size(); i++) {
			if (isSameItem(dataList.get(i), item)) {
				dataList.remove(i);
				break;
			}
		}
	}

	protected boolean isSameItem(T data1, T data2) {
		// A null on either side never matches, so null items can never be found or removed.
		return data1 != null && data2 != null ? data1.equals(data2) : false;
	}
}
