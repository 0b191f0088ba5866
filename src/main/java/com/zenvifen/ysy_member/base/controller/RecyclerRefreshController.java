/*
 * Connects a RecyclerView to RefreshListController's paging: the constructor puts the rows'
 * adapter in the view and adds a scroll listener, while the base class swaps between the rows'
 * adapter and the empty one through setContentAdapter and getContentAdapter.
 */
package com.zenvifen.ysy_member.base.controller;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenvifen.ysy_member.adapter.base.DataAdapter;
import com.zenvifen.ysy_member.callback.OnItemChildEventListener;
import com.zenvifen.ysy_member.entity.EmptyViewEntity;
import com.zenvifen.ysy_member.view.emptyview.RecyclerEmptyAdapter;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * RefreshListController for a RecyclerView (given a vertical LinearLayoutManager when it has no
 * layout manager yet); the next page is asked for when scrolling stops at the bottom.
 */
public class RecyclerRefreshController<T> extends RefreshListController<T> {

    public RecyclerRefreshController(Context context, PtrFrameLayout refreshLayout, RecyclerView recyclerView,
                                     DataAdapter<T> adapter) {
        super(context, refreshLayout, recyclerView, adapter);
        // A layout manager set by the layout or by the screen before this point is kept.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
        }
        recyclerView.setAdapter((RecyclerView.Adapter) adapter);
        // addOnScrollListener adds to any listeners the screen registers, so no forwarding is
        // needed here.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                // canScrollVertically(1) is false once the content cannot move further down,
                // including when every row fits on screen; loadMore still skips while a load runs,
                // after an empty page, or with no rows.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !view.canScrollVertically(1)) {
                    loadMore();
                }
            }
        });
    }

    @Override
    protected void setContentAdapter(Object adapter) {
        ((RecyclerView) contentView).setAdapter((RecyclerView.Adapter) adapter);
    }

    @Override
    protected Object getContentAdapter() {
        return ((RecyclerView) contentView).getAdapter();
    }

    @Override
    protected DataAdapter<EmptyViewEntity> createEmptyAdapter() {
        RecyclerEmptyAdapter emptyAdapter = new RecyclerEmptyAdapter(context);
        emptyAdapter.setOnItemChildViewClickListener(new OnItemChildEventListener() {
            @Override
            public void onItemChildEvent(View itemView, int position, int eventType, Object itemData) {
                refresh();
            }
        });
        return emptyAdapter;
    }
}
