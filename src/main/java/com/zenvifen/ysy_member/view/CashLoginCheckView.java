/*
 * Withdrawal confirmation view built from ly_cash_login_check. The ButterKnife fields are filled
 * from that layout, setCashAmounts writes the amounts into them, and the click handler reports
 * close, or confirm with the trimmed password, through the base layout's notify methods.
 */
package com.zenvifen.ysy_member.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.util.MoneyFormatUtil;
import com.zenvifen.ysy_member.view.base.BaseFrameLayout;

/**
 * Withdrawal confirmation: shows the amount, fee and amount received, and asks for the login
 * password. Confirm reports code 99 with the typed password as data; close reports 98.
 */
public class CashLoginCheckView extends BaseFrameLayout {

    /**
     * ButterKnife assigns these fields directly, so they must not be private.
     */
    @BindView(R.id.cash)
    TextView cash;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.loginPwd)
    EditText loginPwd;

    public CashLoginCheckView(Context context) {
        super(context);
    }

    public CashLoginCheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ly_cash_login_check;
    }

    /**
     * Each amount is formatted by MoneyFormatUtil. The first appears after a ￥ sign; the fee and
     * the amount received share one line, each followed by 元.
     */
    public void setCashAmounts(double amount, double serviceMoney, double receiveAmount) {
        cash.setText("￥" + MoneyFormatUtil.formatMoney(amount));
        content.setText("服务费 " + MoneyFormatUtil.formatMoney(serviceMoney) + "元，实际到账 "
                + MoneyFormatUtil.formatMoney(receiveAmount) + "元");
    }

    /**
     * ButterKnife routes both buttons here; any other id falls through the switch and is ignored.
     */
    @OnClick({R.id.confirm, R.id.close})
    protected void click(View view) {
        switch (view.getId()) {
            case R.id.confirm:
                // Surrounding spaces are trimmed, so a password of only spaces is reported as an
                // empty string.
                notifyChildViewClick(view, 99, loginPwd.getText().toString().trim());
                break;
            case R.id.close:
                notifyClick(view, 98);
                break;
        }
    }
}
