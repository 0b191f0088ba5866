/*
 * Renders the member "mine" page. It binds the current user info to the layout and switches the
 * header between logged-out and logged-in looks. Each time the page becomes visible it fetches
 * balance, points, coupon count and avatar from the common service, caching each result on the
 * user info before showing it. Clicks reach onViewClick, which sends each view id to a screen, a
 * web page, a share flow or logout, often behind a login check. The fragment registers with
 * UserSession in registerEventBus and unregisters in onDestroy, and as a Toggleable it answers
 * setEnabled by redrawing the login state.
 */
package com.zenvifen.ysy_member.business.my.ui;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.sdk.log.Logger;
import com.zenvifen.sdk.util.RequestSigner;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.YWApplication;
import com.zenvifen.ysy_member.activity.AccountBoxActivity;
import com.zenvifen.ysy_member.activity.IntegralEnterActivity;
import com.zenvifen.ysy_member.activity.MyCouponActivity;
import com.zenvifen.ysy_member.activity.ScoreMallActivity;
import com.zenvifen.ysy_member.activity.StockActivity;
import com.zenvifen.ysy_member.base.ui.PageImpl;
import com.zenvifen.ysy_member.business.homepage.ui.MainActivity;
import com.zenvifen.ysy_member.business.login.model.UserInfoResponse;
import com.zenvifen.ysy_member.business.login.ui.LoginActivity;
import com.zenvifen.ysy_member.business.login.ui.RegisterActivity;
import com.zenvifen.ysy_member.business.message.ui.MessageCenterActivity;
import com.zenvifen.ysy_member.business.my.collection.MyCollectionActivity;
import com.zenvifen.ysy_member.business.order.ui.OrderCenterActivity;
import com.zenvifen.ysy_member.business.system.ui.SettingsActivity;
import com.zenvifen.ysy_member.callback.BooleanCallback;
import com.zenvifen.ysy_member.common.session.Toggleable;
import com.zenvifen.ysy_member.common.session.UserSession;
import com.zenvifen.ysy_member.controller.ShareController;
import com.zenvifen.ysy_member.data.DataModule;
import com.zenvifen.ysy_member.data.UserInfo;
import com.zenvifen.ysy_member.databinding.FragmentMineBinding;
import com.zenvifen.ysy_member.entity.BalanceEntity;
import com.zenvifen.ysy_member.entity.IntegralEntity;
import com.zenvifen.ysy_member.entity.MyCouponSuperEntity;
import com.zenvifen.ysy_member.entity.SignRuleEntity;
import com.zenvifen.ysy_member.image.GlideImageLoader;
import com.zenvifen.ysy_member.networkapi.AppServiceManage;
import com.zenvifen.ysy_member.util.DisplayUtil;
import com.zenvifen.ysy_member.util.IntentNavigator;
import com.zenvifen.ysy_member.util.KeyboardUtil;
import com.zenvifen.ysy_member.util.SpUtil;

import java.util.HashMap;
import java.util.Map;

@ContentView(R.layout.fragment_mine)
public class MineFragment extends PageImpl<FragmentMineBinding> implements BooleanCallback, Toggleable {
    /**
     * Created on the first successful share request in shareInvite and reused for later ones;
     * onActivityResult hands every result to it.
     */
    ShareController shareController;

    /**
     * Gives the layout the current user info object and this fragment as click listener;
     * onViewClick below handles the view ids.
     */
    @Override
    public void initData() {
        super.initData();
        binding.setUserInfo(getUserInfo());
        binding.setClickListener(this);
    }

    @Override
    public void registerEventBus() {
        super.registerEventBus();
        // Paired with removeListener in onDestroy so the session does not keep a destroyed
        // fragment.
        UserSession.getInstance().addListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Redraws only from locally held user info, so coming back from the login or logout
        // screens updates the header without waiting for the requests that setUserVisibleHint
        // starts.
        refreshLoginState();
    }

    /**
     * Does nothing when the page is hidden. Otherwise it redraws the login state and starts four
     * independent requests. Each request updates only its own view when it returns, in whatever
     * order they finish.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (!isVisibleToUser) {
            return;
        }

        // Fragments can receive this hint before their views exist, so both header views must be
        // present before refreshLoginState touches them.
        if (binding.unLoginView == null || binding.loginView == null) {
            return;
        }

        refreshLoginState();
        loadIntegral();
        loadBalance();
        loadCoupon();
        loadUserInfo();
    }

    /**
     * 加载余额信息
     */
    private void loadBalance() {
        // No request is made without a token, which is the case when logged out. Errors are
        // ignored, so the balance view keeps its last text.
        String token = getUserInfo().getToken();
        if (!TextUtils.isEmpty(token)) {
            AppServiceManage.getInstance().getCommService()
                    .getBalance(token, new ResultCallback<BalanceEntity>() {
                        @Override
                        public void onError(Throwable error) {
                        }

                        @Override
                        public void onSuccess(BalanceEntity response) {
                            // The value is cached on the user info first and then read back, so
                            // the view always shows what the cache holds.
                            getUserInfo().setBalance(response.getMoney());
                            binding.balance.setText(getUserInfo().getBalance());
                        }
                    });
        }
    }

