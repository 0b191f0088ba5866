/*
 * Recharge screen where the user picks one of six preset amount tiles and confirms to open a
 * bottom payment dialog. Tile clicks go through click to selectAmount, which clears every tile,
 * selects one, copies its text into the chosen amount, and recomputes the payable total on the
 * confirm button. The dialog is created lazily and reused; its three payment rows are bound to
 * onViewClicked and only show a toast naming the method.
 */
package com.zenvifen.ysy_member.business.game.ui;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.sdk.util.NumberUtils;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.activity.BaseRefreshActivity;
import com.zenvifen.ysy_member.callback.VoidCallback;
import com.zenvifen.ysy_member.util.ToastUtil;

@ContentView(value = R.layout.activity_game_recharge)
public class GameRechargeActivity extends BaseRefreshActivity {
    /**
     * Created on the first confirm and reused after that, so the dialog is inflated and bound
     * once.
     */
    private PayDialog payDialog;

    @BindView(R.id.tv_choose_amount)
    TextView mTvChooseAmount;
    @BindView(R.id.tv_other_amount)
    TextView mTvOtherAmount;
    @BindView(R.id.tv_pay_amount)
    TextView mTvPayAmount;
    @BindView(R.id.layout_amount_1)
    RelativeLayout mLayoutAmount1;
    @BindView(R.id.layout_amount_2)
    RelativeLayout mLayoutAmount2;
    @BindView(R.id.layout_amount_3)
    RelativeLayout mLayoutAmount3;
    @BindView(R.id.layout_amount_4)
    RelativeLayout mLayoutAmount4;
    @BindView(R.id.layout_amount_5)
    RelativeLayout mLayoutAmount5;
    @BindView(R.id.layout_amount_6)
    RelativeLayout mLayoutAmount6;
    @BindView(R.id.tv_amount_1)
    TextView mTvAmount1;
    @BindView(R.id.tv_amount_2)
    TextView mTvAmount2;
    @BindView(R.id.tv_amount_3)
    TextView mTvAmount3;
    @BindView(R.id.tv_amount_4)
    TextView mTvAmount4;
    @BindView(R.id.tv_amount_5)
    TextView mTvAmount5;
    @BindView(R.id.tv_amount_6)
    TextView mTvAmount6;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;


    @Override
    protected void initView() {
        super.initView();
        setPageTitle("全民超神");

        // Starts with the first tile selected, so the total and the button text are filled before
        // any tap.
        selectAmount(1,mTvAmount1.getText());
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // Pull to refresh only shows the progress view and stops again, which hides it; nothing is
        // reloaded.
        getRefreshLayout().setOnRefreshListener(new VoidCallback() {
            @Override
            public void onTrigger() {
                getRefreshLayout().getProgressView().setVisibility(View.VISIBLE);
                getRefreshLayout().stopRefreshing();
            }
        });
    }

    @OnClick({R.id.layout_amount_1, R.id.layout_amount_2, R.id.layout_amount_3,
            R.id.layout_amount_4, R.id.layout_amount_5, R.id.layout_amount_6, R.id.btn_confirm})
    void click(View view) {
        switch (view.getId()) {
            case R.id.layout_amount_1:
                selectAmount(1,mTvAmount1.getText());
                break;
            case R.id.layout_amount_2:
                selectAmount(2,mTvAmount2.getText());
                break;
            case R.id.layout_amount_3:
                selectAmount(3,mTvAmount3.getText());
                break;
            case R.id.layout_amount_4:
                selectAmount(4,mTvAmount4.getText());
                break;
            case R.id.layout_amount_5:
                selectAmount(5,mTvAmount5.getText());
                break;
            case R.id.layout_amount_6:
                selectAmount(6,mTvAmount6.getText());
                break;
            case R.id.btn_confirm:
                showPayDialog();
                break;
            default:
        }

    }

    /**
     * 选择充值面额
     */
    private void selectAmount(int position, CharSequence value) {
        clearAmountSelection();
        setAmountSelected(position);
        mTvChooseAmount.setText(value);

        int number = NumberUtils.sumAsInt(value.toString(),mTvOtherAmount.getText().toString());
        mTvPayAmount.setText(String.valueOf(number));
        mBtnConfirm.setText("确认支付(￥"+ number + ")");
    }

    private void clearAmountSelection() {
        mLayoutAmount1.setSelected(false);
        mLayoutAmount2.setSelected(false);
        mLayoutAmount3.setSelected(false);
        mLayoutAmount4.setSelected(false);
        mLayoutAmount5.setSelected(false);
        mLayoutAmount6.setSelected(false);
    }

    /**
     * Any position outside 1 to 6 selects tile 1, for example 0 or 7.
     */
    private void setAmountSelected(int position) {
        switch (position) {
            case 1:
                mLayoutAmount1.setSelected(true);
                break;
            case 2:
                mLayoutAmount2.setSelected(true);
                break;
            case 3:
                mLayoutAmount3.setSelected(true);
                break;
            case 4:
                mLayoutAmount4.setSelected(true);
                break;
            case 5:
                mLayoutAmount5.setSelected(true);
                break;
            case 6:
                mLayoutAmount6.setSelected(true);
                break;
            default:
                mLayoutAmount1.setSelected(true);
        }
    }
    /**
     * 公共支付弹窗
     */
    private void showPayDialog() {
        // The null check keeps one dialog per activity instance.
        if (payDialog == null) {
            payDialog = new PayDialog(this);
        }
        payDialog.show();
    }


    /**
     * 通用付款对话框
     */
    class PayDialog extends Dialog {

        /**
         * Uses the light dialog theme, pins the window to the bottom at full width with
         * wrap-content height, sets its animation style, and binds the dialog's click handlers to
         * the inflated view.
         */
        PayDialog(@NonNull Context context) {
            super(context, R.style.Theme_Light_Dialog);
            View v = View.inflate(context, R.layout.dialog_pay_setting, null);
            setContentView(v);
            Window window = getWindow();
            window.setGravity(Gravity.BOTTOM);  // 底部
            window.setWindowAnimations(R.style.dialogStyle);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);

            ButterKnife.bind(this, v);
        }

        @OnClick({R.id.layout_balance_amount, R.id.layout_wechat_pay, R.id.layout_zhifubao_pay})
        public void onViewClicked(View v) {
            switch (v.getId()) {
                case R.id.layout_balance_amount:
                    showBalancePayTip();
                    break;
                case R.id.layout_wechat_pay:
                    showWechatPayTip();
                    break;
                case R.id.layout_zhifubao_pay:
                    showAlipayTip();
                    break;
                default:
            }
        }
    }



    private void showWechatPayTip() {
        ToastUtil.show(GameRechargeActivity.this, "微信支付");
    }

    private void showAlipayTip() {
        ToastUtil.show(GameRechargeActivity.this, "支付宝");
    }

    private void showBalancePayTip() {
        ToastUtil.show(GameRechargeActivity.this, "支付余额");
    }
}
