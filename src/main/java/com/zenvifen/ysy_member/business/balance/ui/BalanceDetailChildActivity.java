/*
 * Shows one balance record. initView binds a BalanceDetailViewModel as presenter and pads the root
 * layout by the status bar height. initData then reads the record id from the intent and asks the
 * view model to load it.
 */
package com.zenvifen.ysy_member.business.balance.ui;

import android.content.Intent;

import com.zenvifen.common.net.networkapi.response.RequestRet;
import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.databinding.ActivityBalanceDetailChildBinding;
import com.zenvifen.ysy_member.base.ui.ModuleImpl;
import com.zenvifen.ysy_member.business.balance.viewmodel.BalanceDetailViewModel;
import com.zenvifen.ysy_member.util.AppUtil;
import com.zenvifen.ysy_member.networkapi.BaseObserver;

@ContentView(R.layout.activity_balance_detail_child)
public class BalanceDetailChildActivity extends ModuleImpl<ActivityBalanceDetailChildBinding> {
    private BalanceDetailViewModel detailModel;
    private String orderId;

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("余额明细");
        detailModel = new BalanceDetailViewModel();
        binding.setPresenter(detailModel);
        // The top padding is added only when the layout has a rootLayout and the device runs
        // KitKat (API 19) or later; otherwise the layout keeps its own padding.
        if (binding.rootLayout != null && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            binding.rootLayout.setPadding(0, AppUtil.getStatusBarHeight(context), 0, 0);
        }
    }

    @Override
    public void initData() {
        super.initData();
        Intent i = getIntent();
        // If the extra is absent, orderId stays null and loadDetail still runs with null.
        if (i.hasExtra("extra_key_id")) {
            orderId = i.getStringExtra("extra_key_id");
        }
        loadDetail();
    }

    private void loadDetail() {
        // The observer overrides nothing, so results and errors get BaseObserver's default
        // handling.
        detailModel.loadDetailInfo(orderId, new BaseObserver<RequestRet>() {
        });
    }
}
