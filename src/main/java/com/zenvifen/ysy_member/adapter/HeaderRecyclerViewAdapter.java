/*
 * Base for list adapters that may show a header holder above their items. It wraps any item child
 * listener so that reported positions index the data list rather than the adapter. When
 * headerHolder is set, every position is shifted down by one; without a header, positions pass
 * through unchanged. HeaderViewHolder is an empty holder with no view, layout or binding.
 */
package com.zenvifen.ysy_member.adapter;

import android.view.View;

import com.zenvifen.ysy_member.adapter.base.BaseListDataRecyclerViewAdapter;
import com.zenvifen.ysy_member.adapter.viewholder.BaseRecyclerViewHolder;
import com.zenvifen.ysy_member.callback.OnItemChildEventListener;

public abstract class HeaderRecyclerViewAdapter<T> extends BaseListDataRecyclerViewAdapter<T> {

    protected BaseRecyclerViewHolder<T> headerHolder;

    @Override
    public void setOnItemChildViewClickListener(final OnItemChildEventListener listener) {
        super.setOnItemChildViewClickListener(new OnItemChildEventListener() {

            @Override
            public void onItemChildEvent(View view, int position, int eventFlag, Object obj) {
                // With a header present, a click at adapter position 3 reaches the listener as
                // data position 2. The check happens on each event, so setting headerHolder later
                // still takes effect.
                int adapterPosition = headerHolder != null ? position - 1 : position;
                listener.onItemChildEvent(view, adapterPosition, eventFlag, obj);
            }
        });
    }

    protected HeaderRecyclerViewAdapter() {
        // Subclasses get no context: the base adapter always receives null here.
        super(null);
    }

    protected class HeaderViewHolder<T> extends BaseRecyclerViewHolder<T> {

        @Override
        protected int getLayoutId() {
            return 0;
        }

        @Override
        protected void bind(T item) {

        }

        protected HeaderViewHolder() {
            // Built with no item view, so this holder has nothing to show until a subclass
            // supplies one.
            super((View) null);
        }
    }
}