    /**
     * 加载积分信息
     */
    private void loadIntegral() {
        // Same pattern as loadBalance: a token is required and errors are dropped.
        String token = getUserInfo().getToken();
        if (!TextUtils.isEmpty(token)) {
            AppServiceManage.getInstance().getCommService()
                    .getIntegral(token, new ResultCallback<IntegralEntity>() {
                        @Override
                        public void onError(Throwable error) {
                        }

                        @Override
                        public void onSuccess(IntegralEntity response) {
                            // refreshLoginState writes this cached value into the same view, so
                            // the last fetched points also survive a redraw until a new fetch
                            // returns.
                            getUserInfo().setIntegral(response.getIntegral());
                            binding.integral.setText(getUserInfo().getIntegral());
                        }
                    });
        }
    }

    /**
     * 加载最新优惠券数量
     */
    private void loadCoupon() {
        String token = getUserInfo().getToken();
        if (!TextUtils.isEmpty(token)) {
            AppServiceManage.getInstance().getCommService()
                    .getMyCouponCount("", token, new ResultCallback<MyCouponSuperEntity>() {
                        @Override
                        public void onError(Throwable error) {
                        }

                        @Override
                        public void onSuccess(MyCouponSuperEntity response) {
                            // Only the coupon total is taken from the response.
                            getUserInfo().setCoupon(response.getTotalNum());
                            binding.coupon.setText(getUserInfo().getCoupon());
                        }
                    });
        }
    }

    private void loadUserInfo() {


        if (!TextUtils.isEmpty(getUserInfo().getToken())) {
            AppServiceManage.getInstance().getCommService()
                    .getUserInfo(getUserInfo().getToken(), new ResultCallback<UserInfoResponse>() {

                        @Override
                        public void onError(Throwable error) {
                        }

                        @Override
                        public void onSuccess(UserInfoResponse response) {
                            // Only the head picture is used from this response. It replaces the
                            // cached one and is drawn with the same loader call and mode argument
                            // that refreshLoginState uses.
                            getUserInfo().setHeadPic(response.getHeadpic());
                            GlideImageLoader.loadImageWithDefaultMode(
                                    activity, getUserInfo().getHeadPic(), 3, binding.avatar);
                        }
                    });
        }
    }

    /**
     * 更新登录状态
     */
    public void refreshLoginState() {
        // Logged-out users get the login/register panel, the black icon variants and a dark title.
        // Logged-in users get the account panel, the light icons, a white title, their numeric id,
        // their avatar and a card shadow.
        if (!getUserInfo().isLogin()) {
            binding.unLoginView.setVisibility(View.VISIBLE);
            binding.loginView.setVisibility(View.GONE);
            binding.qrIcon.setImageResource(R.mipmap.ic_message_black);
            binding.messageIcon.setImageResource(R.mipmap.ic_download_black);
            binding.title.setTextColor(0xff2f2f2f);
        } else {
            // Shows the cached points at once; loadIntegral overwrites them when its request
            // returns.
            binding.integral.setText(getUserInfo().getIntegral());
            binding.unLoginView.setVisibility(View.GONE);
            binding.loginView.setVisibility(View.VISIBLE);
            binding.qrIcon.setImageResource(R.mipmap.ic_message);
            binding.messageIcon.setImageResource(R.mipmap.ic_download);
            binding.title.setTextColor(Color.WHITE);
            // Concatenating turns the int into text; passing the int straight to setText would
            // make TextView treat it as a string resource id.
            binding.tvId.setText("" + getUserInfo().getIdInt());
            GlideImageLoader.loadImageWithDefaultMode(activity,
                    getUserInfo().getHeadPic(), 3, binding.avatar);

            // The shadow is applied to loginContentView on every logged-in redraw; corner and
            // shadow radius are both 6dp converted to pixels for this display.
            new com.hitomi.cslibrary.CrazyShadow.Builder()
                    .setContext(activity)
                    .setDirection(4096)
                    .setBackground(Color.WHITE)
                    .setCorner((float) DisplayUtil.dp2px(6.0F, activity))
                    .setBaseShadowColor(getResources().getColor(R.color.c_c1c0c9))
                    .setShadowRadius((float) DisplayUtil.dp2px(6.0F, activity))
                    .setImpl("drawer")
                    .action(binding.loginContentView);
        }

        //根据本地配置开关控制各入口的显示
        binding.headerLayout.setVisibility(!getUserInfo().getTgStatus() ? View.GONE : SpUtil.getBoolean2("", false) ? View.GONE : View.VISIBLE);
        // These calls pass identical arguments, so the entries switch together. Message, collect
        // and order use INVISIBLE so their space is kept, while the rest use GONE. The header line
        // above also requires getTgStatus() to be true.
        binding.messageIcon.setVisibility(SpUtil.getBoolean2("", false) ? View.INVISIBLE : View.VISIBLE);
        binding.inviteLayout.setVisibility(SpUtil.getBoolean2("", false) ? View.GONE : View.VISIBLE);
        binding.settingLayout.setVisibility(SpUtil.getBoolean2("", false) ? View.GONE : View.VISIBLE);
        binding.collectLayout.setVisibility(SpUtil.getBoolean2("", false) ? View.INVISIBLE : View.VISIBLE);
        binding.orderLayout.setVisibility(SpUtil.getBoolean2("", false) ? View.INVISIBLE : View.VISIBLE);
        binding.vipLayout.setVisibility(SpUtil.getBoolean2("", false) ? View.GONE : View.VISIBLE);
        binding.walletLayout.setVisibility(SpUtil.getBoolean2("", false) ? View.GONE : View.VISIBLE);

    }

