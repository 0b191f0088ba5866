package com.zenvifen.ysy_member.base.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.AbsListView;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.adapter.base.DataAdapter;
import com.zenvifen.ysy_member.base.controller.AbsListRefreshController;
import com.zenvifen.ysy_member.callback.VoidCallback;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Screen with a paged pull-to-refresh list: the layout's refreshFrameLayout (PtrFrameLayout) and
 * contentView (ListView or GridView). In initView it takes the rows' adapter from createAdapter and
 * builds the list controller, and once the screen is set up it asks for page 1.
 */
public abstract class BaseRefreshAbsListControllerActivity<T> extends BaseControllerActivity {
    private AbsListRefreshController<T> listController;

    protected abstract DataAdapter<T> createAdapter();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // listController was built by initView inside super.onCreate. A subclass overriding
        // initView must call super, or this fails. Page 1 is asked for after initData, so
        // listeners set there are in place.
        listController.refresh();
    }

    @Override
    protected void initView() {
        super.initView();
        // The layout must have a PtrFrameLayout refreshFrameLayout and an AbsListView contentView,
        // or the casts fail. createAdapter is called once and must also be a ListAdapter.
        listController = new AbsListRefreshController<>(this, (PtrFrameLayout) findViewById(R.id.refreshFrameLayout),
                (AbsListView) findViewById(R.id.contentView), createAdapter());
    }

    public AbsListRefreshController<T> getListController() {
        return listController;
    }

    public AbsListRefreshController<T> getRefreshList() {
        return listController;
    }

    public void setOnRefreshListener(VoidCallback listener) {
        // Only valid once initView has run.
        listController.setOnRefreshListener(listener);
    }

    /**
     * Shows the error and ends the list's load.
     */
    protected void onLoadError(Throwable error) {
        // The dialog is hidden and a toast shown first; the list then shows the error only if it
        // has no rows.
        handleError(error);
        listController.onLoadFailed(error);
    }
}
