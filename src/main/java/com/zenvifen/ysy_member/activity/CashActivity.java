/*
 * Withdraws account balance in a chain of loads. It first fetches the bound account info and then
 * the withdrawal settings (minimum amount, fee rate in percent, minimum fee), and only then fills
 * the form through showCashInfo. Each edit of the amount is checked against the minimum and the
 * user's balance, which enables or disables submit and shows either the fee or a red hint.
 * Submitting opens a confirmation dialog; when it confirms, the amount, the dialog's data as safe
 * code and the net amount are sent. On success the result page opens with the returned order id.
 * updateCashState and calcServiceCharge read cashInfo, so they depend on loadCashInfo having
 * completed.
 */
package com.zenvifen.ysy_member.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.sdk.util.ToastUtils;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.activity.BaseControllerActivity;
import com.zenvifen.ysy_member.callback.OnItemClickListener;
import com.zenvifen.ysy_member.common.CustomDialog;
import com.zenvifen.ysy_member.entity.CashInfo;
import com.zenvifen.ysy_member.entity.OrderPayEntity;
import com.zenvifen.ysy_member.entity.WxBindInfo;
import com.zenvifen.ysy_member.image.DecimalInputFilter;
import com.zenvifen.ysy_member.image.UmengTracker;
import com.zenvifen.ysy_member.networkapi.AppServiceManage;
import com.zenvifen.ysy_member.util.DisplayUtil;
import com.zenvifen.ysy_member.util.IntentNavigator;
import com.zenvifen.ysy_member.util.MoneyFormatUtil;
import com.zenvifen.ysy_member.view.CashLoginCheckView;

import java.math.BigDecimal;
import java.text.DecimalFormat;

@ContentView(R.layout.ac_cash)
public class CashActivity extends BaseControllerActivity {

    @BindView(R.id.rootLayout)
    View rootLayout;
    @BindView(R.id.weChatName)
    TextView weChatName;
    @BindView(R.id.cashRate)
    TextView cashRate;
    @BindView(R.id.cusContent)
    TextView cusContent;
    @BindView(R.id.et_pay_money)
    EditText etMoney;
    @BindView(R.id.allCash)
    TextView allCash;
    @BindView(R.id.cash)
    Button cash;
    @BindView(R.id.tv_title_bar_title_right)
    TextView rightText;

    /**
     * Filled by loadWxBindInfo; only its nick name is displayed.
     */
    WxBindInfo wxBindInfo;
    /**
     * Filled by loadCashInfo; supplies the minimum amount, the percent rate and the minimum fee
     * used in validation and fee calculation.
     */
    CashInfo cashInfo;

