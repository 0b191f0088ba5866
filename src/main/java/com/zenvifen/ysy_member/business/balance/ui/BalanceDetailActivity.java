/*
 * Lists balance records through a BalanceDetailAdapter backed by the view model's detail list, and
 * loads pages on refresh and on load-more. Refresh asks the view model for "UPDATE" with
 * refreshObserver, and load-more asks for "ADD" with loadMoreObserver, both inherited from
 * ModuleImpl. Tapping a row that is a BalanceDetailBeanItem opens BalanceDetailChildActivity with
 * that row's id.
 */
package com.zenvifen.ysy_member.business.balance.ui;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.databinding.ActivityBalanceDetailBinding;
import com.zenvifen.ysy_member.base.ui.ModuleImpl;
import com.zenvifen.ysy_member.business.balance.adapter.BalanceDetailAdapter;
import com.zenvifen.ysy_member.business.balance.model.BalanceDetailBean;
import com.zenvifen.ysy_member.business.balance.model.BalanceDetailBeanItem;
import com.zenvifen.ysy_member.business.balance.viewmodel.BalanceListViewModel;
import com.zenvifen.ysy_member.util.IntentNavigator;

@ContentView(R.layout.activity_balance_detail)
public class BalanceDetailActivity extends ModuleImpl<ActivityBalanceDetailBinding> {
    private BalanceListViewModel detailModel;

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("余额明细");
        detailModel = new BalanceListViewModel();
        binding.setViewModel(detailModel);
        // The adapter is built on the view model's own list, so rows added by loadDetails show
        // through it; initListener dereferences adapter, so this assignment has to happen before
        // it runs.
        adapter = new BalanceDetailAdapter(detailModel.getDetails());
    }

    @Override
    public void initListener() {
        super.initListener();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                openDetailChild(position);
            }
        });
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        detailModel.loadDetails("UPDATE", refreshObserver);
    }

    @Override
    public void onLoadMore() {
        detailModel.loadDetails("ADD", loadMoreObserver);
    }

    private void openDetailChild(int position) {
        // Rows of any other BalanceDetailBean kind are ignored, so tapping them opens nothing.
        BalanceDetailBean model = detailModel.getDetail(position);
        if (model instanceof BalanceDetailBeanItem) {
            String orderNo = ((BalanceDetailBeanItem) model).getId();

            Intent i = new Intent(context, BalanceDetailChildActivity.class);
            // This key must match the one BalanceDetailChildActivity.initData reads back.
            i.putExtra("extra_key_id", orderNo);
            IntentNavigator.startIntent(context, i);
        }
    }
}
