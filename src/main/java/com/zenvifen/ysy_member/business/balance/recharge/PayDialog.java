/*
 * Shows a full-width sheet at the bottom of the screen where the user picks how to pay: account
 * balance, Alipay or WeChat Pay. Each time it starts, it shows the cached balance and asks the
 * server which payment methods are enabled, then reveals the matching rows. A click maps the row
 * to the server's type code ("1" balance, "2" Alipay, "3" WeChat) and passes it to the listener
 * set by setListener. Callers can pass the order fee to updateBalanceState to disable balance
 * payment when the balance is too low.
 */
package com.zenvifen.ysy_member.business.balance.recharge;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.sdk.util.NumberUtils;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.data.DataModule;
import com.zenvifen.ysy_member.entity.PayMethodEntity;
import com.zenvifen.ysy_member.entity.PayTypeListEntity;
import com.zenvifen.ysy_member.networkapi.AppServiceManage;
import com.zenvifen.ysy_member.util.ToastUtil;

import java.util.List;

/**
 * 支付方式对话框
 */

public class PayDialog extends Dialog {

    @BindView(R.id.tv_balance_amount)
    TextView tvBalanceAmount;
    @BindView(R.id.layout_balance_amount)
    LinearLayout lyBalance;
    @BindView(R.id.layout_wechat_pay)
    View layout_wechat_pay;
    @BindView(R.id.layout_zhifubao_pay)
    View layout_zhifubao_pay;
    @BindView(R.id.iv_balance)
    ImageView ivBalance;
    @BindView(R.id.tv_balance_describe)
    TextView tvBalanceDescribe;
    /**
     * Receives the chosen type code; clicks do nothing until a listener is set.
     */
    private OnPayTypeSelectedListener listener;

    public interface OnPayTypeSelectedListener {
        void onPayTypeSelected(String type);
    }


    public PayDialog(@NonNull final Context context) {
        super(context, R.style.Theme_Light_Dialog);
        // Inflated with a null parent because the dialog window supplies the container.
        View v = View.inflate(context, R.layout.dialog_pay_setting, null);
        setContentView(v);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogStyle); //添加动画
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        // Binding must come after inflation so the annotated fields and click handlers attach to
        // views in this layout.
        ButterKnife.bind(this, v);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Refreshes the balance text on every show, so it reflects the latest cached user info.
        refreshBalance();
        AppServiceManage.getInstance().getCommService().getPayMethod(new ResultCallback<PayMethodEntity>() {
            @Override
            public void onError(Throwable e) {
                // If the method list fails to load, all three payment rows are hidden so nothing
                // can be chosen.
                lyBalance.setVisibility(View.INVISIBLE);
                layout_wechat_pay.setVisibility(View.INVISIBLE);
                layout_zhifubao_pay.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onSuccess(PayMethodEntity result) {
                List<PayTypeListEntity> list = result.getList();
                // Rows are only made visible here and never hidden, so any row that is already
                // visible stays visible even if the server does not list it.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getType().equals("1")) {
                        lyBalance.setVisibility(View.VISIBLE);
                    }
                    if (list.get(i).getType().equals("2")) {
                        layout_zhifubao_pay.setVisibility(View.VISIBLE);
                    }
                    if (list.get(i).getType().equals("3")) {
                        layout_wechat_pay.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    public void setListener(OnPayTypeSelectedListener listener) {
        this.listener = listener;
    }


    @OnClick({R.id.layout_balance_amount, R.id.layout_wechat_pay, R.id.layout_zhifubao_pay})
    public void onViewClicked(View view) {
        String payType = null;
        // Uses the same codes as the server's method list, so the chosen value can be sent as the
        // payment type.
        switch (view.getId()) {
            case R.id.layout_balance_amount:
                payType = "1";
                //余额支付
                break;
            case R.id.layout_wechat_pay:
                payType = "3";
                //微信支付
                break;
            case R.id.layout_zhifubao_pay:
                payType = "2";
                //支付宝支付
                break;
            default:
                break;
        }
        // payType is only empty for an id not in the switch, and the listener is only called when
        // one is set.
        if (TextUtils.isEmpty(payType)) {
            ToastUtil.show(getContext(), "");
        } else if (listener != null) {
            listener.onPayTypeSelected(payType);
        }
    }

    public void refreshBalance() {
        String balance = DataModule.getInstance().getUserInfo().getBalance();
        if (tvBalanceAmount != null) {
            // An empty stored balance is shown as "0.00"; the null check covers calls made after
            // the views were unbound.
            tvBalanceAmount.setText("" + (TextUtils.isEmpty(balance) ? "0.00" : balance));
        }
    }

    public void updateBalanceState(String fee) {
        String balance = DataModule.getInstance().getUserInfo().getBalance();
        //设置余额禁用
        if (NumberUtils.parseFloatSafe(balance) < NumberUtils.parseFloatSafe(fee)) {
            // A disabled view does not dispatch clicks, so onViewClicked never sees the balance
            // row while the fee exceeds the balance.
            lyBalance.setEnabled(false);
            ivBalance.setImageResource(R.mipmap.img_balance_disabled);
            tvBalanceAmount.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666));
            tvBalanceDescribe.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666));
        } else {
            lyBalance.setEnabled(true);
            ivBalance.setImageResource(R.mipmap.img_balance);
            tvBalanceAmount.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));
            tvBalanceDescribe.setTextColor(ContextCompat.getColor(getContext(), R.color.defaultBlue));
        }
    }

}
