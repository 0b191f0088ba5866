/*
 * Shows the member's points screen and drives it through a chain of three token-gated requests. A
 * pull-to-refresh starts the sign-in status request. Its success stores signedInfo and starts the
 * points request, whose success starts the sign-in records request. The last step rebuilds the row
 * of day items, ends the refresh, and shows the sign-in success dialog when the status is "1".
 * popupWindow is built once in initView and toggled from the last day item. shareController is
 * created lazily by shareSignRule and is later used by onActivityResult. The sign reminder setting
 * is stored per user under "SIGN_TIPS" plus the user id.
 */
package com.zenvifen.ysy_member.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.sdk.util.ToastUtils;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.activity.BaseRefreshActivity;
import com.zenvifen.ysy_member.callback.OnItemClickListener;
import com.zenvifen.ysy_member.callback.VoidCallback;
import com.zenvifen.ysy_member.common.CustomDialog;
import com.zenvifen.ysy_member.controller.ShareController;
import com.zenvifen.ysy_member.data.DataModule;
import com.zenvifen.ysy_member.entity.IntegralEntity;
import com.zenvifen.ysy_member.entity.SignEntity;
import com.zenvifen.ysy_member.entity.SignItemEntity;
import com.zenvifen.ysy_member.entity.SignRuleEntity;
import com.zenvifen.ysy_member.entity.SignedSuperEntity;
import com.zenvifen.ysy_member.image.UmengTracker;
import com.zenvifen.ysy_member.networkapi.AppServiceManage;
import com.zenvifen.ysy_member.util.DisplayUtil;
import com.zenvifen.ysy_member.util.IntentNavigator;
import com.zenvifen.ysy_member.util.SpUtil;
import com.zenvifen.ysy_member.view.SignDayItemView;
import com.zenvifen.ysy_member.view.SignSucDialogView;

/**
 * 功能描述:我的积分
 */
@ContentView(R.layout.ac_integralenter)
public class IntegralEnterActivity extends BaseRefreshActivity {

    @BindView(R.id.tv_title_bar_title_right)
    TextView rightText;

    @BindView(R.id.score)
    TextView score;

    @BindView(R.id.signTip)
    TextView signTip;

    @BindView(R.id.signCheck)
    ImageView signCheck;

    @BindView(R.id.checkItemLayout)
    LinearLayout checkItemLayout;

    @BindView(R.id.contentLayout)
    View contentLayout;

    /**
     * Set by the first request in the chain and read by loadSignRecords and showSignSuccessDialog,
     * so those must run after the first request succeeds.
     */
    private SignedSuperEntity signedInfo;

    /**
     * Stays null until a share URL response of "-1" arrives in shareSignRule.
     */
    ShareController shareController;

    /** 签到7天内容弹窗 */
    PopupWindow popupWindow;

    /** 控件初始化 */
    @Override
    protected void initView() {

        super.initView();
        UmengTracker.getInstance().trackEvent("integral_view_show");
        setTitleText("");

        //签到7天内容弹出
        View menuView = View.inflate(context, R.layout.ly_sign7_pop, null);
        // Built once here and reused on every refresh, so rebuilding the day items never creates a
        // second popup.
        popupWindow = new PopupWindow(menuView);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background is set so that, together with setOutsideTouchable(true), a
        // touch outside the popup can dismiss it; setTouchable(false) keeps the popup content from
        // taking touches.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(false);

        //顶部右边的标题文字
        rightText.setVisibility(View.VISIBLE);
        rightText.setText("");
        rightText.setTextColor(getResources().getColor(R.color.defaultRed));
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        rightText.getPaint().setFakeBoldText(true);
        // Keeps the left and bottom padding, adds 5dp to the top padding and replaces the right
        // padding with 16dp.
        rightText.setPadding(rightText.getPaddingLeft(), rightText.getPaddingTop() + DisplayUtil.dp2px(5, context),
                DisplayUtil.dp2px(16, context), rightText.getPaddingBottom());

        int visible = SpUtil.getBoolean2("", false) ? View.GONE : View.VISIBLE;
        // Visibility of the content block follows a stored flag: GONE when the flag is true,
        // otherwise VISIBLE.
        contentLayout.setVisibility(visible);
        refreshSignCheckIcon();
    }

