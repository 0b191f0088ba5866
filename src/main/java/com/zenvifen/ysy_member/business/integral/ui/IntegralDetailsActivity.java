/*
 * Lists the integral history with pull-to-refresh and load-more, and hands all paging to the view
 * model. initView must run first, because it creates the view model and gives the adapter that
 * view model's item list.
 */
package com.zenvifen.ysy_member.business.integral.ui;

import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.ui.ModuleImpl;
import com.zenvifen.ysy_member.business.integral.adapter.IntegralDetailAdapter;
import com.zenvifen.ysy_member.business.integral.viewmodel.IntegralDetailViewModel;
import com.zenvifen.ysy_member.databinding.ActivityIntegralDetailsBinding;

@ContentView(layout = R.layout.activity_integral_details)
public class IntegralDetailsActivity extends ModuleImpl<ActivityIntegralDetailsBinding> {
    private IntegralDetailViewModel detailViewModel;

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("");

        detailViewModel = new IntegralDetailViewModel();
        binding.setViewModel(detailViewModel);
        adapter = new IntegralDetailAdapter(detailViewModel.getItems());
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // UPDATE resets the view model to page one and replaces the rows, with the result going to
        // the inherited refreshObserver.
        detailViewModel.loadDetails("UPDATE", refreshObserver);
    }

    @Override
    public void onLoadMore() {
        // ADD requests the next page and appends its rows to the same list.
        detailViewModel.loadDetails("ADD", loadMoreObserver);
    }
}
