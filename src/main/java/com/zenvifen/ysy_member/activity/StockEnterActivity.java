/*
 * Screen that shows the user's current balance, lets the user pick a preset amount from a
 * PayMoneyView or type one, and hands a checked amount to a StockController to pay. initView sets
 * up the title bar, creates the controller and starts its load. initListeners copies a chosen
 * preset into the amount field and redraws the balance whenever the controller reports an update.
 * initData fills in the first balance and the presets. A tap on the pay button runs checkInput
 * before calling pay, and a tap on the right title text opens the balance detail screen.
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
import com.zenvifen.ysy_member.helper.ActivityHelper;
import com.zenvifen.ysy_member.controller.StockController;
import com.zenvifen.ysy_member.entity.BalanceEntity;
import com.zenvifen.ysy_member.util.ActivityNavigator;
import com.zenvifen.ysy_member.util.DensityUtil;
import com.zenvifen.ysy_member.view.pay_money.MoneySelectListener;
import com.zenvifen.ysy_member.view.pay_money.PayMoneyView;

@ContentView(layoutId = R.layout.ac_stockenter)
public class StockEnterActivity extends BaseControllerActivity {
    @BindView(R.id.stock)
    TextView stock;
    @BindView(R.id.cus_pay_money)
    PayMoneyView cus_pay_money;
    @BindView(R.id.et_pay_money)
    EditText et_pay_money;
    @BindView(R.id.btn_pay)
    Button btn_pay;
    @BindView(R.id.tv_title_bar_title_right)
    TextView rightText;

    /**
     * Created in initView; both click and initListeners call methods on it, so they depend on
     * initView having run first.
     */
    StockController controller;

    @Override
    protected void initView() {
        super.initView();
        ActivityHelper.attach(this);
        setTitleBarText("余额");
        rightText.setVisibility(View.VISIBLE);
        rightText.setText("余额明细");
        rightText.setTextColor(getResources().getColor(R.color.defaultRed));
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        rightText.getPaint().setFakeBoldText(true);
        // Keeps the existing left and bottom padding, adds 5dp to the top and replaces the right
        // padding with 16dp, converting dp to pixels for this context.
        rightText.setPadding(rightText.getPaddingLeft(), rightText.getPaddingTop() + DensityUtil.dp2px(5.0F, context), DensityUtil.dp2px(16.0F, context), rightText.getPaddingBottom());

        controller = new StockController(context, this);
        // The controller must exist before initListeners runs, since that method registers a
        // listener on it.
        controller.load("11");
    }

    @OnClick({R.id.btn_pay, R.id.tv_title_bar_title_right})
    protected void click(View view) {
        switch (view.getId()) {
            case R.id.btn_pay:
                //付款
                if (!checkInput()) {
                    return;
                }
                // The same trimmed text that checkInput accepted is passed on as a string, not the
                // float it was parsed to.
                controller.pay(et_pay_money.getText().toString().trim());
                break;
            case R.id.tv_title_bar_title_right:
                //余额明细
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
                // Picking a preset overwrites whatever the user had typed.
                et_pay_money.setText(data);
            }
        });
        controller.setUpdatedListener(new StockController.UpdatedListener() {
            @Override
            public void onUpdated(BalanceEntity entity) {
                // The entity passed in is not read; the shown balance comes from getUserInfo, so
                // the text changes only if that user info already holds the new balance.
                stock.setText("￥" + getUserInfo().getBalance());
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();

        stock.setText("￥" + getUserInfo().getBalance());
        // Fills the view with its own default preset amounts.
        cus_pay_money.setData(cus_pay_money.getDefaultData());
    }

    private boolean checkInput() {
        String money = et_pay_money.getText().toString().trim();
        // Empty text or text that does not parse, such as "." or "1.2.3", counts as zero and so
        // as wrong; negative amounts pass this check.
        boolean isRight = NumberUtils.parseFloatSafe(money) != 0;
        if (!isRight) {
            ToastUtil.show("请输入正确的金额");
        }
        return isRight;
    }
}
