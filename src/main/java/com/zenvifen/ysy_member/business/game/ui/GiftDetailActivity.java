/*
 * Shows the detail of either a gift pack or a first-charge account and lets the user claim it for
 * free or buy it. The gift_type extra picks the case: 1 is a gift pack and any other value is
 * first-charge. Each resume reloads the detail and balance and may advance order polling. The
 * detail callbacks fill the views from the view model's detail entity, and setBuyButton decides
 * between a free claim and a purchase. A claim or payment stores its outcome in the shared
 * giftResult, which is passed to GiftGetResultActivity; a paid order then turns on polling, so
 * later resumes and delayed handler posts query the order until it settles or the attempt count
 * reaches five.
 */
package com.zenvifen.ysy_member.business.game.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.common.net.networkapi.response.RequestRet;
import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.sdk.util.NumberUtils;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.ui.ModuleImpl;
import com.zenvifen.ysy_member.business.balance.recharge.PayDialog;
import com.zenvifen.ysy_member.business.balance.viewmodel.BalanceListViewModel;
import com.zenvifen.ysy_member.business.game.model.GiftGetResult;
import com.zenvifen.ysy_member.business.game.viewmodel.GameViewModel;
import com.zenvifen.ysy_member.databinding.ActivityGiftDetailBinding;
import com.zenvifen.ysy_member.entity.GiftDetailEntity;
import com.zenvifen.ysy_member.image.GlideImageLoader;
import com.zenvifen.ysy_member.networkapi.BaseObserver;
import com.zenvifen.ysy_member.util.IntentNavigator;
import com.zenvifen.ysy_member.wxpay.AliPayHelper;
import com.zenvifen.ysy_member.wxpay.WxPayHelper;

/**
 * 礼包
 */

@ContentView(value = R.layout.activity_gift_detail)
public class GiftDetailActivity extends ModuleImpl<ActivityGiftDetailBinding> {

    /**
     * Created lazily by showPayDialog and reused afterwards; onPause dismisses it.
     */
    private PayDialog payDialog;
    private BalanceListViewModel balanceApi;

    /**
     * Shared state for the whole flow: it holds the type and id from the intent, the free-or-paid
     * flag set by setBuyButton, and the order, credentials and status copied from server replies,
     * and it is the object handed to the result screen.
     */
    private GiftGetResult giftResult;
    private GameViewModel gameGiftApi = null;
    /**
     * Taken once in initData; the bind methods read this same reference after each load callback,
     * not the callback's value.
     */
    private GiftDetailEntity detailEntity; // 详情
    /**
     * Turned on only by onPayOrderCreated and off once an order reply settles; while it is on,
     * refreshPage keeps the loading indicator shown.
     */
    private boolean shouldPollOrder = false;
    /**
     * Counts order-status queries: onPayOrderCreated starts it at 1 and each pollOrderStatus call
     * adds one before querying, so with a maximum of 5 at most four queries run per payment
     * (attempts 2 through 5).
     */
    private int pollAttempts = 0;
    private int maxPollAttempts = 5;
    /**
     * False while a detail request is in flight and true once it answers either way; refreshPage
     * hides loading only when it is true.
     */
    private boolean isRequesting = true; // 详情请求是否已结束
    private boolean isPrivateGame = true;

    /**
     * Created on the thread that builds the activity, so the delayed polling task runs back on
     * that thread's looper.
     */
    private Handler workHandler = new Handler();
    /**
     * Posted with a delay by checkOrderStatus(GiftGetResult) while an order is still pending; each
     * run counts as another attempt.
     */
    private Runnable orderPollingTask = new Runnable() {
        @Override
        public void run() {
            pollOrderStatus();
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Polling comes before the reload and returns at once unless a paid order is pending, for
        // example when the screen comes back after a payment.
        pollOrderStatus();
        // Detail and balance are reloaded on every resume, so the buy button is recomputed from
        // fresh data each time.
        initDate();
    }

    @Override
    public void injectDependencies() {
        super.injectDependencies();
        mViewBinding.setListener(this);

    }

    @Override
    public void initData() {
        super.initData();

        balanceApi = new BalanceListViewModel();
        giftResult = new GiftGetResult();

        // Defaults apply when an extra is missing: type 1 (gift pack) and an empty id.
        int type = 1;
        String id = "";
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("gift_type")) {
            type = bundle.getInt("gift_type");
        }
        if (bundle != null && bundle.containsKey("gift_id")) {
            id = bundle.getString("gift_id");
        }

        // Any type other than 1 is stored as 2, the first-charge case, so later checks only
        // compare against 1.
        if (type == 1) {
            setTitleText("礼包详情");
            giftResult.setGiftType(1);
        } else {
            setTitleText("首充号详情");
            giftResult.setGiftType(2);
        }
        giftResult.setGiftId(id);
        // Placeholder label until setBuyButton replaces it from the loaded detail.
        mViewBinding.exchangeButton.setText("领取（￥0.00）"); // 先置为领取

        // 初始化礼包库
        gameGiftApi = new GameViewModel();
        detailEntity = gameGiftApi.getGiftDetail();
    }

