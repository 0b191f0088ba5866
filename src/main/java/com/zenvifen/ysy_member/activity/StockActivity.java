/*
 * Balance screen whose shown amount always comes from the stored user info: loadBalance fetches
 * the amount and writes it there, and showBalance reads it back. Data loading, each resume and
 * every STOCK_UPDATE broadcast lead to one of these. Taps on the two buttons and on the title
 * bar's right text open top-up, withdrawal or the ledger; the withdrawal path first checks the
 * WeChat binding.
 */
package com.zenvifen.ysy_member.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.activity.BaseControllerActivity;
import com.zenvifen.ysy_member.entity.StockDetailTMoneyInfo;
import com.zenvifen.ysy_member.entity.WxBindInfo;
import com.zenvifen.ysy_member.networkapi.AppServiceManage;
import com.zenvifen.ysy_member.util.DisplayUtil;
import com.zenvifen.ysy_member.util.IntentNavigator;

/**
 * Balance home: shows the balance and leads to top-up (StockEnterActivity), withdrawal
 * (CashActivity, or BindWeChatActivity first while no WeChat account is bound) and the ledger
 * (StockDetailActivity). The balance is fetched again when a withdrawal sends STOCK_UPDATE.
 */
@ContentView(R.layout.ac_stock)
public class StockActivity extends BaseControllerActivity {
    @BindView(R.id.stock)
    TextView stock;
    @BindView(R.id.btn_recharge)
    Button btnRecharge;
    @BindView(R.id.btn_cash)
    Button btnCash;
    /**
     * The title bar's right-hand text, used here as the link to the ledger.
     */
    @BindView(R.id.tv_title_bar_title_right)
    TextView rightText;

    private BroadcastReceiver stockReceiver;

    @Override
    protected void setupTitleBar() {
        super.setupTitleBar();
        setTitleText("余额");
        rightText.setVisibility(View.VISIBLE);
        rightText.setText("余额明细");
        rightText.setTextColor(getResources().getColor(R.color.black));
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // Keeps the left and bottom padding, adds DisplayUtil.dp2px(5) to the top and replaces the
        // right padding with dp2px(16).
        rightText.setPadding(rightText.getPaddingLeft(), rightText.getPaddingTop() + DisplayUtil.dp2px(5, context),
                DisplayUtil.dp2px(16, context), rightText.getPaddingBottom());
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Any broadcast with this action triggers a reload; the intent's contents are not read.
        stockReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                loadBalance();
            }
        };
        // Registered here and unregistered in onDestroy, so initListeners must run once before the
        // activity is destroyed.
        registerReceiver(stockReceiver, new IntentFilter("STOCK_UPDATE"));
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Fetches on the first load; onResume only redisplays what is stored.
        loadBalance();
    }

    /**
     * Shows the stored balance again, which a top-up changes while another screen is on top.
     */
    @Override
    protected void onResume() {
        super.onResume();
        showBalance();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(stockReceiver);
        super.onDestroy();
    }

    @OnClick({R.id.btn_recharge, R.id.btn_cash, R.id.tv_title_bar_title_right})
    protected void click(View view) {
        // The title-bar text id opens the ledger; the withdrawal button goes through openCash, and
        // the top-up button opens its screen directly.
        switch (view.getId()) {
            case R.id.btn_recharge:
                IntentNavigator.openActivity(context, StockEnterActivity.class);
                break;
            case R.id.btn_cash:
                openCash();
                break;
            case R.id.tv_title_bar_title_right:
                IntentNavigator.openActivity(context, StockDetailActivity.class);
                break;
        }
    }

    private void showBalance() {
        String balance = getUserInfo().getBalance();
        // A null or empty balance shows as ￥0.00; "12.50" shows as ￥12.50.
        stock.setText("￥" + (TextUtils.isEmpty(balance) ? "0.00" : balance));
    }

    /**
     * Fetches the balance and the cash balance (what CashActivity offers for withdrawal) into the
     * user info.
     */
    private void loadBalance() {
        String token = getUserInfo().getToken();
        if (TextUtils.isEmpty(token)) {
            // Without a token no request is made, and the shown balance stays as it is.
            return;
        }
        AppServiceManage.getInstance().getCommService().getStockDetailTotalMoney(token, new ResultCallback<StockDetailTMoneyInfo>() {
            @Override
            public void onError(Throwable throwable) {
                handleError(throwable);
            }

            @Override
            public void onSuccess(StockDetailTMoneyInfo entity) {
                getUserInfo().setBalance(entity.getMoney());
                // Both values are written before showBalance reads the balance back from the user
                // info.
                getUserInfo().setCashBlance(entity.getCashBlance());
                showBalance();
            }
        });
    }

    /**
     * Withdrawal goes to the bound WeChat account: with none bound (no nick name) the user binds
     * one first.
     */
    private void openCash() {
        // The loading indicator stays up until the binding check returns; the success path hides
        // it before navigating.
        showLoading();
        AppServiceManage.getInstance().getCommService().wxBindInfo(getUserInfo().getToken(), new ResultCallback<WxBindInfo>() {
            @Override
            public void onError(Throwable throwable) {
                handleError(throwable);
            }

            @Override
            public void onSuccess(WxBindInfo info) {
                hideLoading();
                // A null result counts as not bound, the same as an empty nick name.
                if (info == null || TextUtils.isEmpty(info.getNickName())) {
                    IntentNavigator.openActivity(context, BindWeChatActivity.class);
                } else {
                    IntentNavigator.openActivity(context, CashActivity.class);
                }
            }
        });
    }
}