    /** 控件监听 */
    @Override
    protected void initListeners() {
        super.initListeners();

        // The only request entry point on this screen is the refresh; each refresh re-runs the
        // whole chain from the first request.
        getRefreshLayout().setOnRefreshListener(new VoidCallback() {
            @Override
            public void onTrigger() {
                reloadSignData();
            }
        });
    }

    /** 刷新签到信息 */
    private void reloadSignData() {
        loadSignedInfo();
    }

    /** 获取签到信息 */
    private void loadSignedInfo() {
        // With an empty token no request is sent, so the chain stops here and refreshComplete is
        // never reached.
        if (!TextUtils.isEmpty(getUserInfo().getToken())) {
            AppServiceManage.getInstance().getCommService().signed(getUserInfo().getToken(), new ResultCallback<SignedSuperEntity>() {
                @Override
                public void onError(Throwable error) {
                    handleError(error);
                    getRefreshLayout().showError(error);
                }

                @Override
                public void onSuccess(SignedSuperEntity entity) {
                    // Stored before loadIntegral is called, because the final step reads it when
                    // deciding whether to show the success dialog.
                    signedInfo = entity;
                    loadIntegral();
                }
            });
        }
    }

    /** 请求积分 */
    private void loadIntegral() {
        if (!TextUtils.isEmpty(getUserInfo().getToken())) {
            AppServiceManage.getInstance().getCommService().getIntegral(getUserInfo().getToken(), new ResultCallback<IntegralEntity>() {
                @Override
                public void onError(Throwable error) {
                    handleError(error);
                    getRefreshLayout().showError(error);
                }

                @Override
                public void onSuccess(IntegralEntity entity) {
                    // Also cached on the user info so that onResume can redisplay the balance
                    // without another request.
                    getUserInfo().setIntegral(entity.getIntegral());
                    score.setText(entity.getIntegral());
                    loadSignRecords();
                }
            });
        }
    }

    /** 加载签到纪录 */
    private void loadSignRecords() {
        if (!TextUtils.isEmpty(getUserInfo().getToken())) {
            AppServiceManage.getInstance().getCommService().getSignRecored(getUserInfo().getToken(), new ResultCallback<SignEntity>() {
                @Override
                public void onError(Throwable error) {
                    handleError(error);
                    getRefreshLayout().showError(error);
                }

                @Override
                public void onSuccess(SignEntity entity) {

                    // Old day items are removed first, so repeated refreshes replace the row
                    // instead of appending to it.
                    if (checkItemLayout.getChildCount() > 0) {
                        checkItemLayout.removeAllViews();
                    }

                    for (int i = 0; i < entity.getRecored().size(); i++) {
                        SignDayItemView signDayItemView = new SignDayItemView(context);
                        // A weight of 1 makes every day item take an equal share of the row's
                        // width; for example, 7 records each get one seventh.
                        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
                        signDayItemView.bindData(entity.getRecored().get(i));
                        checkItemLayout.addView(signDayItemView, param);
                    }
                    // Only the last day item toggles the popup. With an empty record list,
                    // getChildAt(-1) returns null and the call throws, which the catch absorbs so
                    // the refresh still completes.
                    try {
                        ((SignDayItemView) checkItemLayout.getChildAt(checkItemLayout.getChildCount() - 1)).setOnChildViewClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(View clickedView, int pos, Object data) {
                                if (popupWindow.isShowing()) {
                                    popupWindow.dismiss();
                                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                    // Uses the showAsDropDown overload with a gravity argument,
                                    // which is only available from KitKat. The negative y offset
                                    // moves the popup above the row: a row 120px tall with 24dp at
                                    // density 2 (48px) gives an offset of -168, right-aligned.
                                    popupWindow.showAsDropDown(checkItemLayout, 0, -(checkItemLayout.getMeasuredHeight() + DisplayUtil.dp2px(24, context)), Gravity.RIGHT);
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The content is revealed only after all three requests have succeeded.
                    getRefreshLayout().getRefreshContent().setVisibility(View.VISIBLE);
                    getRefreshLayout().refreshComplete();

                    // Only a status of exactly "1" opens the success dialog; any other value, or
                    // null, skips it.
                    if ("1".equals(signedInfo.getSignInfo().getStatus())) {
                        showSignSuccessDialog();
                    }
                }
            });
        }
    }

    /**
     * Builds a centred, cancelable dialog that is 80% of the screen width, for example 864px on a
     * 1080px screen. Its share action tracks the click, starts the share flow and closes the
     * dialog.
     */
    private void showSignSuccessDialog() {
        SignSucDialogView signSucDialogView = new SignSucDialogView(context);
        signSucDialogView.setSignInfo(signedInfo.getSignInfo());
        final CustomDialog dialog = CustomDialog.create(context).setContentView(signSucDialogView)
                .noTitle().setHeight(-3).setStyle(R.style.DialogCenter).setBackgroundRes(R.color.transparent).setGravity(Gravity.CENTER)
                .setWidth((int) (DisplayUtil.getScreenWidth(context) * 0.80)).setCancelable(true).build().show();
        signSucDialogView.setOnChildViewClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View clickedView, int pos, Object data) {
                UmengTracker.getInstance().trackEvent("sign_success_share_click");
                shareSignRule();
                dialog.dismiss();
            }
        });
    }

