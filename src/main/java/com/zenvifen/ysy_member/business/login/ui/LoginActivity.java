/*
 * Hosts the login screen: two login fragments in a pager with an indicator tab bar, plus one
 * shared success path. Each fragment reports success through SuccessListener, which the activity
 * wires up in initListeners. That wiring relies on the fragments created in initView, so initView
 * must run first. On success the user is stored in UserSession. A user with a phone number gets
 * registration tracking, an optional result, a data refresh and a fresh MainActivity; a user
 * without one is sent to the binding screen. Back presses are intercepted so that two presses
 * within two seconds exit the app.
 */
package com.zenvifen.ysy_member.business.login.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.sdk.util.KeyboardUtils;
import com.zenvifen.sdk.widget.NoScrollViewPager1;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.YWApplication;
import com.zenvifen.ysy_member.adapter.ViewPagerAdapter;
import com.zenvifen.ysy_member.base.activity.BaseControllerActivity;
import com.zenvifen.ysy_member.business.homepage.ui.MainActivity;
import com.zenvifen.ysy_member.business.login.viewmodel.LoginViewModel;
import com.zenvifen.ysy_member.common.session.UserSession;
import com.zenvifen.ysy_member.data.UserInfo;
import com.zenvifen.ysy_member.fragment.LoginPhoneFragment;
import com.zenvifen.ysy_member.fragment.LoginYodFragment;
import com.zenvifen.ysy_member.image.AnalyticsTracker;
import com.zenvifen.ysy_member.util.IntentNavigator;
import com.zenvifen.ysy_member.util.ToastUtil;
import com.zenvifen.ysy_member.view.LoginMagicIndicatorView;

import java.util.ArrayList;
import java.util.List;

@ContentView(R.layout.activity_login)
public class LoginActivity extends BaseControllerActivity {

    protected FragmentManager fragmentManager;

    /**
     * Pages in tab order: index 0 is the phone fragment and index 1 the LoginYodFragment, and the
     * pager and indicator both follow this order.
     */
    protected List<Fragment> fragments = new ArrayList<>();

    @BindView(R.id.loginMagicIndicatorView)
    LoginMagicIndicatorView loginMagicIndicatorView;

    @BindView(R.id.viewPager)
    NoScrollViewPager1 viewPager;
    LoginPhoneFragment phoneFragment;
    LoginYodFragment yodFragment;

    /**
     * Time of the last back press that showed the exit hint; it starts at 0, so the first press
     * always shows the hint.
     */
    private long lastBackPressTime;
    /**
     * Set only when the launcher passes a "source" extra; when it is non-empty, a successful login
     * reports resultCode as the activity result.
     */
    private String source;
    /**
     * Defaults to RESULT_OK unless the "result_code" extra overrides it; it is only used when
     * source is set.
     */
    private int resultCode = RESULT_OK;
    private LoginViewModel presenter;

    @Override
    protected void parseIntent() {
        super.parseIntent();
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("source")) {
            source = extras.getString("source");
        }
        if (extras != null && extras.containsKey("result_code")) {
            resultCode = extras.getInt("result_code");
        }
    }

    @Override
    public void initView() {
        super.initView();

        presenter = new LoginViewModel();

        phoneFragment = new LoginPhoneFragment();
        yodFragment = new LoginYodFragment();
        fragments.add(phoneFragment);
        fragments.add(yodFragment);

        fragmentManager = getSupportFragmentManager();

        ViewPagerAdapter adapter = new ViewPagerAdapter(fragmentManager, fragments);
        if (viewPager != null) {
            viewPager.setAdapter(adapter);
            // With two pages, an offscreen limit of 1 keeps both fragments alive, so switching
            // tabs does not recreate them or lose typed input.
            viewPager.setOffscreenPageLimit(1);
            viewPager.setScroll(false);
        }
        loginMagicIndicatorView.bindViewPager(viewPager);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Both fragments funnel into the same private onLoginSuccess, so any change to post-login
        // handling applies to either login method.
        phoneFragment.setSuccessListener(new SuccessListener() {
            @Override
            public void onLoginSuccess(UserInfo userInfo, String nickName, String headImg) {
                LoginActivity.this.onLoginSuccess(userInfo, nickName, headImg);
            }
        });

        yodFragment.setSuccessListener(new SuccessListener() {
            @Override
            public void onLoginSuccess(UserInfo userInfo, String nickName, String headImg) {
                LoginActivity.this.onLoginSuccess(userInfo, nickName, headImg);
            }
        });
    }

    @OnClick({R.id.iv_back})
    public void click(View v) {
        // The keyboard is hidden before finish() so it does not stay open over the screen
        // underneath.
        KeyboardUtils.hideKeyboard(this);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Callback through which each login fragment hands its result to this activity; nickName and
     * headImg are only used when the account has no phone number.
     */
    public interface SuccessListener {
        void onLoginSuccess(UserInfo userInfo, String nickName, String headImg);
    }


    /**
     * Stores the user in UserSession first, then branches on the phone number: null or empty goes
     * to binding, anything else completes the login.
     */
    private void onLoginSuccess(UserInfo userInfo, String nickName, String headImg) {
        UserSession.getInstance().login(userInfo);
        if (!TextUtils.isEmpty(userInfo.getTelPhone())) {
            AnalyticsTracker.trackRegister(userInfo.getTelPhone());
            if (!TextUtils.isEmpty(source)) {
                // setResult only records the code; the caller receives it when finish() runs at
                // the end of this branch.
                setResult(resultCode);
            }

            presenter.refreshUserData();

            // Finishes the first MainActivity found among the tracked activities, so the
            // MainActivity started below replaces it rather than stacking on top of it.
            for (Activity activity : YWApplication.getInstance().getActivityManager().activities) {
                if (activity instanceof MainActivity) {
                    activity.finish();
                    break;
                }
            }
            ToastUtil.show(mContext, "");
            Intent intent = new Intent(mContext, MainActivity.class);
            IntentNavigator.startIntent(mContext, intent);
            finish();
        } else {
            // no bound phone number yet: continue with binding
            IntentNavigator.openYodBind(mContext, nickName, headImg);
        }
    }


    /**
     * If the first press comes at time T, T minus 0 exceeds 2000, so the hint shows and T is
     * stored. A second press at T+1500 gives 1500, which is not over 2000 but is over 0, so the
     * app exits. A press at T+2500 shows the hint again instead. Key repeats from a held button
     * are ignored. Returning true consumes the back key, so the default back handling never
     * finishes this activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
                Toast.makeText(this, "再按一次退出应用", Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - lastBackPressTime > 0) {
                YWApplication.getInstance().exitApp();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
