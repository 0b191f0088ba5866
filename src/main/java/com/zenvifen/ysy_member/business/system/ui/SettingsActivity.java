/*
 * Settings screen that sends each row's click to one onViewClick dispatch: rows open screens,
 * check for updates, clear the cache or log out. initView binds the AppUpdateModel and user info;
 * initData loads the Wi-Fi switch state, the version name and the cache size. refreshView hides
 * the logout button for a logged-out user. The update check shows a loading indicator that is
 * hidden when its Observer completes or fails.
 */
package com.zenvifen.ysy_member.business.system.ui;

import android.view.View;

import com.zenvifen.common.net.networkapi.response.RequestRet;
import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.sdk.log.Logger;
import com.zenvifen.sdk.util.AppInfoUtils;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.ui.ModuleImpl;
import com.zenvifen.ysy_member.business.login.ui.ModifyMobileNumberInputActivity;
import com.zenvifen.ysy_member.business.message.ui.MessageCenterActivity;
import com.zenvifen.ysy_member.business.share.ShareAppActivity;
import com.zenvifen.ysy_member.business.system.setting.AppUpdateModel;
import com.zenvifen.ysy_member.common.CacheUtils;
import com.zenvifen.ysy_member.data.LoginStateManager;
import com.zenvifen.ysy_member.databinding.SettingsBinding;
import com.zenvifen.ysy_member.networkapi.BaseObserver;
import com.zenvifen.ysy_member.networkapi.NetConstant;
import com.zenvifen.ysy_member.util.IntentNavigator;
import com.zenvifen.ysy_member.util.SpUtil;

/**
 * Settings: feedback, share, messages, account safety, update check, about, clear cache and
 * logout rows; the Wi-Fi switch keeps downloads off mobile data (pref WIFI_STATUS false, which
 * LoginController checks); a long press on the about row opens the server configuration.
 */
@ContentView(R.layout.activity_settings)
public class SettingsActivity extends ModuleImpl<SettingsBinding> {
    private AppUpdateModel model;

    @Override
    public void initView() {
        super.initView();
        setTitle("设置");
        model = new AppUpdateModel();
        binding.setViewModel(model);
        binding.setClickHandler(this);
        binding.setUserInfo(getUserInfo());
    }

    @Override
    public void initData() {
        super.initData();
        // The switch shows the opposite of the stored WIFI_STATUS; with nothing stored, the
        // default true leaves the switch off.
        model.setAutoUpdateOn(!SpUtil.getBoolean2("WIFI_STATUS", true));
        binding.tvVersionName.setText("V" + AppInfoUtils.versionName(context));
        binding.btnLogout.setText("退出登录");
        showCacheSize();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Only the Wi-Fi icon gets a listener here, and it feeds the same dispatch as the rows.
        binding.ivWifiIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClick(v);
            }
        });
        // Returning true consumes the long press, so the normal click that opens the about page
        // does not fire as well.
        binding.layoutAbout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                openActivity(ConfigActivity.class);
                return true;
            }
        });
    }

    @Override
    public void refreshView() {
        super.refreshView();
        // GONE takes no space, so the row collapses when the user is not logged in.
        binding.btnLogout.setVisibility(getUserInfo().isLogin() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onViewClick(View view) {
        if (view == binding.ivWifiIcon) {
            // Flips the switch and stores the inverse: from off (WIFI_STATUS true) wifiOnly
            // becomes true, WIFI_STATUS is written false and the switch turns on; a second tap
            // restores both.
            boolean wifiOnly = !model.isAutoUpdateOn();
            SpUtil.putBoolean("WIFI_STATUS", !wifiOnly);
            model.setAutoUpdateOn(wifiOnly);
        } else if (view == binding.layoutFeedback) {
            // Feedback, messages and account safety go through openIfLoggedIn; share and about
            // open directly.
            IntentNavigator.openIfLoggedIn(context, FeedbackActivity.class);
        } else if (view == binding.layoutShare) {
            openActivity(ShareAppActivity.class);
        } else if (view == binding.layoutMessage) {
            IntentNavigator.openIfLoggedIn(context, MessageCenterActivity.class);
        } else if (view == binding.layoutAccountSafety) {
            IntentNavigator.openIfLoggedIn(context, ModifyMobileNumberInputActivity.class);
        } else if (view == binding.layoutCheckUpdate) {
            checkUpdate();
        } else if (view == binding.layoutAbout) {
            IntentNavigator.openWebPage(context, "关于", NetConstant.H5.ABOUT);
        } else if (view == binding.layoutClearCache) {
            // The size label and the toast are updated only when the listener reports that the
            // clear is done.
            CacheUtils.clearCache(context, new CacheUtils.OnClearListener() {
                @Override
                public void onClear() {
                    showCacheSize();
                    showToast("缓存已清除");
                }
            });
        } else if (view == binding.btnLogout) {
            LoginStateManager.getInstance().doExit();
            finish();
        }
    }

    private void showCacheSize() {
        // A failure to read the size is only logged and leaves the label's previous text.
        try {
            binding.tvCacheSize.setText(CacheUtils.getCacheSize(context));
        } catch (Exception e) {
            Logger.error(e, e.getMessage());
        }
    }

    /**
     * A manual check: an optional (6) or forced (7) update opens the upgrade screen.
     */
    private void checkUpdate() {
        showLoading();
        model.checkUpdate2(context, false, new BaseObserver<RequestRet>() {
            @Override
            public void onNext(RequestRet ret) {
                // 7 means forced and 6 optional, so the upgrade screen is told forced only for 7;
                // any other code, such as 1, reports being up to date.
                if (ret.retCode == 7 || ret.retCode == 6) {
                    UpgradeActivity.start(context, model.getUpdateInfo(), ret.retCode == 7);
                } else {
                    showToast("已是最新版本");
                }
            }

            @Override
            public void onError(Throwable e) {
                // Hides the indicator before the base Observer's own error handling runs.
                hideLoading();
                super.onError(e);
            }

            @Override
            public void onComplete() {
                // onNext leaves the indicator up; it goes away here or in onError.
                hideLoading();
            }
        });
    }
}