    /**
     * A missing setting defaults to true, so the reminder shows as on until the user turns it off.
     */
    private void refreshSignCheckIcon() {
        boolean isSignPrompt = SpUtil.getBoolean2("SIGN_TIPS" + getUserInfo().getId(), true);
        signCheck.setImageResource(isSignPrompt ? R.mipmap.ic_check_on : R.mipmap.ic_check_off);
    }

    /**
     * Every bound click target is routed here and dispatched by view id.
     */
    @OnClick({R.id.tv_title_bar_title_right, R.id.signCheck, R.id.scoreHelp, R.id.shareLayout, R.id.mallLayout})
    protected void click(View view) {
        switch (view.getId()) {
            case R.id.tv_title_bar_title_right:     //积分详情
                IntentNavigator.openActivity(context, IntegralActivity.class);
                break;
            case R.id.scoreHelp:                    //如何获取积分
                IntentNavigator.openActivity(context, ScoreRuleActivity.class);
                break;
            case R.id.shareLayout:                  //签到分享
                UmengTracker.getInstance().trackEvent("integral_share_click");
                shareSignRule();
                break;
            case R.id.mallLayout:                   //跳转积分兑换商城
                UmengTracker.getInstance().trackEvent("integral_mall_click");
                IntentNavigator.openActivity(context, ScoreMallActivity.class);
                break;
            case R.id.signCheck:                    //是否提示签到
                // Writes the inverse of the current value (default true), then redraws the icon
                // and picks the toast from the newly stored value.
                SpUtil.putBoolean("SIGN_TIPS" + getUserInfo().getId(), !SpUtil.getBoolean2("SIGN_TIPS" + getUserInfo().getId(), true));
                refreshSignCheckIcon();
                ToastUtils.show(SpUtil.getBoolean2("SIGN_TIPS" + getUserInfo().getId(), true) ? "签到提醒已开启" : "签到提醒已关闭");
                break;
        }
    }

    /** 分享 */
    private void shareSignRule() {
        try {
            showProgressWithText("");
            AppServiceManage.getInstance().getCommService().getSignShareUrl(DataModule.getInstance().getUserInfo().getToken(), new ResultCallback<SignRuleEntity>() {
                @Override
                public void onError(Throwable throwable) {
                    handleError(throwable);
                }

                @Override
                public void onSuccess(SignRuleEntity signRuleEntity) {
                    dismissProgress();

                    if ("-1".equals(signRuleEntity.getUrl())) {
                        // Created on first use and reused afterwards, so later shares keep the
                        // same controller.
                        if (shareController == null) {
                            shareController = new ShareController(context);
                        }
                        shareController.setShareType(2);
                        shareController.showShareDialog();
                    } else {
                        IntentNavigator.openWebPage(context, "", signRuleEntity.getUrl());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 刷新分数 */
    @Override
    protected void onResume() {
        super.onResume();

        // Shows the balance cached by loadIntegral, so returning from other points screens
        // displays the last fetched value without a request.
        if (score != null && getUserInfo() != null) {
            score.setText(getUserInfo().getIntegral());
        }
    }

    /** 销毁PopWindow */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Dismissed here so the popup window is not left attached after the activity is gone.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /** 分享结果回调 */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result on to the share controller.
        shareController.handleActivityResult(requestCode, resultCode, data);
    }
}
