package com.zenvifen.ysy_member.base.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AbsListView;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.adapter.base.DataAdapter;
import com.zenvifen.ysy_member.base.controller.AbsListRefreshController;
import com.zenvifen.ysy_member.callback.IntCallback;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Fragment with a paged pull-to-refresh list: the layout's refreshFrameLayout (PtrFrameLayout) and
 * contentView (ListView or GridView). initView first runs initController, which takes the rows'
 * adapter from createAdapter and builds the refresh controller; once the fragment is set up it
 * asks for page 1.
 */
public abstract class BaseRefreshAbsListControllerFragment<T> extends BaseControllerFragment {
    private AbsListRefreshController<T> refreshController;

    protected abstract DataAdapter<T> createAdapter();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // refreshController must already exist here, so initView has to have run by the end of
        // super.onViewCreated.
        refreshController.refresh();
    }

    @Override
    protected void initView() {
        super.initView();
        // Runs after super.initView, so the fragment's view exists and any controllers a subclass
        // adds in initController come after this one.
        initController();
    }

    /**
     * Builds the refresh controller; subclasses add their own controllers after it.
     */
    protected void initController() {
        View view = getView();
        // A view of another type under either id throws ClassCastException here; createAdapter is
        // called once per initController.
        refreshController = new AbsListRefreshController<>(context, (PtrFrameLayout) view.findViewById(R.id.refreshFrameLayout),
                (AbsListView) view.findViewById(R.id.contentView), createAdapter());
    }

    public AbsListRefreshController<T> getRefreshController() {
        return refreshController;
    }

    /**
     * Same object as getRefreshController and getRefreshLayout.
     */
    public AbsListRefreshController<T> getListController() {
        return refreshController;
    }

    public AbsListRefreshController<T> getRefreshLayout() {
        return refreshController;
    }

    public void setOnRefreshPageListener(IntCallback listener) {
        // Works only after initView has built the controller.
        refreshController.setOnRefreshPageListener(listener);
    }
}