    @Override
    protected void setupTitleBar() {
        super.setupTitleBar();
        UmengTracker.getInstance().trackEvent("balance_withdraw_view_show");
        setTitleText("提现");
        rightText.setVisibility(View.VISIBLE);
        rightText.setText("提现规则");
        rightText.setTextColor(getResources().getColor(R.color.black));
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        rightText.getPaint().setFakeBoldText(true);
        // Adds 5dp to the top padding and sets the right padding to 16dp, keeping left and bottom
        // unchanged.
        rightText.setPadding(
                rightText.getPaddingLeft(),
                rightText.getPaddingTop() + DisplayUtil.dp2px(5, context),
                DisplayUtil.dp2px(16, context),
                rightText.getPaddingBottom());
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // The filter is installed before the watcher, so text reaching onTextChanged has already
        // passed DecimalInputFilter before it is parsed as a double.
        etMoney.setFilters(new InputFilter[]{new DecimalInputFilter()});
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                double money;
                // Empty text counts as zero, which updateCashState treats as the neutral state
                // showing balance and minimum.
                if (TextUtils.isEmpty(charSequence)) {
                    money = 0;

                } else {
                    money = Double.parseDouble(charSequence.toString());

                }
                updateCashState(money);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    /**
     * Enables submit only for a non-zero amount between the minimum and the balance, both ends
     * inclusive; the balance string is parsed again on every call. Example with minimum 10 and
     * balance 50: 0 gives the grey balance hint, 5 gives the red below-minimum hint, 60 gives the
     * red over-balance hint, and 20 enables submit and shows the fee.
     */
    private void updateCashState(double money) {
        if (money != 0 && money >= cashInfo.getMinAmount() && money <= Double.parseDouble(getUserInfo().getCashBlance())) {
            cash.setEnabled(true);
            // The rate is a percent, so dividing by 100 gives the fraction: 200 at rate 1 is a raw
            // fee of 2.
            cusContent.setText("服务费 " + calcServiceCharge(money * (cashInfo.getRate() / 100d)) + "元");
            cusContent.setTextColor(Color.parseColor("#A2A2A2"));

        } else {
            cash.setEnabled(false);
            if (money < cashInfo.getMinAmount()) {
                cusContent.setText("金额少于最小提现金额" + cashInfo.getMinAmount() + "元");
                cusContent.setTextColor(Color.parseColor("#FC4B48"));
                // For zero, the grey balance hint overwrites the red below-minimum text set just
                // above, because an empty field is not treated as an error.
                if (money == 0) {
                    cusContent.setText("可用余额 " + getUserInfo().getCashBlance() + "元，最小提现金额 " + cashInfo.getMinAmount() + "元");
                    cusContent.setTextColor(Color.parseColor("#A2A2A2"));
                }

            } else if (money > Double.parseDouble(getUserInfo().getCashBlance())) {
                cusContent.setText("金额已超过可提现余额" + getUserInfo().getCashBlance() + "元");
                cusContent.setTextColor(Color.parseColor("#FC4B48"));
            }
        }
    }

    /**
     * Rounds the raw fee half-up to two decimals, raises it to the minimum fee if it is lower, and
     * formats it with exactly two decimals. Example: raw 0.125 rounds to 0.13; with a minimum fee
     * of 2 the result is "2.00".
     */
    private String calcServiceCharge(double chargeMoney) {
        BigDecimal bigDecimal = new BigDecimal(chargeMoney);
        double value = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        if (value < cashInfo.getMinBrokerage()) {
            value = cashInfo.getMinBrokerage();

        }
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(value);
    }

    @OnClick({R.id.allCash, R.id.cash, R.id.tv_title_bar_title_right})
    protected void click(View v) {
        switch (v.getId()) {
            case R.id.allCash:
                // Setting the field to the whole balance fires the text watcher, so the validation
                // and fee hint update without a separate call.
                etMoney.setText(getUserInfo().getCashBlance());
                break;
            case R.id.tv_title_bar_title_right:
                IntentNavigator.openWebPage(context, "提现规则", "http://h5.example/dist/withdrawal-rule.html");
                break;
            case R.id.cash:
                confirmCash();
                break;

            default:
        }
    }

    private void confirmCash() {
        CashLoginCheckView view = new CashLoginCheckView(context);
        final double amount = Double.parseDouble(etMoney.getText().toString().trim());
        // The fee is computed the same way as in the hint and parsed back from its two-decimal
        // string. The net amount therefore matches the fee the user saw: amount 100 with fee
        // "2.00" gives 98.
        double serviceMoney = Double.parseDouble(calcServiceCharge(amount * (cashInfo.getRate() / 100d)));
        final double receiveAmount = amount - serviceMoney;
        view.setCashAmounts(amount, serviceMoney, receiveAmount);
        // The dialog is 80% of the screen width, centered and cancelable.
        final CustomDialog dialog = CustomDialog.create(context)
                .setContentView(view)
                .noTitle().setHeight(-3)
                .setStyle(R.style.DialogCenter)
                .setBackgroundRes(R.color.transparent)
                .setGravity(Gravity.CENTER)
                .setWidth((int) (DisplayUtil.getScreenWidth(context) * 0.8))
                .setCancelable(true)
                .build()
                .show();
        view.setOnChildViewClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                // Only position 99 submits, passing data as the safe code; every click, submitting
                // or not, then dismisses the dialog.
                switch (position) {
                    case 99:
                        // The amount is sent in its double string form, for example "100.0" for
                        // 100, while the net amount goes through MoneyFormatUtil.
                        submitCash(String.valueOf(amount), String.valueOf(data), MoneyFormatUtil.formatMoney(receiveAmount));
                        break;
                    default:
                }
                dialog.dismiss();

            }
        });
    }

    private void submitCash(String amount, String safeCode, String receiveAmount) {
        showLoadingMessage("正在提现...");
        AppServiceManage.getInstance().getCommService().cashSubmit(getUserInfo().getToken(), amount, safeCode, receiveAmount, new ResultCallback<OrderPayEntity>() {
            @Override
            public void onError(Throwable throwable) {
                handleError(throwable);
            }

            @Override
            public void onSuccess(OrderPayEntity entity) {
                hideLoading();
                UmengTracker.getInstance().trackEvent("balance_withdraw_success");
                ToastUtils.show("提现成功");
                // Sends the STOCK_UPDATE action so receivers registered for it learn of the
                // withdrawal before this screen closes.
                sendBroadcast(new Intent("STOCK_UPDATE"));
                IntentNavigator.openCashResult(context, entity.getOrderId());
                // Finishing after opening the result page keeps back navigation from returning to
                // the filled form.
                finish();
            }
        });
    }

    @Override
    protected void loadData() {
        super.loadData();
        loadWxBindInfo();
    }

    private void showCashInfo() {
        rootLayout.setVisibility(View.VISIBLE);
        weChatName.setText(wxBindInfo.getNickName());
        cashRate.setText("提现金额（收取" + cashInfo.getRate() + "%服务费）");
        updateCashState(0);
    }

    /**
     * This is the first of the two chained loads. Without a token nothing is requested, so
     * cashInfo stays unset.
     */
    private void loadWxBindInfo() {
        String token = getUserInfo().getToken();
        if (TextUtils.isEmpty(token)) return;
        showLoading();
        AppServiceManage.getInstance().getCommService().wxBindInfo(token, new ResultCallback<WxBindInfo>() {
            @Override
            public void onError(Throwable throwable) {
                handleError(throwable);
            }

            @Override
            public void onSuccess(WxBindInfo wxBindInfo) {
                hideLoading();
                CashActivity.this.wxBindInfo = wxBindInfo;
                // The settings are requested only after the bind info arrives, so showCashInfo has
                // both objects when it runs.
                loadCashInfo();
            }
        });
    }


    private void loadCashInfo() {
        showLoading();
        String token = getUserInfo().getToken();
        if (TextUtils.isEmpty(token)) return;
        AppServiceManage.getInstance().getCommService().getCashInfo(token, new ResultCallback<CashInfo>() {
            @Override
            public void onError(Throwable throwable) {
                handleError(throwable);
            }

            @Override
            public void onSuccess(CashInfo cash) {
                hideLoading();
                CashActivity.this.cashInfo = cash;
                // showCashInfo is the first call to updateCashState, made once cashInfo is
                // present.
                showCashInfo();
            }
        });
    }
}
