/*
 * Adds a map from each live row holder to the item it last showed, so one item's row can be
 * rebound without redrawing the list. Keys are held weakly, so holders that are no longer
 * referenced drop out. The map is cleared whenever the data set is reported changed or
 * invalidated, and it refills as getView runs again.
 */
package com.zenvifen.common.chat.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 
 * 缓存ListAdapter基类
 * 
 * @param <T>
 *            子项数据类型
 */
public abstract class ChatBaseCachedAdapter<T> extends ChatBaseListAdapter<T> {
	protected Map<ChatItemView<T>, T> viewToItemMap;

	public ChatBaseCachedAdapter(Context context) {
		super(context);
		viewToItemMap = Collections.synchronizedMap(new WeakHashMap<ChatItemView<T>, T>());
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = super.getView(position, convertView, parent);
		// A recycled holder is the same key, so this overwrites the item it showed before.
		viewToItemMap.put((ChatItemView<T>) view.getTag(), getItem(position));
		return view;
	}

	public void refreshItem(T item) {
		ChatItemView<T> itemView = findItemView(item);
		if (itemView != null) {
			// Rebinds at the holder's last bound position; nothing happens if no tracked row shows
			// a matching item.
			itemView.bind(itemView.getPosition(), item);
		}
	}

	public ChatItemView<T> findItemView(T item) {
		ChatItemView<T> itemView = null;
		for (Map.Entry<ChatItemView<T>, T> entry : viewToItemMap.entrySet()) {
			if (isSameItem(entry.getValue(), item)) {
				itemView = entry.getKey();
				break;
			}
		}
		return itemView;
	}

	@Override
	protected void finalize() throws Throwable {
		super.finalize();
		viewToItemMap.clear();
	}

	@Override
	public void notifyDataSetInvalidated() {
		viewToItemMap.clear();
		super.notifyDataSetInvalidated();
	}

	@Override
	public void notifyDataSetChanged() {
		viewToItemMap.clear();
		super.notifyDataSetChanged();
	}
}
