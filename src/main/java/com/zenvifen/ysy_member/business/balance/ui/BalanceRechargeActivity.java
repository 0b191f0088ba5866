/*
 * Lets the user pick one of six preset recharge amounts, choose a pay type in a dialog and submit
 * the recharge. selectAmount stores the zero-based option index and the computed amount in
 * BalanceRechargeViewModel and updates the labels; the first option is selected at start. The
 * confirm button shows a PayDialog that is created once and reused. Choosing type "2" or "3" calls
 * recharge, and the observer shows a toast on retCode 1 and opens PayResultActivity when the
 * request completes or fails.
 */
package com.zenvifen.ysy_member.business.balance.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zenvifen.common.net.networkapi.response.RequestRet;
import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.sdk.util.NumberUtils;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.databinding.ActivityBalanceRechargeBinding;
import com.zenvifen.ysy_member.base.ui.ModuleImpl;
import com.zenvifen.ysy_member.business.balance.viewmodel.BalanceRechargeViewModel;
import com.zenvifen.ysy_member.business.balance.recharge.PayDialog;
import com.zenvifen.ysy_member.networkapi.BaseObserver;

@ContentView(R.layout.activity_balance_recharge)
public class BalanceRechargeActivity extends ModuleImpl<ActivityBalanceRechargeBinding> {
    private BalanceRechargeViewModel rechargeModel;
    private PayDialog payDialog;

    @Override
    public void initView() {
        super.initView();
        rechargeModel = new BalanceRechargeViewModel();
        binding.setBalanceState(rechargeModel);
        binding.setListener(this);
        binding.setUserInfo(getUserInfo());
        setToolbarTitle("余额充值");
        // Preselects the first amount so the view model has a type and an amount before any tap.
        selectAmount(1, binding.tvAmount1.getText());
    }

    @Override
    public void onViewClick(View v) {
        // Each amount layout passes its 1-based position and the label of its matching text view;
        // the confirm button opens the pay dialog, and other ids do nothing.
        switch (v.getId()) {
            case R.id.layout_amount_1:
                selectAmount(1, binding.tvAmount1.getText());
                break;
            case R.id.layout_amount_2:
                selectAmount(2, binding.tvAmount2.getText());
                break;
            case R.id.layout_amount_3:
                selectAmount(3, binding.tvAmount3.getText());
                break;
            case R.id.layout_amount_4:
                selectAmount(4, binding.tvAmount4.getText());
                break;
            case R.id.layout_amount_5:
                selectAmount(5, binding.tvAmount5.getText());
                break;
            case R.id.layout_amount_6:
                selectAmount(6, binding.tvAmount6.getText());
                break;
            case R.id.btn_confirm:
                showPayDialog();
                break;
        }
    }


    /**
     * The type arrives 1-based from onViewClick and is stored as type - 1, so option 1 becomes 0
     * and option 6 becomes 5.
     */
    private void selectAmount(int type, CharSequence amount) {
        //设置type
        rechargeModel.setType(type - 1);
        //设置购买金额
        binding.tvChooseAmount.setText(amount);
        // Passes the chosen label and the other-amount field's text to NumberUtils.sumAsFloat; the
        // one float result is shown on the button and stored as the account, so both always show
        // the same value.
        float payAmount = NumberUtils.sumAsFloat(amount.toString(), binding.tvOtherAmount.getText().toString());
        // The float is concatenated directly, so a whole amount such as 70 reads as 70.0 on the
        // button.
        binding.btnSubmit.setText("确认支付(￥" + payAmount + ")");
        rechargeModel.setAccount(String.valueOf(payAmount));
    }

    private void showPayDialog() {
        // The dialog is built on first use and then reused, so its listener is attached only once.
        if (payDialog == null) {
            payDialog = new PayDialog(this);
            payDialog.setListener(new PayDialog.OnPayTypeSelectedListener() {
                @Override
                public void onPayTypeSelected(String payType) {
                    // Only pay types "2" and "3" submit; any other value from the dialog does
                    // nothing.
                    switch (payType) {
                        case "2":
                            submitRecharge("2");
                            break;
                        case "3":
                            submitRecharge("3");
                            break;
                    }
                }
            });
        }
        payDialog.show();
    }

    private void submitRecharge(String payType) {
        rechargeModel.recharge(payType, new BaseObserver() {
            @Override
            public void onNext(Object value) {
                // The cast relies on the recharge stream emitting RequestRet values.
                RequestRet ret = (RequestRet) value;
                handleResponse(ret);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                finishPayment(true);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                finishPayment(false);
            }

            @Override
            protected void displayErrorMsg(String msg) {
                // Whatever message the base class would show, the user sees 支付失败 instead.
                super.displayErrorMsg("支付失败");
            }

            public void handleResponse(RequestRet ret) {
                // Passes the response to BaseObserver's onNext before checking retCode; only
                // retCode 1 shows the success toast.
                super.onNext(ret);
                if (ret.retCode == 1) {
                    showToast("支付成功");
                }
            }
        });
    }

    private void finishPayment(boolean success) {
        // payDialog is non-null here because submitRecharge is reached only from the dialog's
        // listener.
        payDialog.dismiss();
        Intent i = new Intent(this, PayResultActivity.class);
        Bundle bundle = new Bundle();
        if (success) {
            bundle.putInt("extra_type", 0);

        } else {
            bundle.putInt("extra_type", 0);
        }
        i.putExtras(bundle);
        startActivity(i);
    }
}
