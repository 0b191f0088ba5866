/*
 * Runs a game recharge screen where the user picks a game, enters an account and an amount,
 * optionally applies a coupon, and pays. A game arrives from the GAME_INFO argument, the my-games
 * grid or a CHOICE_GAME_ENTITY broadcast. Choosing one triggers loadGameRechargeDetail, which
 * merges discount, account and platform into gameDetail, then refreshes the game info, the price
 * and the coupons. gameDetail, coupon and selectedCoupon are shared by these steps. Price math
 * subtracts the coupon first and applies the discount second, and submitPayment either pays
 * directly when the result is 0 or fetches the balance and opens PayController's dialog.
 */
package com.zenvifen.ysy_member.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.fastjson.JSON;
import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.sdk.util.NumberUtils;
import com.zenvifen.sdk.util.ToastUtils;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.activity.BaseActivity;
import com.zenvifen.ysy_member.business.message.ui.MessageCenterActivity;
import com.zenvifen.ysy_member.business.my.ui.MyDownloadActivity;
import com.zenvifen.ysy_member.callback.BooleanCallback;
import com.zenvifen.ysy_member.callback.OnItemClickListener;
import com.zenvifen.ysy_member.common.session.Toggleable;
import com.zenvifen.ysy_member.common.session.UserSession;
import com.zenvifen.ysy_member.controller.PayController;
import com.zenvifen.ysy_member.data.DataModule;
import com.zenvifen.ysy_member.entity.BalanceEntity;
import com.zenvifen.ysy_member.entity.CouponEntity;
import com.zenvifen.ysy_member.entity.CouponItemEntity;
import com.zenvifen.ysy_member.entity.GameDetailEntity;
import com.zenvifen.ysy_member.entity.GameIndexEntity;
import com.zenvifen.ysy_member.entity.GameRechargeDetailEntity;
import com.zenvifen.ysy_member.image.GlideImageLoader;
import com.zenvifen.ysy_member.image.UmengTracker;
import com.zenvifen.ysy_member.networkapi.AppServiceManage;
import com.zenvifen.ysy_member.util.DisplayUtil;
import com.zenvifen.ysy_member.util.IntentNavigator;
import com.zenvifen.ysy_member.view.GamePayCouponDialogView;
import com.zenvifen.ysy_member.view.pay_money.GameSelectListener;
import com.zenvifen.ysy_member.view.pay_money.MoneySelectListener;
import com.zenvifen.ysy_member.view.pay_money.PayGameView;
import com.zenvifen.ysy_member.view.pay_money.PayMoneyView;

import java.math.BigDecimal;
import java.util.List;

@ContentView(value = R.layout.fm_pay)
public class GamePayFragment extends PayFragment implements BooleanCallback, Toggleable {
    //----------充值----------------
    @BindView(R.id.ll_mygame)
    protected View ll_mygame;
    @BindView(R.id.gv_mygame)
    protected PayGameView gv_mygame;
    @Nullable
    @BindView(R.id.iv_msg_read)
    protected ImageView iv_msg_read;
    @BindView(R.id.ll_game_layout)
    protected View ll_game_layout;
    @BindView(R.id.tv_game_choice)
    protected TextView tv_game_choice;
    @BindView(R.id.tv_game_coupon_info)
    protected TextView tv_game_coupon_info;
    @BindView(R.id.choicGameContentLayout)
    protected View choicGameContentLayout;
    @BindView(R.id.iv_game_icon)
    protected ImageView iv_game_icon;
    @BindView(R.id.tv_game_name)
    protected TextView tv_game_name;
    @BindView(R.id.game_sale)
    protected TextView game_sale;
    @BindView(R.id.tv_game_sale)
    protected TextView tv_game_sale;
    @BindView(R.id.tv_game_coupon_money)
    protected TextView tv_game_coupon_money;
    @BindView(R.id.tv_game_pay)
    protected TextView tv_game_pay;
    @BindView(R.id.tv_game_pay_1)
    protected TextView tv_game_pay_1;
    @BindView(R.id.et_game_account)
    protected EditText et_game_account;
    @BindView(R.id.et_pay_money)
    protected EditText et_pay_money;
    @BindView(R.id.cus_pay_money)
    protected PayMoneyView cus_pay_money;
    @BindView(R.id.btn_pay)
    protected Button btn_pay;
    /**
     * Read from the GAME_PAY_FM_TYPE argument; when it is empty, initView shows the parent's
     * container.
     */
    protected String gameType;
    /**
     * The chosen game, enriched in place by loadGameRechargeDetail. Its discount must be a numeric
     * string before updatePriceText or submitPayment parse it.
     */
    protected GameDetailEntity gameDetail;
    protected PayController payController;
    /**
     * Result of the last coupon query for the current game and amount; null until loadCoupons
     * succeeds and after any reset.
     */
    protected CouponEntity coupon;
    /**
     * The coupon picked in the dialog, or null. Its par value comes off the amount before the
     * discount is applied.
     */
    protected CouponItemEntity selectedCoupon;