    private void initDate() {
        // Loading stays visible until refreshPage sees the detail request finished and no polling
        // in progress.
        showLoading();
        if (giftResult.getGiftType() == 1) {
            getGiftDetail(); // 礼包详情
        } else {
            getFirstChargeDetail(); // 首充号详情
        }
        getBalance();
    }

    /**
     * 获取余额
     */
    private void getBalance() {
        balanceApi.loadBalance(new BaseObserver<RequestRet>() {
        });


    }

    /**
     * 购买
     */
    private void onBuyClick() {
        // setBuyButton sets isBuy to 0 for a price of "0.0" and to 1 otherwise; free items are
        // claimed directly, and everything else goes through the pay-method dialog.
        if (giftResult.getIsBuy() == 0) {
            showLoading();
            if (giftResult.getGiftType() == 1) {
                getGiftReceive(); // 礼包领取
            } else {
                getFirstChargeReceive(); // 首充号领取
            }
        } else {
            showPayDialog();
        }
    }

    /**
     * Called from the pay dialog with the chosen pay type string; the reply handler in getGiftPay
     * or getFirstChargePay decides how payment continues.
     */
    public void payWithMethod(String payMethod) {
        showLoading();
        if (giftResult.getGiftType() == 1) {
            getGiftPay(payMethod); // 礼包支付 pay_type 2.支付宝 3.微信app 1.余额
        } else {
            getFirstChargePay(payMethod); // 首充号支付
        }

    }

    /**
     * 根据订单信息，获取实时订单状态
     */
    private void checkOrderStatus() {
        // A query is made only once a paid order exists (url and order number present) and no
        // account or code has been delivered yet; otherwise this call does nothing.
        if (giftResult != null && !TextUtils.isEmpty(giftResult.getUrl())
                && TextUtils.isEmpty(giftResult.getAccount()) && TextUtils.isEmpty(giftResult.getCode())
                && !TextUtils.isEmpty(giftResult.getOrderNo())) {
            showLoadingText("获取订单状态...");
            if (giftResult.getGiftType() != 1) {
                getFirstChargeOrder();
            } else {
                getGiftOrder();
            }
        }
    }

    /**
     * 获取礼包详情
     */
    private void getGiftDetail() {
        // Marked in flight before the call; both callbacks set it back, so refreshPage can hide
        // loading whether the load succeeds or fails.
        isRequesting = false;
        gameGiftApi.loadGiftDetail(giftResult.getGiftId(), new BaseObserver<RequestRet>() {
            @Override
            public void onNext(RequestRet value) {
                super.onNext(value);
                isRequesting = true;
                bindGiftView();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                isRequesting = true;
                requestFail(e);
            }

        });
    }

    /**
     * 领取礼包
     */
    private void getGiftReceive() {
        // On success the result is marked status 2 and this screen closes; on failure the message
        // is recorded as status 1 and the screen stays open.
        gameGiftApi.receiveFreeGift2(mContext, giftResult.getGiftId(), new ResultCallback<GiftGetResult>() {

            @Override
            public void onFailure(Throwable throwable) {
                checkError(throwable);
            }

            @Override
            public void onSuccess(GiftGetResult result) {
                bindGiftResult(result);
            }
        });
    }

    /**
     * 获取首充号详情
     */
    private void getFirstChargeDetail() {
        isRequesting = false;
        gameGiftApi.loadChargeDetail(giftResult.getGiftId(), new BaseObserver<RequestRet>() {
            @Override
            public void onNext(RequestRet value) {
                super.onNext(value);
                isRequesting = true;
                bindChargeView();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                isRequesting = true;
                requestFail(e);
            }
        });
    }

