/*
 * Base for game detail pages that show a list without pull-to-refresh and ask an outside listener
 * to expand the app bar when the list settles at its top. initView reads the GameDetailEntity
 * passed under "entity" and installs the LinearLayoutManager that the scroll listener added in
 * bindListeners later queries.
 */
package com.zenvifen.ysy_member.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.zenvifen.ysy_member.base.fragment.BaseRefreshRecyclerControllerFragment;
import com.zenvifen.ysy_member.entity.GameDetailEntity;

/**
 * 游戏详情页基类
 *
 */
public abstract class BaseGameDetailFragment extends BaseRefreshRecyclerControllerFragment {
    protected LinearLayoutManager layoutManager;
    protected GameDetailEntity gameDetail;

    /**
     * Optional; when null the top-of-list event is dropped.
     */
    public ExpandedAppBarListener onExpandedAppBarLayoutListener;

    public void setOnExpandedAppBarLayoutListener(ExpandedAppBarListener onExpandedAppBarLayoutListener) {
        this.onExpandedAppBarLayoutListener = onExpandedAppBarLayoutListener;
    }

    @Override
    protected void initView() {
        super.initView();

        gameDetail = (GameDetailEntity) getArguments().getSerializable("entity");

        layoutManager = new LinearLayoutManager(context);
        ((RecyclerView) getRefreshController().getContentView()).setLayoutManager(layoutManager);
        getRefreshController().setRefreshEnabled(false);
    }

    /**
     * rv的滚动监听 如果第一个item被完全显示出来 则展开头部
     */
    @Override
    protected void bindListeners() {
        super.bindListeners();

        ((RecyclerView) getRefreshController().getContentView()).addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Checked only once scrolling stops. Position 0 means the first item is fully
                    // shown; -1 comes back when no item is fully visible, for example with an
                    // empty list, and also triggers the callback.
                    if (layoutManager.findFirstCompletelyVisibleItemPosition() <= 0) {
                        if (onExpandedAppBarLayoutListener != null) {
                            onExpandedAppBarLayoutListener.onScrolledToTop();
                        }
                    }
                }
            }
        });
    }

    public interface ExpandedAppBarListener {
        void onScrolledToTop();
    }
}
