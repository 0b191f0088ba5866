/*
 * Keeps one static reference to the running application and an ActivityTracker registered for
 * activity lifecycle callbacks; getCurrentActivity and exitApp both act on that tracker. onCreate
 * then initialises the SDK, user session, network services, chat, analytics, QQ sharing and
 * downloads in a fixed order.
 */
package com.zenvifen.ysy_member;

import android.app.Activity;
import android.app.Application;

import com.zenvifen.common.chat.ChatManager;
import com.zenvifen.common.download.DownloadManager;
import com.zenvifen.sdk.Sdk;
import com.zenvifen.ysy_member.business.my.viewmodel.DownloadController;
import com.zenvifen.ysy_member.common.ActivityTracker;
import com.zenvifen.ysy_member.common.session.UserSession;
import com.zenvifen.ysy_member.image.AnalyticsTracker;
import com.zenvifen.ysy_member.image.QqShareHelper;
import com.zenvifen.ysy_member.networkapi.AppServiceManage;
import com.zenvifen.ysy_member.util.UmengAnalytics;

import java.util.List;

/**
 * The application: sets up the session, the network layer, chat, analytics, QQ and the download
 * listener, and keeps the live activities.
 */
public class YWApplication extends Application {
    private static YWApplication instance;

    private final ActivityTracker activityManager = new ActivityTracker();

    public static YWApplication getInstance() {
        // Null until onCreate has run.
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Registered before the rest of the setup, so every activity the app starts is recorded by
        // the tracker.
        registerActivityLifecycleCallbacks(activityManager);
        Sdk.init(this);
        UserSession.getInstance().init(this);
        AppServiceManage.getInstance().init(this);
        ChatManager.getInstance().init2(this, null);
        UmengAnalytics.getInstance().init(this, false);
        AnalyticsTracker.init();
        QqShareHelper.getInstance().initTencent(this);
        DownloadManager.getInstance().init(this);
        DownloadController.registerListener(this);
    }

    public ActivityTracker getActivityManager() {
        return activityManager;
    }

    /**
     * The activity last opened and still alive, or null.
     */
    public Activity getCurrentActivity() {
        List<Activity> activities = activityManager.activities;
        // Takes the last entry of the tracker's list; with the list empty the result is null
        // rather than an index error.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public void exitApp() {
        // Delegates to the tracker, which holds the live activities.
        activityManager.finishAll();
    }
}
