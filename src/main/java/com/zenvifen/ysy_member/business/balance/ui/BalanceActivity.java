/*
 * Shows the user's balance screen, refreshes it each time it resumes, and opens a signed recharge
 * web page whose outcome comes back through onActivityResult. A view click builds the page address
 * from the user's token and balance, signs it and starts the web view for a result under request
 * code 18. When that screen returns RESULT_OK with an order number, the activity asks
 * PayResultViewModel for the recharge status, maps it to a result state and opens the pay result
 * screen. A failed lookup also opens that screen, with state 1.
 */
package com.zenvifen.ysy_member.business.balance.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.sdk.util.RequestSigner;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.databinding.ActivityBalanceBinding;
import com.zenvifen.ysy_member.base.ui.ModuleImpl;
import com.zenvifen.ysy_member.business.balance.viewmodel.BalanceListViewModel;
import com.zenvifen.ysy_member.business.balance.viewmodel.PayResultViewModel;
import com.zenvifen.ysy_member.business.balance.model.RechargeResultResponse;
import com.zenvifen.ysy_member.business.webview.BaseWebViewActivity;
import com.zenvifen.ysy_member.util.IntentNavigator;

import java.util.HashMap;
import java.util.Map;

@ContentView(R.layout.activity_balance)
public class BalanceActivity extends ModuleImpl<ActivityBalanceBinding> {
    /**
     * List view model bound to the layout as viewModel; it is refreshed in onResume so the figures
     * update after returning from the recharge or detail screens.
     */
    private BalanceListViewModel balancePresenter;
    private PayResultViewModel rechargeModel;
    /**
     * Request code passed to startActivityForResult and checked again in onActivityResult; the two
     * must match for a recharge result to be handled.
     */
    private final int requestRechargeCode = 18;
    /**
     * Equals Activity.RESULT_OK (-1); any other result code, such as a page closed with back, is
     * ignored.
     */
    private final int resultOkCode = -1;

    @Override
    public void initView() {
        super.initView();
        balancePresenter = new BalanceListViewModel();
        binding.setViewModel(balancePresenter);
        binding.setPresenter(this);
        rechargeModel = new PayResultViewModel();
        setToolbarTitle("余额");
        // The single menu handler opens the balance detail list for whichever item was tapped.
        setToolbarMenu(R.menu.menu_balance, new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                IntentNavigator.openActivity(context, BalanceDetailActivity.class);
                return true;
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after initView, so the presenter already exists; reloading here picks up balance
        // changes once the recharge page closes.
        balancePresenter.refresh();
    }

    @Override
    public void onViewClick(View view) {
        super.onViewClick(view);
        // Every click routed here opens the recharge page, whatever view was tapped.
        openRechargeWeb();
    }

    /**
     * 跳转余额充值页面
     */
    private void openRechargeWeb() {
        String token = getUserInfo().getToken();
        String balance = getUserInfo().getBalance();
        String url = "https://h5.example/dist/recharge-balance.html";
        Map<String, String> signBeans = new HashMap<>();
        signBeans.put("token", token);
        signBeans.put("balance", balance);
        // The token and balance go into the map that RequestSigner combines with the base address
        // to build the signed address the web view loads.
        String rechargeUrl = RequestSigner.sign(url, signBeans);
        Intent i = new Intent(context, BaseWebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("extra_title", "游戏充值");
        bundle.putString("extra_url", rechargeUrl);
        // Flag read by the web view screen, marking this load as a balance recharge.
        bundle.putBoolean("extra_balance_recharge", true);
        i.putExtras(bundle);
        startActivityForResult(i, requestRechargeCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == requestRechargeCode) {
            if (resultCode == resultOkCode) {
                handleRechargeResult(data);
            }
        }
    }

    /**
     * An empty or missing order number skips the lookup, so no loading indicator and no result
     * screen appear.
     */
    private void handleRechargeResult(Intent data) {
        String orderNo = data.getStringExtra("extra_recharge_order_no");
        if (!TextUtils.isEmpty(orderNo)) {
            showLoading();
            rechargeModel.loadRechargeResult(orderNo, new ResultCallback<RechargeResultResponse>() {
                @Override
                public void onError(Throwable error) {
                    hideLoading();
                    IntentNavigator.openPayResult(context, 1, orderNo);
                }

                @Override
                public void onSuccess(RechargeResultResponse response) {
                    hideLoading();
                    // Status mapping: "2" gives state 0, "3" gives state 2, and anything else
                    // keeps 1; for example status "3" opens the result screen with state 2, the
                    // same mapping PayResultActivity uses.
                    int state = 1;
                    if (response.getStatus().equals("2")) {
                        state = 0;
                    } else if (response.getStatus().equals("3")) {
                        state = 2;
                    }
                    IntentNavigator.openPayResult(context, state, orderNo);
                }
            });
        }
    }
}
