/*
 * Holds the settings screen's update and push switches for data binding, sends feedback and runs
 * the update check. Each public switch setter stores its flag, raises a property change, then
 * swaps the icon through a private setter that raises a second change. checkUpdate2 caches the
 * server reply before the observer gets the mapped result, so getUpdateInfo can be read inside the
 * observer's callbacks.
 */
package com.zenvifen.ysy_member.business.system.setting;

import android.content.Context;

import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.common.net.networkapi.response.RequestRet;
import com.zenvifen.sdk.util.AppInfoUtils;
import com.zenvifen.ysy_member.BR;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.viewmodel.BaseViewModel;
import com.zenvifen.ysy_member.business.login.model.EmptyResponse;
import com.zenvifen.ysy_member.business.system.model.CheckUpdateResponse;
import com.zenvifen.ysy_member.networkapi.service.MyService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

public class AppUpdateModel extends BaseViewModel {

    private boolean autoUpdateOn = true;
    private int autoUpdateIconRes = R.mipmap.ic_turnoff;
    private boolean pushOn = true;
    private int pushIconRes = R.mipmap.ic_turnon;

    private String versionName;
    private CheckUpdateResponse updateInfo;

    /**
     * Sends the stored token with the text and contact; the outcome arrives only through
     * resultCallback.
     */
    public void submitFeedback(String inputContent, String inputContact, ResultCallback<EmptyResponse> resultCallback) {
        getService(MyService.class)
                .feekback(this.getAppData().getToken(), inputContent, inputContact, resultCallback);
    }

    public void checkUpdate2(Context context, boolean isAutoCheck, Observer<RequestRet> observer) {
        // An automatic check is skipped when the update was cancelled before, and the observer
        // then gets no events at all. A manual check always goes ahead.
        if (isAutoCheck && getAppData().isCancelUpdate()) {
            return;
        }
        // The numeric version code is sent as decimal text.
        String versionCode = String.valueOf(AppInfoUtils.versionCode(context));
        // The reply is mapped to a result code, then delivered to the observer on the Android main
        // thread.
        getService(MyService.class)
                .checkUpdate(versionCode)
                .map(new Function<CheckUpdateResponse, RequestRet>() {
                    @Override
                    public RequestRet apply(CheckUpdateResponse updateInfo) throws Exception {
                        // Cached before the code is returned. Example: must "1" gives
                        // RequestRet(7), "0" gives 6, "2" gives 5, and null or any other text
                        // gives 2.
                        AppUpdateModel.this.updateInfo = updateInfo;
                        // Maps the server's "must" flag to a result code
                        return "1".equals(AppUpdateModel.this.updateInfo.getMust()) ? new RequestRet(7)
                                : "0".equals(AppUpdateModel.this.updateInfo.getMust()) ? new RequestRet(6)
                                : "2".equals(AppUpdateModel.this.updateInfo.getMust()) ? new RequestRet(5)
                                : new RequestRet(2);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Null until a check has returned a reply.
     */
    public CheckUpdateResponse getUpdateInfo() {
        return updateInfo;
    }

    public boolean isAutoUpdateOn() {
        return autoUpdateOn;
    }

    public boolean isPushOn() {
        return pushOn;
    }

    /**
     * Each call fires two changes: one for the flag and one, through the private icon setter, for
     * the icon.
     */
    public void setAutoUpdateOn(boolean autoUpdateOn) {
        this.autoUpdateOn = autoUpdateOn;
        notifyPropertyChanged(87);
        if (this.autoUpdateOn) {
            setAutoUpdateIconRes(R.mipmap.ic_turnon);
        } else {
            setAutoUpdateIconRes(R.mipmap.ic_turnoff);
        }
    }

    /**
     * Same pattern as setAutoUpdateOn: the flag is set first, then the icon that follows it.
     */
    public void setPushOn(boolean pushOn) {
        this.pushOn = pushOn;
        notifyPropertyChanged(149);
        if (this.pushOn) {
            setPushIconRes(R.mipmap.ic_turnon);
        } else {
            setPushIconRes(R.mipmap.ic_turnoff);
        }
    }

    public int getAutoUpdateIconRes() {
        return autoUpdateIconRes;
    }

    private void setAutoUpdateIconRes(int autoUpdateIconRes) {
        this.autoUpdateIconRes = autoUpdateIconRes;
        notifyPropertyChanged(88);
    }

    public int getPushIconRes() {
        return pushIconRes;
    }

    private void setPushIconRes(int pushIconRes) {
        this.pushIconRes = pushIconRes;
        notifyPropertyChanged(150);
    }

    public void setVersionName(String versionName) {
        // Only the exact token {union_versionname} becomes an empty string; null and every other
        // value are stored unchanged.
        this.versionName = "{union_versionname}".equals(versionName) ? "" : versionName;
        // This notifies BR.versionName, not the id 145 that setExtraParamOne uses in SystemConfigModel.
        notifyPropertyChanged(BR.versionName);
    }
}
