package com.zenvifen.ysy_member.base.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.adapter.base.DataAdapter;
import com.zenvifen.ysy_member.base.controller.RecyclerRefreshController;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Fragment with a paged pull-to-refresh list: the layout's refreshFrameLayout (PtrFrameLayout) and
 * contentView (RecyclerView). initView first takes the rows' adapter from createAdapter and builds
 * the refresh controller; once the fragment is set up it asks for page 1.
 */
public abstract class BaseRefreshRecyclerControllerFragment<T> extends BaseControllerFragment {
    private DataAdapter<T> adapter;
    private RecyclerRefreshController<T> refreshController;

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
        View view = getView();
        // Called once per initView; the same adapter goes to the controller and to getAdapter.
        adapter = createAdapter();
        // A view of another type under either id throws ClassCastException.
        refreshController = new RecyclerRefreshController<>(context, (PtrFrameLayout) view.findViewById(R.id.refreshFrameLayout),
                (RecyclerView) view.findViewById(R.id.contentView), adapter);
    }

    public RecyclerRefreshController<T> getRefreshController() {
        return refreshController;
    }

    /**
     * Same object as getRefreshController.
     */
    public RecyclerRefreshController<T> getListController() {
        return refreshController;
    }

    /**
     * The rows' adapter from createAdapter.
     */
    public DataAdapter<T> getAdapter() {
        return adapter;
    }
}
