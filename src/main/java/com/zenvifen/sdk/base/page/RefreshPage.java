package com.zenvifen.sdk.base.page;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvifen.sdk.Sdk;
import com.zenvifen.sdk.base.lifecycle.ViewClickListener;

/**
 * Data-binding page with pull to refresh. The layout comes from the subclass's
 * {@link com.zenvifen.sdk.annotation.ContentView}, the binding from its type argument. After
 * initViews and setListeners the page refreshes once; the first SwipeRefreshLayout in the layout,
 * if any, shows the spinner and refreshes on pull.
 */
public class RefreshPage<B extends ViewDataBinding> extends Fragment implements ViewClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    protected B binding;
    protected Context context;
    private SwipeRefreshLayout refreshLayout;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set in onAttach, so it is available from onCreateView on.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the root to container.
        View root = inflater.inflate(Sdk.getLayoutId(getClass()), container, false);
        binding = Sdk.bindView(this, RefreshPage.class, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looked up before initViews, so stopRefresh already works there.
        refreshLayout = Sdk.findView(view, SwipeRefreshLayout.class);
        initViews();
        setListeners();
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(this);
            // Shown before onRefresh runs, so a stopRefresh called synchronously inside onRefresh
            // still clears it.
            refreshLayout.setRefreshing(true);
        }
        // Runs once even when the layout has no SwipeRefreshLayout.
        onRefresh();
    }

    public void initViews() {
    }

    public void setListeners() {
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onViewClick(View view) {
    }

    /**
     * Does nothing when the layout has no SwipeRefreshLayout.
     */
    public void stopRefresh() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }
}
