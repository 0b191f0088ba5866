package com.zenvifen.ysy_member.base.viewmodel;

import android.databinding.BaseObservable;

import com.zenvifen.ysy_member.data.DataModule;
import com.zenvifen.ysy_member.data.SpHandler;
import com.zenvifen.ysy_member.data.UserInfo;
import com.zenvifen.ysy_member.networkapi.AppServiceManage;

/**
 * Base of the bindable view models: network services, the current user and stored preferences.
 */
public class BaseViewModel extends BaseObservable {

    public <T> T getService(Class<T> service) {
        return AppServiceManage.getInstance().getService(service);
    }

    public <T> T createService(Class<T> service) {
        // Only delegates to getService; nothing is created here.
        return getService(service);
    }

    /**
     * The logged-in user, or while nobody is logged in a shared empty user.
     */
    public UserInfo getUserInfo() {
        return DataModule.getInstance().getUserInfo();
    }

    public UserInfo getUser() {
        return getUserInfo();
    }

    /**
     * Returns the same user as getUserInfo.
     */
    public UserInfo getAppData() {
        return getUserInfo();
    }

    public String getPreference(String key, String defaultValue) {
        return SpHandler.getInstance().getValue(key, defaultValue);
    }

    public void savePreference(String key, String value) {
        SpHandler.getInstance().putValue(key, value);
    }
}
