/*
 * Shows the detail of one order, loaded through OrderDetailViewModel for the id passed to start,
 * and lets the user pay for it. For an unpaid order (status "0"), the pay button opens a bottom
 * dialog offering platform balance, Alipay or WeChat. The chosen option resubmits the recharge and
 * then runs the matching pay helper. For any other status, the button opens the game's own pay
 * screen instead. While an unpaid order is shown, AutoCloseTimer counts down the remaining time
 * and marks the order closed at zero. A successful payment stops the timer, broadcasts
 * RECHARGE_REFRESH and finishes the activity.
 */
package com.zenvifen.ysy_member.business.order.ui;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.common.net.networkapi.response.RequestRet;
import com.zenvifen.sdk.annotation.ContentLayout;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.ui.ModuleImpl;
import com.zenvifen.ysy_member.business.order.viewmodel.OrderDetailViewModel;
import com.zenvifen.ysy_member.callback.OnItemClickListener;
import com.zenvifen.ysy_member.common.CustomDialog;
import com.zenvifen.ysy_member.controller.PayController;
import com.zenvifen.ysy_member.databinding.ActivityOrderDetailBinding;
import com.zenvifen.ysy_member.entity.GameDetailEntity;
import com.zenvifen.ysy_member.entity.OrderPayEntity;
import com.zenvifen.ysy_member.networkapi.AppServiceManage;
import com.zenvifen.ysy_member.networkapi.BaseObserver;
import com.zenvifen.ysy_member.util.DisplayUtil;
import com.zenvifen.ysy_member.util.IntentNavigator;
import com.zenvifen.ysy_member.view.PayDialogView;
import com.zenvifen.ysy_member.wxpay.AliPayHelper;
import com.zenvifen.ysy_member.wxpay.WxPayHelper;

@ContentLayout(layout = R.layout.activity_order_detail)
public class OrderDetailActivity extends ModuleImpl<ActivityOrderDetailBinding> {
    private OrderDetailViewModel presenter;
    private String orderId;
    private PayController payController;
    /**
     * Only one countdown runs at a time; startCountdown and PaymentResultCallback cancel and clear
     * it.
     */
    private AutoCloseTimer countdownTimer;

    /**
     * The id travels under "extra_key_order_id", which initData reads back.
     */
    public static void start(String id, Context context) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("extra_key_order_id", id);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        super.initView();

        setTitleText("订单详情");
        presenter = new OrderDetailViewModel();
        binding.setClickListener(this);
        binding.setViewModel(presenter);

