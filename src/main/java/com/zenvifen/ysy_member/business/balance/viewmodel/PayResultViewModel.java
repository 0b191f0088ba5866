/*
 * Backs a payment result screen. setState picks one of three presentations and pushes the image,
 * title, button text and message through their setters, each of which notifies bound views.
 * loadRechargeResult asks the payment service for an order's result and passes the caller's
 * callback straight through, leaving the outcome to that callback.
 */
package com.zenvifen.ysy_member.business.balance.viewmodel;

import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.ysy_member.BR;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.viewmodel.BaseViewModel;
import com.zenvifen.ysy_member.business.balance.model.RechargeResultResponse;
import com.zenvifen.ysy_member.networkapi.service.PayService;

public class PayResultViewModel extends BaseViewModel {

    private String title;
    private String message;
    private String buttonText;
    private int imageRes;
    private int state;

    // 0: success, 1: failure, 2: exception
    public void setState(int state) {
        // state is stored without a notification of its own; values other than 0, 1 and 2 are
        // stored but leave the current image and texts unchanged.
        this.state = state;
        switch (state) {
            case 0:
                setImageRes(R.mipmap.img_pay_success);
                setTitle("支付成功");
                setButtonText("确定");
                // Clears any message left from an earlier failure or exception state.
                setMessage("");
                break;
            case 1:
                setImageRes(R.mipmap.img_pay_fail);
                setTitle("支付失败");
                setButtonText("确定");
                setMessage("支付失败，请重新下单！");
                break;
            case 2:
                setImageRes(R.mipmap.img_pay_exception);
                setTitle("支付异常");
                setButtonText("重新获取支付结果");
                setMessage("订单支付异常，请重新进行支付结果获取！");
                break;
            default:
                break;
        }
    }

    public int getImageRes() {
        return imageRes;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
        notifyPropertyChanged(53);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
        notifyPropertyChanged(20);
    }

    public int getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
        notifyPropertyChanged(BR.message);
    }

    /**
     * Unlike the other loaders, this uses a callback instead of an Rx stream, so threading and
     * error delivery depend on PayService.
     */
    public void loadRechargeResult(String orderNo,ResultCallback<RechargeResultResponse> resultCallback) {
        getService(PayService.class)
                .getRechargeResult(getUser().getToken(), orderNo, resultCallback);
    }
}
