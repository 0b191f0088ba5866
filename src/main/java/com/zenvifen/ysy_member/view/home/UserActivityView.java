/*
 * Turns taps on four home-page tiles into navigation, and sends a user who is not logged in to
 * LoginActivity instead. Each tile reads the login state from DataModule at tap time, so the view
 * caches no login state. The gift tile signs a request with the user's token and opens it as a web
 * page. The earn-score tile opens the account page, and the other two tiles open activities
 * directly.
 */
package com.zenvifen.ysy_member.view.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.OnClick;

import com.zenvifen.sdk.util.RequestSigner;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.business.activity.GameListActivity;
import com.zenvifen.ysy_member.business.homepage.ui.CheckInActivity;
import com.zenvifen.ysy_member.business.login.ui.LoginActivity;
import com.zenvifen.ysy_member.data.DataModule;
import com.zenvifen.ysy_member.entity.HomeEntity;
import com.zenvifen.ysy_member.util.IntentNavigator;
import com.zenvifen.ysy_member.view.base.BaseDataLinearLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * Desc:首页用户活动
 */
public class UserActivityView extends BaseDataLinearLayout<HomeEntity> {
    /**
     * Holds the constructor's context; the click handlers use the inherited mContext.
     */
    private Context context;

    public UserActivityView(Context context) {
        // Passes null attributes so both constructors share one setup path.
        this(context, null);
    }

    public UserActivityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pre_layout_user_activity;
    }

    /**
     * Each case repeats the same login check, so a logged-out tap on any tile lands on
     * LoginActivity.
     */
    @OnClick({R.id.layout_gift, R.id.layout_sign_in, R.id.layout_earn_score, R.id.layout_make_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_sign_in:
                //签到
                //判断是否已登录，未登录要求登录
                if (DataModule.getInstance().getUserInfo().isLogin()) {
                    IntentNavigator.openActivity(mContext, CheckInActivity.class);
                } else {
                    IntentNavigator.openActivity(mContext, LoginActivity.class);
                }
                break;
            case R.id.layout_gift:
                //礼包
                if (DataModule.getInstance().getUserInfo().isLogin()) {
                    openGiftPage();
                } else {
                    IntentNavigator.openActivity(mContext, LoginActivity.class);
                }
                break;
            case R.id.layout_earn_score:
                //赚积分
                if (DataModule.getInstance().getUserInfo().isLogin()) {
                    openEarnScorePage();
                } else {
                    IntentNavigator.openActivity(mContext, LoginActivity.class);
                }
                break;
            case R.id.layout_make_money:
                //赚钱
                if (DataModule.getInstance().getUserInfo().isLogin()) {
                    IntentNavigator.openActivity(mContext, GameListActivity.class);
                } else {
                    IntentNavigator.openActivity(mContext, LoginActivity.class);
                }
                break;
            default:
                break;
        }
    }

    private void openGiftPage() {
        // Reads the current token. This page opens only after the login check in onViewClicked has
        // passed.
        String token = DataModule.getInstance().getUserInfo().getToken();
        String url = "";
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        // pageIndex starts at 0 and, like every signed parameter, is passed as a string.
        params.put("pageIndex", "0");
        // The signature is computed over the url and both parameters, then passed to the web page
        // along with the url.
        String sign = RequestSigner.sign(url, params);
        IntentNavigator.openWebPage(mContext, url, sign);
    }

    private void openEarnScorePage() {
        IntentNavigator.openAccountPage(mContext);
    }
}