    /**
     * Starts the custom-scheme view intent before clearing anything. If startActivity throws, for
     * example ActivityNotFoundException when no app handles the URI, the catch logs it, the stored
     * user info is kept and the app stays open. User info is cleared and the app exited only after
     * a successful launch.
     */
    private void logout() {
        try {

            Intent intent = new Intent(Intent.ACTION_VIEW);

            Uri uri = Uri.parse("memberapp://jump.example/frommember");
            intent.setData(uri);
            startActivity(intent);

            DataModule.getInstance().clearUserInfo();
            YWApplication.getInstance().exitApp();
        } catch (Exception ex) {
            Logger.error(ex, ex.getMessage());
            showToast("");
        }
    }

    /**
     * Entries fall into three groups. Some check isLogin here and open LoginActivity when logged
     * out, and some hand their target to IntentNavigator.openIfLoggedIn. Login, register, the
     * settings button, income, FAQ, download and mall open without any check. Ids not listed fall
     * to default and do nothing.
     */
    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.loginText:
                IntentNavigator.openActivity(activity, LoginActivity.class);
                break;

            case R.id.layout_contact_consumer_service:
                if (getUserInfo().isLogin()) {
                    contactCustomerService();
                } else {
                    IntentNavigator.openActivity(activity, LoginActivity.class);
                }
                break;

            case R.id.iv_level:
                openIncomePage();
                break;
            case R.id.iv_profile:
                IntentNavigator.openIfLoggedIn(activity, PersonalInformationActivity.class);
                break;
            case R.id.registerText:
                IntentNavigator.openActivity(activity, RegisterActivity.class);
                break;

            case R.id.layout_bill_center:
                IntentNavigator.openIfLoggedIn(activity, OrderCenterActivity.class);
                break;

            case R.id.layout_frequent_question:

                IntentNavigator.openWebPage(activity, "", "");
                break;

            case R.id.layout_gift:
                if (getUserInfo().isLogin()) {
                    openGiftPage();
                } else {
                    IntentNavigator.openActivity(activity, LoginActivity.class);
                }

                break;

            case R.id.layout_make_score:
                if (getUserInfo().isLogin()) {
                    openScorePage();
                } else {
                    IntentNavigator.openActivity(activity, LoginActivity.class);
                }
                break;

            case R.id.leftImgBtn:
                IntentNavigator.openActivity(activity, SettingsActivity.class);
                break;

            case R.id.layout_score_box:
                IntentNavigator.openIfLoggedIn(activity, AccountBoxActivity.class);
                break;

            case R.id.layout_invite:
                if (getUserInfo().isLogin()) {
                    shareInvite();
                } else {
                    IntentNavigator.openActivity(activity, LoginActivity.class);
                }
                break;

            case R.id.layout_download:
                IntentNavigator.openActivity(activity, MyDownloadActivity.class);
                break;

            case R.id.rightImgBtn:
                IntentNavigator.openIfLoggedIn(activity, MessageCenterActivity.class);
                break;


            // The logged-in and logged-out variants of the balance entry lead to the same screen,
            // as do the two points entries below.
            case R.id.layout_remain_amount:
            case R.id.layout_remain_amount_logout:
                IntentNavigator.openIfLoggedIn(activity, StockActivity.class);
                break;

            case R.id.layout_integral:
            case R.id.layout_integral_logout:
                IntentNavigator.openIfLoggedIn(activity, IntegralEnterActivity.class);
                break;

