/*
 * Balance top-up screen. Picking a preset amount in PayMoneyView copies it into the amount field.
 * The pay button checks that field and passes its trimmed text to StockController.pay. The right
 * title text opens StockDetailActivity. initView sets up the title bar and the controller,
 * initData fills in the preset amounts, and initListeners connects the preset picker to the field.
 */
package com.zenvifen.ysy_member.activity;

import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.sdk.util.NumberUtils;
import com.zenvifen.sdk.util.ToastUtil;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.activity.BaseControllerActivity;
import com.zenvifen.ysy_member.controller.StockController;
import com.zenvifen.ysy_member.util.ActivityNavigator;
import com.zenvifen.ysy_member.util.DensityUtil;
import com.zenvifen.ysy_member.view.pay_money.MoneySelectListener;
import com.zenvifen.ysy_member.view.pay_money.PayMoneyView;

/**
 * Balance top-up without the balance display: the user picks or types an amount and pays it
 * through StockController, as on StockEnterActivity; the right title text opens the ledger.
 */
@ContentView(R.layout.ac_stockpay)
public class StockPayActivity extends BaseControllerActivity {
    @BindView(R.id.cus_pay_money)
    PayMoneyView cus_pay_money;
    @BindView(R.id.et_pay_money)
    EditText et_pay_money;
    @BindView(R.id.btn_pay)
    Button btn_pay;
    @BindView(R.id.tv_title_bar_title_right)
    TextView rightText;

    /**
     * Created in initView; the pay branch of click uses it, so initView must have run before a pay
     * tap.
     */
    StockController controller;

    @Override
    protected void initView() {
        super.initView();
        setTitleBarText("余额充值");
        rightText.setVisibility(View.VISIBLE);
        rightText.setText("余额明细");
        rightText.setTextColor(getResources().getColor(R.color.defaultRed));
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        rightText.getPaint().setFakeBoldText(true);
        // Keeps the left and bottom padding, adds 5dp to the top and sets the right padding to
        // 16dp, with both values converted to pixels for this screen's density.
        rightText.setPadding(rightText.getPaddingLeft(), rightText.getPaddingTop() + DensityUtil.dp2px(5.0F, context), DensityUtil.dp2px(16.0F, context), rightText.getPaddingBottom());

        controller = new StockController(context, this);
        controller.load("11");
    }

    /**
     * One method handles both views, so it switches on the id; any other id falls through and does
     * nothing.
     */
    @OnClick({R.id.btn_pay, R.id.tv_title_bar_title_right})
    protected void click(View view) {
        switch (view.getId()) {
            case R.id.btn_pay:
                if (!checkInput()) {
                    return;
                }
                // The field is read again and trimmed the same way checkInput did, so the amount
                // checked and the amount paid are the same text.
                controller.pay(et_pay_money.getText().toString().trim());
                break;
            case R.id.tv_title_bar_title_right:
                ActivityNavigator.open(context, StockDetailActivity.class);
                break;
        }
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        cus_pay_money.setSelectedListener(new MoneySelectListener() {
            @Override
            public void onMoneySelected(String data) {
                // A picked amount overwrites whatever the user had typed.
                et_pay_money.setText(data);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        cus_pay_money.setData(PayMoneyView.getDefaultData());
    }

    private boolean checkInput() {
        String money = et_pay_money.getText().toString().trim();
        // An amount passes only when it parses to a non-zero float; for example, "0.00" is refused
        // and "10" is accepted.
        boolean isRight = NumberUtils.parseFloatSafe(money) != 0;
        if (!isRight) {
            ToastUtil.show("请输入正确的金额");
        }
        return isRight;
    }
}
