/*
 * Drives a payment from a bottom-sheet method picker, through a server order, to balance, Alipay
 * or WeChat payment. showPayDialog, or pay() with empty game fields, builds the picker. A child
 * click maps to method code "1", "2" or "3" and goes to payByType, which calls payGame when the
 * payType field is "22" and payStock otherwise. Each request shows the host's loading indicator,
 * hides it on reply, stores the order in payResult and hands it to a pay helper that reports back
 * to this class as a ResultCallback<Boolean>. onSuccess refreshes the balance, tracks the
 * purchase, opens the result screen and notifies the listeners set beforehand.
 */
package com.zenvifen.ysy_member.controller;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.sdk.base.module.Module;
import com.zenvifen.sdk.util.ToastUtils;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.activity.BaseActivity;
import com.zenvifen.ysy_member.base.controller.BaseController;
import com.zenvifen.ysy_member.callback.OnItemClickListener;
import com.zenvifen.ysy_member.common.CustomDialog;
import com.zenvifen.ysy_member.data.DataModule;
import com.zenvifen.ysy_member.entity.BalanceEntity;
import com.zenvifen.ysy_member.entity.PayModel;
import com.zenvifen.ysy_member.image.AnalyticsTracker;
import com.zenvifen.ysy_member.networkapi.AppServiceManage;
import com.zenvifen.ysy_member.util.DisplayUtil;
import com.zenvifen.ysy_member.util.IntentNavigator;
import com.zenvifen.ysy_member.view.PayDialogView;
import com.zenvifen.ysy_member.wxpay.AliPayHelper;
import com.zenvifen.ysy_member.wxpay.WxPayHelper;

/**
 * 支付控制类
 */
public class PayController extends BaseController implements ResultCallback<Boolean> {
    /**
     * Last order returned by the server. onSuccess reads its order number, so it has to be set
     * before any payment completes.
     */
    private PayModel payResult;
    /**
     * Chooses the order endpoint in payByType: "22" goes to payGame, any other value to payStock.
     * It is also passed to the dialog view.
     */
    private String payType = "22";//默认游戏支付
    /**
     * Kept separately because AliPayHelper takes this Activity rather than the context.
     */
    private Activity activity;

    /**
     * Amount of the current payment as text, passed to purchase tracking in onSuccess.
     */
    private String amount;
    private BalanceListener balanceListener;
    private PayStatusListener payStatusListener;

    public PayController(Context context, Activity activity) {
        super(context);
        this.activity = activity;
    }


