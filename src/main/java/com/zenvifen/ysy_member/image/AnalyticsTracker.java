/*
 * Forwards app lifecycle, registration and purchase events to the TeaAgent analytics SDK, but only
 * when the group id from NetConfig matches one of two fixed values; otherwise every method does
 * nothing. init configures the agent with the application and uses that group id as the channel.
 * Each track method repeats the same check on every call, so the methods stay silent for other
 * groups.
 */
package com.zenvifen.ysy_member.image;

import android.content.Context;

import com.ss.android.common.applog.TeaAgent;
import com.ss.android.common.applog.TeaConfigBuilder;
import com.ss.android.common.lib.EventUtils;
import com.zenvifen.ysy_member.YWApplication;
import com.zenvifen.ysy_member.networkapi.NetConfig;
import com.zenvifen.ysy_member.util.AppUtil;

public class AnalyticsTracker {

    public static void init() {
        if (isEnabled()) {
            TeaAgent.init(TeaConfigBuilder.create(YWApplication.getInstance())
                    .setAppName("sample_app2")
                    .setChannel(NetConfig.getGroupId())
                    .setAid(Integer.parseInt("000000"))
                    .createTeaConfig());
            TeaAgent.setDebug(true);
        }
    }


    public static  void  trackResume(Context context){
        if (isEnabled()) {
            try {
                TeaAgent.onResume(context);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public static void trackPause(Context context){
        if (isEnabled()) {
            try {
                TeaAgent.onPause(context);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public static void trackRegister(String name){
        if (isEnabled()) {
            try {
                // The SDK receives the AppUtil.md5Hex result for the name, never the name itself.
                EventUtils.setRegister(AppUtil.md5Hex(name), true);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public static void trackPurchase(String price){
        if (isEnabled()) {
            try {
                double yuan = Double.parseDouble(price);
                // The parsed amount is cast to int before doubling, so "12.7" yields 12 and then
                // 24. A non-numeric price is logged and dropped, while a null price throws
                // NullPointerException, which this catch does not handle.
                EventUtils.setPurchase("","","",1,"","",true, (int) yuan*2);
            }catch (NumberFormatException e){
                e.printStackTrace();
            }

        }
    }

    private static boolean isEnabled() {
        return "425739761B20418096F20F9A67A604B2".equals(NetConfig.getGroupId())
                || "AAB3C2E6118242E0806EB2AC2E3DE69A".equals(NetConfig.getGroupId());
    }
}
