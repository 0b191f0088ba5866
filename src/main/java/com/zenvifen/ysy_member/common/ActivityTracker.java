/*
 * Keeps a list of the app's live activities by adding each one when it is created and removing it
 * when it is destroyed, and forwards every resume and pause to the analytics singleton. The list
 * only fills once this object is registered as the application's activity lifecycle callbacks.
 * finishAll() then closes every activity still in the list.
 */
package com.zenvifen.ysy_member.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.zenvifen.ysy_member.util.UmengAnalytics;

import java.util.ArrayList;
import java.util.List;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks{

    public  List<Activity> activities =new ArrayList<>();

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
     }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        UmengAnalytics.getInstance().onResume(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        UmengAnalytics.getInstance().onPause(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    public void finishAll(){
        // finish() only asks an activity to close, and its removal from the list comes later
        // through onActivityDestroyed, so the size and indexes stay steady while this loop runs.
        for (int i = 0; i < activities.size(); i++) {
            Activity activity=activities.get(i);
            activity.finish();
        }
    }
}
