package com.zenvifen.ysy_member.base.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.adapter.base.DataAdapter;
import com.zenvifen.ysy_member.base.controller.RecyclerRefreshController;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Screen with a paged pull-to-refresh list: the layout's refreshFrameLayout (PtrFrameLayout) and
 * contentView (RecyclerView). In initView it takes the rows' adapter from createAdapter and builds
 * the refresh controller, and once the screen is set up it asks for page 1.
 */
public abstract class BaseRefreshRecyclerControllerActivity<T> extends BaseControllerActivity {
    private RecyclerRefreshController<T> refreshController;

    protected abstract DataAdapter<T> createAdapter();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshController.refresh();
    }

    @Override
    protected void initView() {
        super.initView();
        refreshController = new RecyclerRefreshController<>(this,
                (PtrFrameLayout) findViewById(R.id.refreshFrameLayout), (RecyclerView) findViewById(R.id.contentView),
                createAdapter());
    }

    public RecyclerRefreshController<T> getRefreshController() {
        return refreshController;
    }
}