            case R.id.layout_coupon:
                if (getUserInfo().isLogin()) {
                    IntentNavigator.openActivity(activity, MyCouponActivity.class);
                } else {
                    IntentNavigator.openActivity(activity, LoginActivity.class);
                }
                break;

            case R.id.layout_mall:
                IntentNavigator.openActivity(activity, ScoreMallActivity.class);
                break;

            case R.id.layout_my_collection:
                IntentNavigator.openIfLoggedIn(activity, MyCollectionActivity.class);
                break;

            // Same target and login check as layout_coupon.
            case R.id.layout_mycoupon:
                if (getUserInfo().isLogin()) {
                    IntentNavigator.openActivity(activity, MyCouponActivity.class);
                } else {
                    IntentNavigator.openActivity(activity, LoginActivity.class);
                }
                break;

            case R.id.layout_switch_president:
                // Hides the soft keyboard tied to the clicked view before logout leaves the app.
                KeyboardUtil.hideKeyboard(activity, view);
                logout();
                break;

            case R.id.layout_reset_pwd://修改密码
                if (getUserInfo().isLogin()) {
                    resetPassword();
                } else {
                    IntentNavigator.openActivity(activity, LoginActivity.class);
                }
                break;

            default:
        }
    }

    /**
     * 为登录的用户重置密码
     */
    private void resetPassword() {
        // Reuses RegisterActivity for the password reset. It is configured only by the title and
        // type extras in this bundle and started through IntentNavigator instead of startActivity.
        Intent intent = new Intent(activity, RegisterActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("extra_title", getString(R.string.reset_password));
        bundle.putInt("extra_type", 2);
        intent.putExtras(bundle);
        IntentNavigator.startIntent(activity, intent);
    }

    private void shareInvite() {
        // The host must be MainActivity for its loading and error UI. Loading is shown before the
        // request, onSuccess hides it, and onError passes the error to MainActivity.handleError.
        try {
            ((MainActivity) activity).showLoading("");
            AppServiceManage.getInstance().getCommService().getSignShareUrl(DataModule.getInstance().getUserInfo().getToken(), new ResultCallback<SignRuleEntity>() {
                @Override
                public void onError(Throwable error) {
                    ((MainActivity) activity).handleError(error);
                }

                @Override
                public void onSuccess(SignRuleEntity response) {
                    ((MainActivity) activity).hideLoading();
                    if ("".equals(response.getUrl())) {
                        // Built once and kept in the field so later shares and onActivityResult
                        // use the same controller.
                        if (shareController == null) {
                            shareController = new ShareController(activity);
                        }

                        shareController.setShareType(2);
                        shareController.showShareDialog();
                    } else {
                        IntentNavigator.openWebPage(activity, "", response.getUrl());
                    }
                }
            });
        } catch (Exception ex) {
            // Catches exceptions thrown while setting up the request, such as a failed
            // MainActivity cast; they are only printed.
            ex.printStackTrace();
        }

    }

    private void openGiftPage() {
        // Reached only from onViewClick after isLogin passes, so the token read here belongs to
        // the logged-in user; RequestSigner.sign turns the parameter map into the URL that is
        // opened.
        String token = DataModule.getInstance().getUserInfo().getToken();

        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("pageIndex", "");
        String url = RequestSigner.sign("", params);

        IntentNavigator.openWebPage(activity, "", url);
    }

    private void openScorePage() {
        IntentNavigator.openAccountPage(activity);
    }

    private void contactCustomerService() {
        // Customer-service fields come from the fragment's user info, while the nickname is read
        // from DataModule's user info; the host must be MainActivity for the cast.
        UserInfo userInfo = getUserInfo();
        IntentNavigator.openChat(
                (MainActivity) activity,
                1,
                userInfo.getCs_username(),
                userInfo.getCs_nickname(),
                userInfo.getCsId(),
                userInfo.getCsSummary(),
                DataModule.getInstance().getUserInfo().getNickName(),
                true,
                userInfo.getCs_headPic()
        );
    }

    private void openIncomePage() {
        // The token is read at click time from the user info and signed together with the type
        // parameter onto the income page address.
        String token = getUserInfo().getToken();

        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("type", "");
        String url = RequestSigner.sign("https://app.example/dist/recommend/income.html", params);

        IntentNavigator.openWebPage(activity, "", url);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in registerEventBus.
        UserSession.getInstance().removeListener(this);
    }

    @Override
    public void onChanged(boolean preValue) {

    }

    @Override
    public void setEnabled(boolean value) {
        // Ignores the passed value; any toggle just redraws the login state from the user info.
        refreshLoginState();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        shareController.handleActivityResult(requestCode, resultCode, data);

    }
}
