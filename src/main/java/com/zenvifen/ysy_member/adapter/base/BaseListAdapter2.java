package com.zenvifen.ysy_member.adapter.base;

import android.content.Context;

import com.zenvifen.ysy_member.adapter.viewholder.BaseViewHolder2;

import java.util.List;

/**
 * BaseListAdapter whose createViewHolder gets the row position (so it can pick the holder from the
 * item), and that can replace one item in place with updateItem.
 */
public abstract class BaseListAdapter2<T> extends BaseListAdapter<T> {
    protected Context mContext;

    public BaseListAdapter2(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * Makes the holder for a new row at the given position.
     */
    @Override
    protected abstract BaseViewHolder2<T> createViewHolder(int position);

    /**
     * Passes the row position where the base class passes the view type.
     */
    @Override
    protected BaseViewHolder2<T> newViewHolder(int position) {
        return createViewHolder(position);
    }

    /**
     * Whether two items are the same entry, for updateItem; by default equal items are.
     */
    protected boolean isSameItem(T oldItem, T newItem) {
        // Two null items count as the same.
        return oldItem == null ? newItem == null : oldItem.equals(newItem);
    }

    /**
     * Replaces every item that isSameItem matches with item and redraws; nothing changes when none
     * matches.
     */
    public void updateItem(T item) {
        List<T> data = getData();
        // The loop does not stop at the first match; every matching item is replaced.
        for (int i = 0; i < data.size(); i++) {
            if (isSameItem(data.get(i), item)) {
                data.set(i, item);
            }
        }
        // Redraws even when nothing matched.
        notifyDataSetChanged();
    }
}
