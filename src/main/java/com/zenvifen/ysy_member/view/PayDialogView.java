/*
 * A payment-method panel with three choices, each forwarded through notifyClick with its own code.
 * updateBalanceView shows the balance option only when payType is "22", and enables it only if the
 * user's stored balance covers the requested amount. For that reason setPayType should be called
 * before it.
 */
package com.zenvifen.ysy_member.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.data.DataModule;
import com.zenvifen.ysy_member.view.base.BaseFrameLayout;

/**
 * 支付方式
 */

public class PayDialogView extends BaseFrameLayout {

    @BindView(R.id.balanceText)
    protected TextView balanceText;
    @BindView(R.id.balanceTextTitle)
    protected TextView balanceTextTitle;
    @BindView(R.id.pay_wx)
    protected View pay_wx;
    @BindView(R.id.pay_alipay)
    protected View pay_alipay;
    @BindView(R.id.pay_balance)
    protected View pay_balance;
    /**
     * Defaults to "22", so the balance option is offered unless setPayType chooses otherwise.
     */
    private String payType = "22";

    public PayDialogView(Context context) {
        super(context);
    }

    public PayDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ly_pay_dialog;
    }

    @OnClick({R.id.pay_wx, R.id.pay_alipay, R.id.pay_balance})
    protected void click(View view) {
        switch (view.getId()) {
            case R.id.pay_wx:
                // Codes 99, 98 and 97 identify pay_wx, pay_alipay and pay_balance, and listeners
                // must match on these numbers.
                notifyClick(view, 99);
                break;
            case R.id.pay_alipay:
                notifyClick(view, 98);
                break;
            case R.id.pay_balance:
                notifyClick(view, 97);
                break;
        }
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    /**
     * 刷新余额
     */
    public void updateBalanceView(double values) {
        if ("22".equals(payType)) {
            pay_balance.setVisibility(VISIBLE);
            // The balance arrives as a string from the shared user info, and a non-numeric value
            // makes parseDouble throw NumberFormatException.
            double mBalance = Double.parseDouble(DataModule.getInstance().getUserInfo().getBalance());
            // For example, an amount of 50 against a balance of "30.5" disables the option and
            // shows the shortage text, while an amount equal to the balance still passes.
            if (values > mBalance) {
                balanceTextTitle.setText("余额不足");
                balanceText.setVisibility(GONE);
                pay_balance.setEnabled(false);
            } else {
                // Prints the parsed double, so a stored "30" shows as "30.0".
                balanceText.setText("" + mBalance);
                balanceText.setVisibility(VISIBLE);
                pay_balance.setEnabled(true);
            }
        } else {
            // INVISIBLE rather than GONE keeps the option's space in the layout.
            pay_balance.setVisibility(View.INVISIBLE);
        }
    }
}
