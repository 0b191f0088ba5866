/*
 * Connects a ListView or GridView to RefreshListController's paging. The constructor puts the
 * rows' adapter in the list and installs the controller's own scroll listener, and the base class
 * swaps between the rows' adapter and the empty one through setContentAdapter and
 * getContentAdapter. An AbsListView holds only one scroll listener, so a screen's listener is kept
 * in onScrollListener and called from inside the controller's listener instead of replacing it.
 */
package com.zenvifen.ysy_member.base.controller;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import com.zenvifen.ysy_member.adapter.base.DataAdapter;
import com.zenvifen.ysy_member.callback.OnItemChildEventListener;
import com.zenvifen.ysy_member.entity.EmptyViewEntity;
import com.zenvifen.ysy_member.view.emptyview.ListEmptyAdapter;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * RefreshListController for a ListView or GridView; the next page is asked for when scrolling
 * stops with the last row in view. The screen's own scroll listener still gets every event.
 */
public class AbsListRefreshController<T> extends RefreshListController<T> {
    private AbsListView.OnScrollListener onScrollListener;

    public AbsListRefreshController(Context context, PtrFrameLayout refreshLayout, AbsListView listView,
                                   DataAdapter<T> adapter) {
        super(context, refreshLayout, listView, adapter);
        listView.setAdapter((ListAdapter) adapter);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Example: with 20 rows getCount is 20, so a load is asked for only when the last
                // visible position is 19 or more once scrolling stops; loadMore itself still skips
                // while a load runs or after an empty page.
                if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() >= view.getCount() - 1) {
                    loadMore();
                }
                if (onScrollListener != null) {
                    onScrollListener.onScrollStateChanged(view, scrollState);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (onScrollListener != null) {
                    onScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }
            }
        });
    }

    /**
     * Use this rather than calling setOnScrollListener on the list, which would drop the paging
     * listener.
     */
    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        this.onScrollListener = listener;
    }

    @Override
    protected void setContentAdapter(Object adapter) {
        ((AbsListView) contentView).setAdapter((ListAdapter) adapter);
    }

    @Override
    protected Object getContentAdapter() {
        Adapter shown = ((AbsListView) contentView).getAdapter();
        // A ListView with header rows wraps the adapter it was given.
        if (shown instanceof HeaderViewListAdapter) {
            shown = ((HeaderViewListAdapter) shown).getWrappedAdapter();
        }
        return shown;
    }

    @Override
    protected DataAdapter<EmptyViewEntity> createEmptyAdapter() {
        ListEmptyAdapter emptyAdapter = new ListEmptyAdapter(context);
        // Any child event in an empty or error row, whatever its type or position, reloads page 1.
        emptyAdapter.setOnItemChildViewClickListener(new OnItemChildEventListener() {
            @Override
            public void onItemChildEvent(View itemView, int position, int eventType, Object itemData) {
                refresh();
            }
        });
        return emptyAdapter;
    }
}