    /**
     * 显示支付的dialog
     *
     * @param amount 金额
     */
    public void showPayDialog(final String amount,
                              final String gameId,
                              final String gameName,
                              final String gameIcon,
                              final String gameServer,
                              final String gameAccount) {

        // Stored even when the checks below return early. A non-numeric string makes parseDouble
        // throw NumberFormatException.
        this.amount = amount;

        if (TextUtils.isEmpty(amount) || Double.parseDouble(amount) == 0) {
            return;
        }

        PayDialogView view = new PayDialogView(context);
        view.setPayType(payType);
        view.updateBalanceView(Double.parseDouble(amount));

        final CustomDialog dialog = CustomDialog.create(context).setContentView(view).noTitle().setHeight(-3)
                .setStyle(R.style.DialogBottom).setBackgroundRes(R.color.transparent).setGravity(Gravity.BOTTOM)
                .setWidth(DisplayUtil.getScreenWidth(context)).setCancelable(true).build().show();
        // Every click closes the dialog. Positions 97, 98 and 99 first start the payment with
        // codes "1", "2" and "3"; other positions only close it.
        view.setOnChildViewClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object obj) {
                switch (position) {
                    case 97: //余额支付
                        payByType("1", amount, gameId, gameName, gameIcon, gameServer, gameAccount);
                        break;
                    case 98: //支付宝
                        payByType("2", amount, gameId, gameName, gameIcon, gameServer, gameAccount);
                        break;
                    case 99: //微信
                        payByType("3", amount, gameId, gameName, gameIcon, gameServer, gameAccount);
                        break;
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * 充值
     */
    public void pay(String price) {
        // Top-up entry. The empty game fields matter only if payType is still "22".
        showPayDialog(price, "", "", "", "", "");
    }

    /**
     * 根据支付类型调起支付接口
     */
    private void payByType(String payType, String price, String gameId, String gameName,
                           String gameIcon, String gameServer, String gameAccount) {

        // Branches on the field this.payType, not on the method-code parameter of the same name.
        if ("22".equals(this.payType)) {//游戏支付
            payGame(payType, price, gameId, gameName, gameIcon, gameServer, gameAccount);
        } else {//仅对账户余额的充值
            payStock(payType, price);
        }
    }


    /**
     * 账户充值：支付宝或微信
     */
    private void payStock(final String payType, String amount) {

        // Only BaseActivity or Module contexts get a loading indicator; the same checks hide it
        // again in both callbacks.
        if (this.context instanceof BaseActivity) {
            ((BaseActivity)
                    this.context).showLoading();
        } else if (this.context instanceof Module) {
            ((Module)
                    this.context).showLoading();
        }

        AppServiceManage.getInstance().getCommService().payStock(DataModule.getInstance().getUserInfo().getToken(),
                amount,
                payType,
                new ResultCallback<PayModel>() {
                    @Override
                    public void onFailure(Throwable throwable) {
                        if (PayController.this.context instanceof BaseActivity) {
                            ((BaseActivity)
                                    PayController.this.context).hideLoading();
                        } else if (PayController.this.context instanceof Module) {
                            ((Module)
                                    PayController.this.context).hideLoading();
                        }
                        // Shows the error's localized message. The status listener is not told
                        // about this failure.
                        ToastUtils.show(throwable.getLocalizedMessage());
                    }

                    @Override
                    public void onSuccess(PayModel payModel) {
                        if (PayController.this.context instanceof BaseActivity) {
                            ((BaseActivity)
                                    PayController.this.context).hideLoading();
                        } else if (PayController.this.context instanceof Module) {
                            ((Module)
                                    PayController.this.context).hideLoading();
                        }
                        payResult = payModel;
                        // Code "1" has no case here, so a balance top-up stops after storing the
                        // result.
                        switch (payType) {
                            case "3":
                                payWeChat(payModel);
                                return;
                            case "2":
                                payAliPay(payModel);
                                return;
                        }
                    }
                });
    }


    /**
     * 购买游戏
     */
    public void payGame(final String payType, final String amount, String gameId, String gameName,
                        String gameIcon,
                        String gameServer,
                        String gameAccount) {
        this.amount = amount;
        if (this.context instanceof BaseActivity) {
            ((BaseActivity)
                    this.context).showLoading();
        } else if (this.context instanceof Module) {
            ((Module)
                    this.context).showLoading();
        }

        // Argument order follows the service method: the game account comes before the icon and
        // the server.
        AppServiceManage.getInstance().getCommService().payGame(DataModule.getInstance().getUserInfo().getToken(),
                gameId,
                gameName,
                gameAccount,
                gameIcon,
                gameServer,
                amount,
                payType,
                "2",
                new ResultCallback<PayModel>() {
                    @Override
                    public void onFailure(Throwable throwable) {
                        if (PayController.this.context instanceof BaseActivity) {
                            ((BaseActivity)
                                    PayController.this.context).hideLoading();
                        } else if (PayController.this.context instanceof Module) {
                            ((Module)
                                    PayController.this.context).hideLoading();
                        }

                        ToastUtils.show(throwable.getLocalizedMessage());
                    }

                    @Override
                    public void onSuccess(PayModel payModel) {
                        if (PayController.this.context instanceof BaseActivity) {
                            ((BaseActivity)
                                    PayController.this.context).hideLoading();
                        } else if (PayController.this.context instanceof Module) {
                            ((Module)
                                    PayController.this.context).hideLoading();
                        }

                        payResult = payModel;
                        // A balance payment ("1") uses no client SDK, so the order reply itself is
                        // treated as a completed payment.
                        switch (payType) {
                            case "3":
                                payWeChat(payModel);
                                return;
                            case "2":
                                payAliPay(payModel);
                                return;
                            case "1":
                                onPayCompleted(payModel);
                                return;
                        }

                    }
                });
    }


    private void payWeChat(PayModel paySign) {
        // The WeChat API is created with the app id from the order's WeChat info. If the client is
        // not installed, a toast is shown and neither callback runs.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(context, paySign.getWxPayInfo().getAppid());
        if (!msgApi.isWXAppInstalled()) {
            ToastUtils.show("");
            return;
        }
        // Passing this makes onSuccess and onFailure below the completion path for the WeChat
        // payment.
        WxPayHelper.pay(context, paySign.getWxPayInfo(), this);
    }

    /**
     * 支付宝支付
     */
    private void payAliPay(PayModel paySign) {
        AliPayHelper.pay(activity,
                paySign.getAliPayInfo(),
                this);
    }

    /**
     * 余额支付
     */
    private void onPayCompleted(PayModel paySign) {
        // Reuses the shared success path. The argument is not read here because payResult already
        // holds the same order.
        onSuccess(true);
    }

    /**
     * 异步刷新余额
     */
    private void refreshBalance() {
        // An empty token means the user is not logged in, so nothing is fetched.
        String token = DataModule.getInstance().getUserInfo().getToken();
        //如果未登录
        if (TextUtils.isEmpty(token)) {
            return;
        }
        AppServiceManage.getInstance().getCommService().
                getBalance(token, new ResultCallback<BalanceEntity>() {
                    // Failures are silent, and the stored balance stays as it was.
                    @Override
                    public void onFailure(Throwable throwable) {
                    }

                    @Override
                    public void onSuccess(BalanceEntity balanceEntity) {
                        // Updates the shared user's balance before notifying the listener, so the
                        // listener reads the new value.
                        DataModule.getInstance().getUserInfo().setBalance(balanceEntity.getMoney());
                        if (null != balanceListener) {
                            balanceListener.onBalanceChanged(balanceEntity);
                        }
                    }
                });
    }

    /**
     * Call before showPayDialog: the value goes to the dialog view and picks the endpoint.
     */
    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setUpdatedListener(BalanceListener balanceListener) {
        this.balanceListener = balanceListener;
    }

    //添加支付结果监听器
    public void setPayStatusListener(PayStatusListener payStatusListener) {
        this.payStatusListener = payStatusListener;
    }

    /**
     * 刷新余额回调
     */
    public interface BalanceListener {

        /**
         * 余额刷新后回调
         */
        void onBalanceChanged(BalanceEntity balanceEntity);
    }

    public interface PayStatusListener {

        /**
         * 支付成功后的监听
         */
        void onSuccess(Boolean success);

        /**
         * 支付失败后的监听
         */
        void onFailure(Throwable throwable);
    }


    @Override
    public void onFailure(Throwable throwable) {
        // Compares the message with the empty string. An empty message is shown as a toast; any
        // other message opens the result screen with status 1. The listener is notified in both
        // cases.
        if (throwable.getMessage().equals("")) {
            ToastUtils.show(throwable.getMessage());
        } else {
            IntentNavigator.openPayResult(context, 1, "");
        }
        if (null != payStatusListener) {
            payStatusListener.onFailure(throwable);
        }
    }

    @Override
    public void onSuccess(Boolean aBoolean) {
        // Runs in this order: balance refresh, then analytics with the stored amount, then the
        // result screen with status 0 and payResult's order number, then the listener.
        refreshBalance();
        AnalyticsTracker.trackPurchase(amount);
        IntentNavigator.openPayResult(context, 0, payResult.getOrderNo());
        if (null != payStatusListener) {
            payStatusListener.onSuccess(aBoolean);
        }
    }

}