    private void getFirstChargeReceive() {
        gameGiftApi.receiveFreeCharge2(mContext, giftResult.getGiftId(), new ResultCallback<GiftGetResult>() {

            @Override
            public void onFailure(Throwable throwable) {
                checkError(throwable);
            }

            @Override
            public void onSuccess(GiftGetResult result) {
                bindGiftResult(result);
            }
        });
    }


    /**
     * Every failed claim, pay or order call ends here: GAME_DETAIL_UPDATE is broadcast, earlier
     * account, password and code values are cleared so none are passed along, and status 1 keeps
     * this activity open after routing.
     */
    private void checkError(Throwable throwable) {
        mContext.sendBroadcast(new Intent("GAME_DETAIL_UPDATE"));
        giftResult.setMsg(throwable.getMessage());
        giftResult.setAccount(null);
        giftResult.setPwd(null);
        giftResult.setCode(null);
        giftResult.setStatus(1);
        routeToGiftResult();
    }

    /**
     * Copies status, credentials and message from a server reply into the shared result and
     * broadcasts GAME_DETAIL_UPDATE; url and order number are left untouched and are set only by
     * onPayOrderCreated.
     */
    private void updateStatus(GiftGetResult result) {
        mContext.sendBroadcast(new Intent("GAME_DETAIL_UPDATE"));
        giftResult.setStatus(result.getStatus());
        giftResult.setAccount(result.getAccount());
        giftResult.setPwd(result.getPwd());
        giftResult.setCode(result.getCode());
        giftResult.setMsg(result.getMsg());
    }

    private void bindGiftResult(GiftGetResult result) {
        updateStatus(result);
        // Status is forced to 2 whatever the server returned, which makes routeToGiftResult close
        // this screen.
        giftResult.setStatus(2);
        routeToGiftResult();
    }

    /**
     * 绑定礼包详情信息显示
     */
    private void bindGiftView() {
        // Called first, so loading is hidden once the request has ended and no order is being
        // polled.
        refreshPage();
        if (detailEntity != null) {
            mViewBinding.useProLayout.setVisibility(View.VISIBLE);
            mViewBinding.tProText.setText("使用时间");
            mViewBinding.useProText.setText("礼包内容");
            mViewBinding.giftNameText.setText(detailEntity.getName());
            mViewBinding.giftDescriptionText.setText(detailEntity.getNote());
            mViewBinding.giftProgressText.setText("剩余：" + detailEntity.getSurplus());
            // Only a price string of exactly "0.0" counts as free and shows no price; "0" or
            // "0.00" would be shown as a price.
            if (detailEntity.getMoney().equals("0.0")) {
                mViewBinding.giftPriceText.setText("");
            } else {
                mViewBinding.giftPriceText.setText("￥" + detailEntity.getMoney());
            }
            mViewBinding.giftTimeText.setText(detailEntity.getsTime() + " - " + detailEntity.geteTime());
            mViewBinding.giftContentText.setText(detailEntity.getNote());
            mViewBinding.giftUsageText.setText(detailEntity.getUserType());
            GlideImageLoader.loadImageWithMode(mContext, detailEntity.getIcon(), 101, 3, mViewBinding.giftIcon);
            // Remaining stock arrives as a percentage string; the % sign is stripped before
            // parsing, so "35%" sets the bar to 35.
            mViewBinding.progressBar.setProgress(NumberUtils.parseIntSafe(detailEntity.getSurplus().replace("%", "")));
            setBuyButton();
        }
    }

    private void bindChargeView() {
        refreshPage();
        // The first-charge detail reuses the gift layout with different labels and hides the usage
        // row; the time and content slots show the note and the user type instead.
        mViewBinding.useProLayout.setVisibility(View.GONE);
        mViewBinding.tProText.setText("首充号内容");
        mViewBinding.useProText.setText("规则说明");
        mViewBinding.giftNameText.setText(detailEntity.getName());
        mViewBinding.giftDescriptionText.setText(detailEntity.getNote());
        mViewBinding.giftProgressText.setText("剩余：" + detailEntity.getSurplus());
        if (detailEntity.getMoney().equals("0.0")) {
            mViewBinding.giftPriceText.setText("");
        } else {
            mViewBinding.giftPriceText.setText("￥" + detailEntity.getMoney());
        }
        mViewBinding.giftTimeText.setText(detailEntity.getNote());
        mViewBinding.giftContentText.setText(detailEntity.getUserType());
        GlideImageLoader.loadImageWithMode(mContext, detailEntity.getIcon(), 101, 3, mViewBinding.giftIcon);
        mViewBinding.progressBar.setProgress(NumberUtils.parseIntSafe(detailEntity.getSurplus().replace("%", "")));
        setBuyButton();
    }