        payController = new PayController(context, this);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Uses the same pay type code that showPayDialog gives the dialog view.
        payController.setPayType("22");
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        // orderId stays null when the intent or the extra is missing, and onRefresh passes it on
        // as is.
        if (intent != null) {
            if (intent.hasExtra("extra_key_order_id")) {
                orderId = intent.getStringExtra("extra_key_order_id");
            }
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        presenter.loadDetail(orderId, new BaseObserver<RequestRet>() {
            @Override
            public void onComplete() {
                super.onComplete();
                // The countdown starts only after a completed load, because it reads status and
                // remaining time from the presenter. The scroll view is made visible here and not
                // on error.
                startCountdown();
                finishRefresh();
                binding.scrollView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                finishRefresh();
            }
        });
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_pay: {
                // A game id is required for both payment paths, so an empty id stops the click
                // with a toast.
                if (TextUtils.isEmpty(presenter.getGameId())) {
                    showToast("游戏不存在");
                    return;
                }
                // "0" is the to-pay code, which gets in-app payment; every other status goes to
                // the game's pay screen.
                if ("0".equals(presenter.getStatus())) {
                    showPayDialog();
                } else {
                    goToGamePay(presenter.getGameId());
                }
            }
            break;
        }
    }

    private void goToGamePay(String gameId) {
        // Builds a minimal game entity from the presenter's id, name and icon, serialised to JSON
        // for the navigator.
        GameDetailEntity game = new GameDetailEntity();
        game.setId(gameId);
        game.setName(presenter.getName());
        game.setIcon(presenter.getIcon());
        IntentNavigator.openGamePay(context, JSON.toJSONString(game));
    }

    /**
     * 支付对话框
     */
    private void showPayDialog() {
        final PayDialogView payDialogView = new PayDialogView(context);
        payDialogView.setPayType("22");
        // The pay amount string is parsed with Double.parseDouble to fill the balance view.
        payDialogView.updateBalanceView(Double.parseDouble(presenter.getPayMoney()));

        final CustomDialog dialog = CustomDialog.create(context)
                .setContentView(payDialogView)
                .noTitle()
                .setHeight(-3)
                .setStyle(R.style.DialogBottom)
                .setBackgroundRes(R.color.transparent)
                .setGravity(Gravity.BOTTOM)
                .setWidth(DisplayUtil.getScreenWidth(context))
                .setCancelable(true)
                .build()
                .show();

        payDialogView.setOnChildViewClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View childView, int action, Object obj) {
                // Actions 97, 98 and 99 map to pay types "1", "2" and "3". The dialog is dismissed
                // after any action, including unlisted ones.
                switch (action) {
                    //使用平台币
                    case 97:
                        submitRecharge("1");
                        break;
                    //使用支付宝
                    case 98:
                        submitRecharge("2");
                        break;
                    //使用微信
                    case 99:
                        submitRecharge("3");
                        break;
                }
                dialog.dismiss();
            }
        });
    }

    private void submitRecharge(final String payType) {
        // Resubmits the existing orderId with the chosen pay type, using the current user's token;
        // errors only show their message.
        AppServiceManage.getInstance().getCommService().reSubmitRecharge(getUserInfo().getToken(), orderId, payType, new ResultCallback<OrderPayEntity>() {

            @Override
            public void onError(Throwable e) {
                showToast(e.getMessage());
            }

            @Override
            public void onSuccess(OrderPayEntity entity) {
                // The == comparison on strings works here because submitRecharge is only called
                // with the literals "1", "2" and "3", which Java interns.
                if (payType == "2") {
                    AliPayHelper.pay(OrderDetailActivity.this, entity.getAliPayInfo(), new PaymentResultCallback(entity));
                } else if (payType == "3") {
                    WxPayHelper.pay(context, entity.getWxPayInfo(), new PaymentResultCallback(entity));
                } else if (payType == "1") {
                    // Platform balance needs no external pay client, so the success path runs at
                    // once.
                    new PaymentResultCallback(entity).onSuccess(true);
                }
            }
        });
    }

    /**
     * Only unpaid orders get a timer. Any earlier timer is cancelled first, so repeated refreshes
     * never leave two countdowns running.
     */
    private void startCountdown() {
        if ("0".equals(presenter.getStatus())) {
            if (countdownTimer != null) {
                countdownTimer.cancel();
                countdownTimer = null;
            }

            // The remaining-time string is parsed as a long and used as milliseconds, which is the
            // unit CountDownTimer takes.
            countdownTimer = new AutoCloseTimer(Long.parseLong(presenter.getSurplusTime()));
            countdownTimer.start();
        }
    }

    /**
     * Handles the result of all three payment channels; it holds the resubmit response entity.
     */
    private class PaymentResultCallback implements ResultCallback<Boolean> {

        OrderPayEntity entity;

        public PaymentResultCallback(OrderPayEntity entity) {
            this.entity = entity;
        }

        @Override
        public void onError(Throwable e) {
            showToast(e.getMessage());
        }

        @Override
        public void onSuccess(Boolean aBoolean) {
            showToast("支付成功");
            if (countdownTimer != null) {
                countdownTimer.cancel();
                countdownTimer = null;
            }
            // OrderCenterActivity receives this and reloads its page at position 2.
            sendBroadcast(new Intent("RECHARGE_REFRESH"));
            finish();
        }
    }

    class AutoCloseTimer extends CountDownTimer {

        public AutoCloseTimer(long millisInFuture) {
            // Ticks every 1000 ms.
            super(millisInFuture, 1000);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Converts milliseconds to whole seconds, then splits them. For example, 125400 ms
            // becomes 125 s, which is 2 minutes and 5 seconds, shown as "(2:5后自动关闭)" without zero
            // padding.
            millisUntilFinished /= 1000;
            long minutes = millisUntilFinished / 60;
            long seconds = millisUntilFinished % 60;
            presenter.setSurplusTime("(" + String.valueOf(minutes) + ":" + String.valueOf(seconds) + "后自动关闭)");
        }

        @Override
        public void onFinish() {
            // Marks the order closed locally with code 6, the closed code in OrderItemBean's
            // status list, and resets the remaining time to "0".
            presenter.setStatus("6");
            presenter.setStatusName("已关闭");
            presenter.setSurplusTime("0");
        }
    }
}