    /**
     * Built in the constructor so the same instance is registered in bindListeners and
     * unregistered in onDestroy.
     */
    protected BroadcastReceiver gameChoiceReceiver;
    GamePayCouponDialogView couponDialogView;
    private Dialog couponDialog;

    public GamePayFragment() {
        gameChoiceReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(final Context context, final Intent intent) {
                // For CHOICE_GAME_ENTITY the serialized game replaces gameDetail before
                // onGameChosen, because onGameChosen reads the field rather than its argument. The
                // grid is then told to highlight it.
                switch (intent.getAction()) {
                    case "CHOICE_GAME_ENTITY":
                        gameDetail = (GameDetailEntity) intent.getSerializableExtra("CHOICE_GAME_ENTITY");
                        onGameChosen(gameDetail);
                        gv_mygame.selectItem(gameDetail);
                        break;
                }
            }
        };
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the fragment becomes visible, coupon state is dropped and both my-games and
        // coupons are queried again.
        if (isVisibleToUser) {
            coupon = null;
            selectedCoupon = null;
            loadMyGames();
            loadCoupons();
        }
    }

    @Override
    protected void initArguments() {
        super.initArguments();
        // The inner try lets a failed GAME_INFO parse leave gameType set and gameDetail null. The
        // outer try covers a null getArguments().
        try {
            gameType = getArguments().getString("GAME_PAY_FM_TYPE");
            try {
                gameDetail = JSON.parseObject(getArguments().getString("GAME_INFO"), GameDetailEntity.class);
            } catch(Exception e) {
                e.printStackTrace();
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView() {
        super.initView();

        container.setVisibility(TextUtils.isEmpty(gameType) ? View.VISIBLE : View.GONE);

        // payController and couponDialogView are created here and used by bindListeners, so
        // initView has to run first.
        payController = new PayController(context, getActivity());
        payController.setPayType("22");
        //优惠券弹出框
        couponDialogView = new GamePayCouponDialogView(context);
        couponDialog = new Dialog(context, R.style.DialogBottom);
        couponDialog.setContentView(couponDialogView);
        // The dialog window is stretched to the full screen width, anchored to the bottom, and
        // given a transparent background. setAttributes applies the width change made on lp.
        Window dialogWindow = couponDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = DisplayUtil.getScreenWidth(context);// 宽度
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        couponDialog.setCanceledOnTouchOutside(false);
        dialogWindow.setAttributes(lp);
    }

    @Optional
    @OnClick({R.id.btn_pay, R.id.msg, R.id.download, R.id.tv_game_choice, R.id.tv_game_coupon_layout})
    protected void click(View view) {
        switch (view.getId()) {
            case R.id.btn_pay:
                submitPayment();
                break;
            case R.id.msg:
                IntentNavigator.openIfLoggedIn(context, MessageCenterActivity.class);
                break;
            case R.id.download:
                IntentNavigator.openActivity(context, MyDownloadActivity.class);
                break;
            case R.id.tv_game_choice:
                // 选择游戏
                IntentNavigator.openGameListByInfo(context, "TYPE_PAY");
                break;
            case R.id.tv_game_coupon_layout:
                showCouponDialog();
                break;
        }
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();

        // Registers for UserSession changes (onChanged, setEnabled); onDestroy removes the
        // listener and unregisters gameChoiceReceiver.
        UserSession.getInstance().addListener(this);
        getActivity().registerReceiver(gameChoiceReceiver, new IntentFilter("CHOICE_GAME_ENTITY"));
        cus_pay_money.setSelectedListener(new MoneySelectListener() {
            @Override
            public void onMoneySelected(String value) {
                et_pay_money.setText(value);
            }
        });
        // Picking a game in the grid sets gameDetail first, because onGameChosen checks the field.
        gv_mygame.setSelectedListener(new GameSelectListener() {
            @Override
            public void onGameSelected(GameDetailEntity game) {
                gameDetail = game;
                onGameChosen(game);
            }
        });
        et_pay_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                updateCouponSelection(false);
                updatePriceText();
            }

            @Override
            public void afterTextChanged(final Editable s) {

            }
        });

        couponDialogView.setOnChildViewClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, Object o) {
                // Position 97 clears the selection and 98 applies o as the selected coupon; the
                // dialog is dismissed in every case.
                switch (position) {
                    case 97:
                        updateCouponSelection(false);
                        break;
                    case 98:
                        UmengTracker.getInstance().trackEvent("recharge_coupon_used");
                        selectedCoupon = (CouponItemEntity) o;
                        updateCouponSelection(true);
                        break;
                }
                couponDialog.dismiss();
            }
        });
        payController.setPayStatusListener(new PayController.PayStatusListener() {
            @Override
            public void onFailure(Throwable throwable) {
                // After a failed payment, coupon state is cleared and both games and coupons are
                // reloaded.
                coupon = null;
                selectedCoupon = null;
                loadMyGames();
                loadCoupons();
            }

            @Override
            public void onSuccess(Boolean aBoolean) {
                UmengTracker.getInstance().trackEvent("recharge_success");
                // After a successful payment, the whole form is cleared.
                resetPage();
            }
        });
    }
    //----------------充值----------------

    @Override
    protected void initData() {
        super.initData();
        // The account is prefilled with the logged-in user's ydgame user, or left empty when
        // logged out.
        et_game_account.setText(UserSession.getInstance().isLoggedIn() ? UserSession.getInstance().getUserInfo().getYdgameUser() : "");
        loadMyGames();
        cus_pay_money.setData(PayMoneyView.getDefaultData());
        if(null != gameDetail) {
            // A game passed in as an argument loads its recharge detail at once.
            onGameChosen(gameDetail);
        }
    }

    private void submitPayment() {
        if(validateInput()) {
            // A discount of "8" gives 0.8. Example: an amount of 100 with a 20 coupon gives 80,
            // then 80 × 0.8 = 64.0 to pay. A 150 coupon on the same amount clamps to 0, so 0 is
            // paid.
            float discounts = Float.parseFloat(gameDetail.getDiscount()) / 10;
            float pay_money;
            if(!TextUtils.isEmpty(et_pay_money.getText().toString().trim())) {
                pay_money = Float.parseFloat(et_pay_money.getText().toString().trim());
            } else {
                pay_money = 0;
            }
            //先算优惠券
            if(null != selectedCoupon) {
                pay_money = pay_money - Float.parseFloat(selectedCoupon.getParValue());
                if(pay_money <= 0) {
                    pay_money = 0;
                }
            }
            //再算折扣
            float pay_money_1;

            // A zero amount skips rounding and yields exactly 0, which selects the direct payGame
            // path below.
            if(pay_money != 0) {
                pay_money_1 = formatMoney(pay_money * discounts);
            } else {
                pay_money_1 = 0;
            }

            final String gameAccount = et_game_account.getText().toString().trim();
            // num is the raw entered amount before coupon and discount, sent alongside the
            // computed price.
            final String num = et_pay_money.getText().toString().trim();

            if(pay_money_1 == 0) {
                // A fully covered amount goes straight to payGame with "1" and no balance lookup.
                payController.payGame("1", String.valueOf(pay_money_1), gameDetail.getId(), selectedCoupon == null ? "" : selectedCoupon.getId(), gameAccount, num, gameDetail.getPlatform());
            } else {
                final String token = DataModule.getInstance().getUserInfo().getToken();
                // With an empty token no request is sent and nothing is shown.
                if(!TextUtils.isEmpty(token)) {
                    // Copied into a final local so that the anonymous callback can use it.
                    final float amount = pay_money_1;
                    //余额查询
                    showLoading("获取余额");
                    AppServiceManage.getInstance().getCommService()
                            .getBalance(token, new ResultCallback<BalanceEntity>() {
                                @Override
                                public void onError(Throwable throwable) {
                                    ToastUtils.show(throwable.getLocalizedMessage());
                                    dismissLoading();//获取余额
                                }

                                @Override
                                public void onSuccess(final BalanceEntity balanceEntity) {
                                    dismissLoading();//获取余额
                                    // The fetched balance is stored on the user info before the
                                    // pay dialog opens.
                                    DataModule.getInstance().getUserInfo().setBalance(balanceEntity.getMoney());
                                    payController.showPayDialog(String.valueOf(amount), gameDetail.getId(), selectedCoupon == null ? "" : selectedCoupon.getId(), gameAccount, num, gameDetail.getPlatform());
                                }
                            });
                }
            }
        }
    }

    /**
     * 我的游戏
     */
    private void loadMyGames() {
        // Logged-out users never query the server, and the my-games row is hidden.
        if(DataModule.getInstance().getUserInfo().isLogin()) {
            // 我的游戏
            AppServiceManage.getInstance().getCommService()
                    .getMyGames(DataModule.getInstance().getUserInfo().getToken(), new ResultCallback<GameIndexEntity>() {
                        // On error the context is cast to BaseActivity, so the host has to be one.
                        @Override
                        public void onError(Throwable throwable) {
                            ((BaseActivity) context).handleError(throwable);
                        }

                        @Override
                        public void onSuccess(GameIndexEntity list) {
                            List<GameDetailEntity> tempGames = list.getGame();
                            if(null != tempGames && tempGames.size() > 0) {
                                gv_mygame.setGames(tempGames);
                                // Re-highlights the current game after the grid is refilled, so
                                // that the selection survives a reload.
                                if(gameDetail != null) {
                                    gv_mygame.selectItem(gameDetail);
                                }
                                ll_mygame.setVisibility(View.VISIBLE);
                            } else {
                                ll_mygame.setVisibility(View.GONE);
                            }
                        }
                    });
        } else {
            ll_mygame.setVisibility(View.GONE);
        }
    }

    /**
     * The game parameter is not read; the check and the load use the field gameDetail, which
     * callers set beforehand.
     */
    private void onGameChosen(GameDetailEntity game) {
        if(gameDetail != null) {
            loadGameRechargeDetail();
        }
    }

    //拉取游戏充值的相关信息
    private void loadGameRechargeDetail() {
        //拉取游戏信息
        showLoading("获取游戏信息");
        // showLoading here is ended by dismissLoading in either callback, and loadCoupons
        // dismisses again after its own result.
        AppServiceManage.getInstance().getCommService().getGameRechargeDetail(gameDetail.getId(), DataModule.getInstance().getUserInfo().getToken(), new ResultCallback<GameRechargeDetailEntity>() {
            @Override
            public void onError(final Throwable throwable) {
                ToastUtils.show(throwable.getLocalizedMessage());
                dismissLoading();
            }

            @Override
            public void onSuccess(final GameRechargeDetailEntity entity) {
                dismissLoading();
                // The discount is merged in before updatePriceText parses it. The steps that
                // follow run in order: show the game, reprice, then query coupons for the new
                // game.
                gameDetail.setDiscount(entity.getDiscount());
                gameDetail.setRechargeAccount(entity.getAccount());
                gameDetail.setPlatform(entity.getPlatform());
                showGameInfo();
                updatePriceText();
                loadCoupons();
            }
        });
    }

    /**
     * Checks run in order, and only the first failure is shown. The amount is rejected when
     * NumberUtils.parseFloatSafe gives 0.
     */
    private boolean validateInput() {
        String gameAccount = et_game_account.getText().toString().trim();
        String sum = et_pay_money.getText().toString().trim();
        if(null == gameDetail) {
            ToastUtils.show("请选择游戏");
            return false;
        } else if(TextUtils.isEmpty(gameAccount)) {
            ToastUtils.show("请输入游戏帐号");
            return false;
        } else if(NumberUtils.parseFloatSafe(sum) == 0) {
            ToastUtils.show("请输入正确的金额");
            return false;
        }
        return true;
    }

    private void showGameInfo() {
        if(null != gameDetail) {
            GlideImageLoader.loadImageWithDefaultMode(context, gameDetail.getIcon(), 4, iv_game_icon);
            tv_game_name.setText(gameDetail.getName());
            game_sale.setText(gameDetail.getDiscount() + "折");
            tv_game_sale.setText(gameDetail.getDiscount() + "折");
            // The account comes from the server's recharge account when it is non-empty. Otherwise
            // it falls back to the logged-in ydgame user, or empty.
            et_game_account.setText(TextUtils.isEmpty(gameDetail.getRechargeAccount()) ? (UserSession.getInstance().isLoggedIn() ? UserSession.getInstance().getUserInfo().getYdgameUser() : "") : gameDetail.getRechargeAccount());
            choicGameContentLayout.setVisibility(View.VISIBLE);
        }
    }

    private void updatePriceText() {
        if(gameDetail != null) {
            // Shows the price to pay and the saving. Example: an amount of 100 with a 20 coupon
            // and discount "8" gives ￥64.0 to pay and 100 − 80 × 0.8 = 36, shown as "省 ￥36.0".
            // When the coupon covers the whole amount, the pay is ￥0.0 and the saving is the full
            // 100.
            float discounts = Float.parseFloat(gameDetail.getDiscount()) / 10;
            float ago_pay;
            float pay_money = NumberUtils.parseFloatSafe(et_pay_money.getText().toString().trim());
            ago_pay = pay_money;
            //先算优惠券
            if(null != selectedCoupon) {
                pay_money = pay_money - Float.parseFloat(selectedCoupon.getParValue());
                if(pay_money <= 0) {
                    pay_money = 0;
                }
            }
            //再算折扣
            float pay_money_1;
            // The branch uses the amount before the coupon, so an empty or zero field shows 0 for
            // both values.
            if(ago_pay != 0) {
                pay_money_1 = formatMoney(pay_money * discounts);
                tv_game_pay.setText("￥" + pay_money_1);
                if(pay_money == 0) {
                    pay_money = ago_pay;
                } else {
                    pay_money = ago_pay - pay_money * discounts;
                }
                tv_game_pay_1.setText("省 ￥" + formatMoney(pay_money));
            } else {
                tv_game_pay.setText("￥0.0");
                tv_game_pay_1.setText("省 ￥0.0");
            }
        }
    }

    /**
     * 保留两位小数点
     */
    public float formatMoney(double n) {
        float f1;
        // new BigDecimal(double) takes the exact binary value of n, which is then rounded half-up
        // to 2 places and narrowed to float. For example, 63.996 becomes 64.0.
        BigDecimal b = new BigDecimal(n);
        float f2 = b.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        f1 = f2;
        return f1;
    }

    //优惠券
    private void loadCoupons() {
        String moneyTmp = et_pay_money.getText().toString().trim();
        // An empty amount is sent as "0" and a missing game as an empty id, so the query still
        // runs before a game is chosen.
        String money = TextUtils.isEmpty(moneyTmp) ? "0" : moneyTmp;
        String gameId = gameDetail != null ? gameDetail.getId() : "";
        AppServiceManage.getInstance().getCommService().queryCoupon(gameId, DataModule.getInstance().getUserInfo().getToken(), money, new ResultCallback<CouponEntity>() {
            @Override
            public void onError(Throwable throwable) {
                dismissLoading();
            }

            @Override
            public void onSuccess(CouponEntity couponEntity) {
                dismissLoading();
                coupon = couponEntity;
                // A new result always clears the picked coupon; updateCouponSelection(false) then
                // resets the flags on every item and reprices.
                selectedCoupon = null;
                if(null != couponEntity.getCoupons() && couponEntity.getCoupons().size() > 0) {
                    tv_game_coupon_info.setText("请选择优惠券");
                    tv_game_coupon_info.setBackgroundResource(R.drawable.bg_def_red_r4);
                } else {
                    tv_game_coupon_info.setText("无可用优惠券");
                    tv_game_coupon_info.setBackgroundResource(R.drawable.bg_999_r4);
                }
                tv_game_coupon_money.setText("");
                updateCouponSelection(false);
            }
        });
    }

    public void showCouponDialog() {
        if(null == coupon || null == coupon.getCoupons() || coupon.getCoupons().size() == 0) {
            ToastUtils.show("无可用优惠券");
        } else {
            // The dialog gets the current amount ("0" when empty) together with the last query
            // result.
            String moneyDefault = et_pay_money.getText().toString().trim();
            String money = TextUtils.isEmpty(moneyDefault) ? "0" : moneyDefault;
            couponDialogView.refreshCoupons(coupon, money);
            couponDialog.show();
        }
    }

    /**
     * true applies selectedCoupon, which must be non-null then. false clears every item's selected
     * flag and selectedCoupon. When there are no coupons the labels are reset, but the price is
     * not recomputed.
     */
    private void updateCouponSelection(boolean isReset) {
        if(null == coupon || null == coupon.getCoupons() || coupon.getCoupons().size() == 0) {
            tv_game_coupon_info.setText("无可用优惠券");
            tv_game_coupon_info.setBackgroundResource(R.drawable.bg_999_r4);
            tv_game_coupon_money.setText("");
        } else {
            if(isReset) {
                tv_game_coupon_info.setText(selectedCoupon.getName());
                tv_game_coupon_info.setBackgroundResource(R.drawable.bg_def_red_r4);
                tv_game_coupon_money.setText("-" + selectedCoupon.getParValue());
            } else {
                for(int i = 0; i < coupon.getCoupons().size(); i++) {
                    coupon.getCoupons().get(i).setSelected(false);
                }
                tv_game_coupon_info.setText("请选择优惠券");
                tv_game_coupon_info.setBackgroundResource(R.drawable.bg_def_red_r4);
                tv_game_coupon_money.setText("");
                selectedCoupon = null;
            }
            updatePriceText();
        }
    }

    public void resetPage() {
        // Clears every piece of shared state first, then reloads my-games and blanks each view. An
        // exception partway through is only printed, so later views can be left as they were.
        try {
            //选中的游戏
            gameDetail = null;
            //选中的优惠券
            coupon = null;
            selectedCoupon = null;
            //已添加了游戏列表
            loadMyGames();
            gv_mygame.clearSelection();
            //充值金额
            et_pay_money.setText("");
            cus_pay_money.clearSelection();
            //游戏信息
            GlideImageLoader.loadImageWithDefaultMode(context, "", 4, iv_game_icon);
            tv_game_name.setText("");
            game_sale.setText("");
            tv_game_sale.setText("");
            et_game_account.setText(UserSession.getInstance().isLoggedIn() ? UserSession.getInstance().getUserInfo().getYdgameUser() : "");
            choicGameContentLayout.setVisibility(View.GONE);
            //实付金额
            tv_game_pay.setText("￥0.0");
            tv_game_pay_1.setText("省 ￥0.0");
            //优惠券
            tv_game_coupon_info.setText("无可用优惠券");
            tv_game_coupon_info.setBackgroundResource(R.drawable.bg_999_r4);
            tv_game_coupon_money.setText("");
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onChanged(final boolean b) {
        if(null != iv_msg_read) {
            // View.post queues the change onto the UI thread, so a session change from any thread
            // can toggle the unread marker. Nothing happens when the layout has no iv_msg_read.
            iv_msg_read.post(new Runnable() {
                @Override
                public void run() {
                    iv_msg_read.setVisibility(b ? View.VISIBLE : View.GONE);
                }

            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This undoes the registrations from bindListeners; it assumes bindListeners ran and that
        // getActivity() is still non-null here.
        getActivity().unregisterReceiver(gameChoiceReceiver);
        UserSession.getInstance().removeListener(this);
    }

    @Override
    public void setEnabled(final boolean enabled) {
        // The enabled flag is ignored, and any session toggle just reloads my-games.
        loadMyGames();
    }
}