    private void requestFail(Throwable e) {
        refreshPage();
    }

    /**
     * 设置购买按钮显示，并标记是免费领取还是付费购买
     */
    private void setBuyButton() {
        // Example: money "12.0" with surplus "0%" shows 已售完 and ends disabled; money "0.0" with
        // surplus "35%" and isGet "1" shows 已领取 and returns early, disabled.
        if (!detailEntity.getMoney().equals("0.0")) { // 如果不是零元购
            mViewBinding.exchangeButton.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_btn_oringe));
            mViewBinding.exchangeButton.setText(NumberUtils.parseIntSafe(detailEntity.getSurplus().replace("%", "")) < 1 ? "已售完" : "购买(￥" + detailEntity.getMoney() + ")");
            // isBuy 1 sends the next tap to the pay dialog in onBuyClick.
            giftResult.setIsBuy(1);
        } else { // 如果是零元购
            giftResult.setIsBuy(0);
            mViewBinding.exchangeButton.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_btn_blue));
            mViewBinding.exchangeButton.setText(NumberUtils.parseIntSafe(detailEntity.getSurplus().replace("%", "")) < 1 ? "已领完" : "领取");

            //是否已领取
            if (!TextUtils.isEmpty(detailEntity.getIsGet()) && detailEntity.getIsGet().equals("1")) {
                mViewBinding.exchangeButton.setText("已领取");
                mViewBinding.exchangeButton.setEnabled(false);
                return;
            }
        }
        // Reached for paid items and for unclaimed free ones: the button is enabled only while the
        // parsed remaining percentage is at least 1.
        mViewBinding.exchangeButton.setEnabled(NumberUtils.parseIntSafe(detailEntity.getSurplus().replace("%", "")) >= 1);
    }

    /**
     * Links the pay helper's boolean outcome back to the order reply from the buy call, which
     * carries the url and order number that polling needs.
     */
    private class PayResultCallback implements ResultCallback<Boolean> {

        GiftGetResult result;

        public PayResultCallback(GiftGetResult result) {
            this.result = result;
        }

        @Override
        public void onFailure(Throwable throwable) {
            // A failed payment shows the message, hides loading and leaves the screen open; no
            // order polling starts.
            showToast(throwable.getMessage());
            mContext.sendBroadcast(new Intent("GAME_DETAIL_UPDATE"));
            hideLoading();
        }

        @Override
        public void onSuccess(Boolean result) {
            showToast("支付成功");
            // The stored order reply, not the boolean, drives the next step.
            onPayOrderCreated(this.result);
        }
    }

    private void getGiftPay(final String payMethod) {

        gameGiftApi.buyGift2(mContext, giftResult.getGiftId(), payMethod, new ResultCallback<GiftGetResult>() {

            @Override
            public void onFailure(Throwable throwable) {
                checkError(throwable);
            }

            @Override
            public void onSuccess(GiftGetResult result) {
                if (payMethod == "2") { // 阿里支付
                    AliPayHelper.pay(GiftDetailActivity.this, result.getAliPayInfo(), new PayResultCallback(result));
                } else if (payMethod == "3") { // 微信支付
                    WxPayHelper.pay(mContext, result.getWxPayInfo(), new PayResultCallback(result));
                } else if (payMethod == "1") {
                    // A balance payment needs no outside step, so the order reply goes straight to
                    // onPayOrderCreated.
                    onPayOrderCreated(result);
                }

            }
        });
    }

    private void getFirstChargePay(final String payMethod) {
        gameGiftApi.buyCharge2(mContext, giftResult.getGiftId(), payMethod, new ResultCallback<GiftGetResult>() {

            @Override
            public void onFailure(Throwable throwable) {
                checkError(throwable);
            }

            @Override
            public void onSuccess(GiftGetResult result) {
                if (payMethod == "2") { // 阿里支付
                    AliPayHelper.pay(GiftDetailActivity.this, result.getAliPayInfo(), new PayResultCallback(result));
                } else if (payMethod == "3") { // 微信支付
                    WxPayHelper.pay(mContext, result.getWxPayInfo(), new PayResultCallback(result));
                } else if (payMethod == "1") {
                    onPayOrderCreated(result);
                }

            }
        });
    }


    @Override
    public void onPause() {
        super.onPause();
        // The dialog is dismissed whenever the screen pauses, except while the activity is
        // finishing.
        if (payDialog != null && !isFinishing()) {
            payDialog.dismiss();
        }

    }

    private void showPayDialog() {
        // Built once; its selection listener dismisses the dialog and starts payment with the
        // chosen type.
        if (payDialog == null) {
            payDialog = new PayDialog(this);
            payDialog.setListener(new PayDialog.OnPayTypeSelectedListener() {
                @Override
                public void onPayTypeSelected(String payType) {
                    payDialog.dismiss();
                    payWithMethod(payType);
                }
            });
        }
        // Refreshed on every show with the current price, so the balance state matches what is
        // being bought.
        payDialog.updateBalanceState(detailEntity.getMoney());
        payDialog.show();
    }

    @Override
    public void releaseResources() {
        super.releaseResources();
    }

    private void getGiftOrder() {
        // Both order queries pass their reply to checkOrderStatus(GiftGetResult), which decides
        // whether to query again.
        gameGiftApi.orderBuyGift(mContext, giftResult.getOrderNo(), new ResultCallback<GiftGetResult>() {

            @Override
            public void onFailure(Throwable throwable) {
                checkError(throwable);
            }

            @Override
            public void onSuccess(GiftGetResult result) {
                checkOrderStatus(result);
            }
        });
    }

    private void getFirstChargeOrder() {
        gameGiftApi.orderBuyCharge(mContext, giftResult.getOrderNo(), new ResultCallback<GiftGetResult>() {

            @Override
            public void onFailure(Throwable throwable) {
                checkError(throwable);
            }

            @Override
            public void onSuccess(GiftGetResult result) {
                checkOrderStatus(result);
            }
        });
    }


    private void pollOrderStatus() {
        // Example: after onPayOrderCreated sets attempts to 1, the first resume raises it to 2,
        // and each delayed post adds one until 5, where the next pending reply ends polling.
        if (!shouldPollOrder || pollAttempts >= maxPollAttempts) {
            // 不再轮询
            return;
        }
        pollAttempts++;
        checkOrderStatus();
    }

    private void routeToGiftResult() {
        refreshPage();
        Intent intent = new Intent(mContext, GiftGetResultActivity.class);
        Bundle bundle = new Bundle();
        // The whole shared result is passed under the key "result" as a Parcelable.
        bundle.putParcelable("result", giftResult);
        intent.putExtras(bundle);
        IntentNavigator.startIntent(mContext, intent);

        // Only status 2 closes this screen; for a free item the button is first shown as claimed
        // and disabled.
        if (giftResult.getStatus() == 2) {
            if (giftResult.getIsBuy() == 0) {
                mViewBinding.exchangeButton.setText("已领取");
                mViewBinding.exchangeButton.setEnabled(false);
            }
            finish();
        }
    }


    /**
     * Records the order's url and number, turns on polling from attempt 1 and opens the result
     * screen; if the reply already carries status 2, this screen closes at once.
     */
    private void onPayOrderCreated(GiftGetResult result) {
        giftResult.setUrl(result.getUrl());
        giftResult.setOrderNo(result.getOrderNo());
        updateStatus(result);
        shouldPollOrder = true;
        pollAttempts = 1;
        refreshPage();

        routeToGiftResult();
    }

    private void checkOrderStatus(GiftGetResult result) {
        // Statuses 1 and 3 mean the order is not settled yet: another query follows after 1500 ms
        // while attempts remain, otherwise the last reply is shown as final. Any other status ends
        // polling at once.
        if (result.getStatus() == 1 || result.getStatus() == 3) {
            if (shouldPollOrder && pollAttempts < maxPollAttempts) {
                // 继续轮询
                workHandler.postDelayed(orderPollingTask, 1500);
            } else {
                shouldPollOrder = false;
                pollAttempts = 1;
                updateStatus(result);

                routeToGiftResult();
            }
        } else {
            shouldPollOrder = false;
            pollAttempts = 1;
            updateStatus(result);
            routeToGiftResult();
        }
    }

    private void refreshPage() {
        // Loading is hidden only when the detail request has answered and no order poll is
        // running.
        if (isRequesting && !shouldPollOrder && isPrivateGame) {
            hideLoading();
        }
    }

    @Override
    public void onViewClick(View view) {
        // Only the buy button is handled, and only once detailEntity is set; other view ids are
        // ignored.
        switch (view.getId()) {
            case R.id.btn_gift_buy://点击购买
                if (detailEntity != null) {
                    onBuyClick();
                }
                break;
        }
    }


}
