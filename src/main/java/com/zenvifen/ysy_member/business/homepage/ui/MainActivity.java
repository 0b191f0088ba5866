/*
 * Builds the home screen's three tabs in a ViewPager tied to the bottom indicator, then runs the
 * start-up work. initView picks the middle tab from the stored isPlatformCtrl flag. initData asks
 * the server for that flag, for an update and for token validity, skipping the last two when the
 * launching intent carries the matching extras, and starts ActivityNoticeController. Both the
 * first intent and each later one from onNewIntent may switch tabs by extra or hand a data URI to
 * JumpController, which also receives activity results.
 */
package com.zenvifen.ysy_member.business.homepage.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.common.net.networkapi.response.RequestRet;
import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.adapter.ViewPagerAdapter;
import com.zenvifen.ysy_member.base.activity.BaseActivity;
import com.zenvifen.ysy_member.business.homepage.request.TokenChecker;
import com.zenvifen.ysy_member.business.my.ui.MineFragment;
import com.zenvifen.ysy_member.business.system.setting.AppUpdateModel;
import com.zenvifen.ysy_member.business.system.ui.UpgradeActivity;
import com.zenvifen.ysy_member.callback.BooleanCallback;
import com.zenvifen.ysy_member.controller.ActivityNoticeController;
import com.zenvifen.ysy_member.controller.JumpController;
import com.zenvifen.ysy_member.data.DataModule;
import com.zenvifen.ysy_member.data.LoginStateManager;
import com.zenvifen.ysy_member.entity.CheckPlatformInfo;
import com.zenvifen.ysy_member.fragment.ChoiceGameFragment1;
import com.zenvifen.ysy_member.fragment.GameFragment;
import com.zenvifen.ysy_member.fragment.GamePayFragment;
import com.zenvifen.ysy_member.networkapi.AppServiceManage;
import com.zenvifen.ysy_member.networkapi.BaseObserver;
import com.zenvifen.ysy_member.networkapi.NetConfig;
import com.zenvifen.ysy_member.util.SpUtil;
import com.zenvifen.ysy_member.view.MagicIndicatorView;

import java.util.ArrayList;
import java.util.List;

/**
 * Home: the games, recharge (or hot games when the platform switch is on) and mine tabs under the
 * bottom tab bar; runs the start-up checks (platform, update, token), the pop-ups and deep links.
 */
@ContentView(R.layout.activity_main)
public class MainActivity extends BaseActivity {
    private ViewPager viewPager;
    /**
     * The order here fixes the tab indexes: 0 is GameFragment, 1 the middle tab, 2 MineFragment;
     * the numbers in handleIntent depend on it.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private JumpController jumpController;

    @Override
    protected void initView() {
        super.initView();
        viewPager = findViewById(R.id.viewPager);
        fragments.add(new GameFragment());
        // This reads the value saved by an earlier checkPlatform; the answer to this launch's
        // check is stored later in initData, so it only affects the tabs the next time they are
        // built.
        if (SpUtil.getBoolean2("isPlatformCtrl", false)) {
            Fragment hotGames = new ChoiceGameFragment1();
            Bundle args = new Bundle();
            args.putString("SEARCH_TYPE", "TYPE_GAME_HOT");
            hotGames.setArguments(args);
            fragments.add(hotGames);
        } else {
            fragments.add(new GamePayFragment());
        }
        fragments.add(new MineFragment());
        // A limit equal to the tab count keeps all three pages alive once created, so switching
        // tabs does not destroy and rebuild their views.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments));
        MagicIndicatorView indicatorView = findViewById(R.id.magicIndicatorView);
        indicatorView.bindViewPager(viewPager);
        // handleIntent and onActivityResult both use jumpController, so it must be set before
        // either runs or they throw NullPointerException.
        jumpController = new JumpController(this);
    }

    @Override
    protected void initData() {
        super.initData();
        checkPlatform();
        // Only the presence of extra_not_check_update matters; its value is never read. The same
        // holds for extra_back_from_log_in below.
        if (!getIntent().hasExtra("extra_not_check_update")) {
            checkUpdate();
        }
        if (!getIntent().hasExtra("extra_back_from_log_in")) {
            checkToken();
        }
        new ActivityNoticeController(this, getSupportFragmentManager()).start();
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent instead of the launch one, so
        // extras read afterwards come from it.
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(final Intent intent) {
        // The tab is switched once the pager has made its pages: a page told it is shown before
        // its view exists fails.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                // When both extras are present extra_goto_news wins; index 1 is the middle tab,
                // whichever fragment fills it.
                if (intent.hasExtra("extra_goto_news")) {
                    // Passing false switches without the scroll animation.
                    viewPager.setCurrentItem(1, false);
                } else if (intent.hasExtra("extra_goto_mine")) {
                    viewPager.setCurrentItem(2, false);
                }
            }
        });
        // Only an intent with a data URI reaches JumpController; a tab extra and a URI on the same
        // intent both take effect.
        if (intent.getData() != null) {
            jumpController.handleJump(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any count above zero counts as unread; zero clears it. The count is read again on each
        // resume, so the tabs follow changes made while this screen was away.
        boolean unread = DataModule.getInstance().getUserInfo().getUnReadCount() > 0;
        for (Fragment fragment : fragments) {
            // Tabs that do not implement BooleanCallback are skipped.
            if (fragment instanceof BooleanCallback) {
                ((BooleanCallback) fragment).onChanged(unread);
            }
        }
    }

    /**
     * The answer is kept in isPlatformCtrl; the tabs read it when they are built.
     */
    private void checkPlatform() {
        AppServiceManage.getInstance().getCommService().checkPlatform(NetConfig.getGroupId(), new ResultCallback<CheckPlatformInfo>() {
            @Override
            public void onSuccess(CheckPlatformInfo info) {
                // A null answer stores false, so the next build of the tabs uses GamePayFragment.
                SpUtil.putBoolean("isPlatformCtrl", info != null && info.isPlatformCtrl());
            }
        });
    }

    private void checkUpdate() {
        final AppUpdateModel updateModel = new AppUpdateModel();
        updateModel.checkUpdate2(this, true, new BaseObserver<RequestRet>() {
            @Override
            public void onNext(RequestRet ret) {
                // Codes 7 and 6 both open UpgradeActivity, with the third argument true only for
                // 7; every other code does nothing.
                if (ret.retCode == 7 || ret.retCode == 6) {
                    UpgradeActivity.start(MainActivity.this, updateModel.getUpdateInfo(), ret.retCode == 7);
                }
            }

            @Override
            protected boolean isHandleTokenInvalid() {
                return false;
            }
        });
    }

    private void checkToken() {
        new TokenChecker().checkLogin(new BaseObserver<RequestRet>() {
            @Override
            public void onNext(RequestRet ret) {
                // Only retCode 2 calls reLogin; any other code leaves the session as it is.
                if (ret.retCode == 2) {
                    LoginStateManager.getInstance().reLogin();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded after the base class has handled it, whatever the request
        // code.
        jumpController.handleActivityResult(requestCode, resultCode, data);
    }
}
