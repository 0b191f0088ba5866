package com.zenvifen.ysy_member.controller;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.ysy_member.base.controller.BaseController;
import com.zenvifen.ysy_member.data.DataModule;
import com.zenvifen.ysy_member.entity.BalanceEntity;
import com.zenvifen.ysy_member.networkapi.AppServiceManage;

/**
 * Balance top-up of the balance screen: the payment itself goes through PayController (pay dialog,
 * then Alipay or WeChat), and the balance is fetched again on load and after a payment. Each new
 * balance is stored in the user info and handed to the UpdatedListener.
 */
public class StockController extends BaseController {
    private final PayController payController;
    private UpdatedListener updatedListener;

    public StockController(Context context, Activity activity) {
        super(context);
        payController = new PayController(context, activity);
        payController.setUpdatedListener(new PayController.BalanceListener() {
            @Override
            public void onBalanceChanged(BalanceEntity balanceEntity) {
                // A balance PayController reports after a payment reaches the same listener as a
                // fetched one.
                notifyUpdated(balanceEntity);
            }
        });
    }

    /**
     * Sets PayController's pay type (anything but its game type "22" tops up the balance) and
     * fetches the balance.
     */
    public void load(String payType) {
        // Set before the login check, so the pay type holds even when no balance is fetched.
        payController.setPayType(payType);
        String token = DataModule.getInstance().getUserInfo().getToken();
        //如果未登录
        if (TextUtils.isEmpty(token)) {
            return;
        }
        AppServiceManage.getInstance().getCommService().getBalance(token, new ResultCallback<BalanceEntity>() {
            @Override
            public void onFailure(Throwable throwable) {
            }

            @Override
            public void onSuccess(BalanceEntity balanceEntity) {
                // Stored before the listener is told, so it reads the new balance.
                DataModule.getInstance().getUserInfo().setBalance(balanceEntity.getMoney());
                notifyUpdated(balanceEntity);
            }
        });
    }

    /**
     * Tops the balance up by amount: shows the pay dialog.
     */
    public void pay(String amount) {
        payController.pay(amount);
    }

    public void setUpdatedListener(UpdatedListener updatedListener) {
        this.updatedListener = updatedListener;
    }

    private void notifyUpdated(BalanceEntity balanceEntity) {
        // The listener is optional; updates before it is set are dropped.
        if (null != updatedListener) {
            updatedListener.onUpdated(balanceEntity);
        }
    }

    /**
     * 余额刷新后回调
     */
    public interface UpdatedListener {
        void onUpdated(BalanceEntity entity);
    }
}
