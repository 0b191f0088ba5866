/*
 * Sends custom events to the MobclickAgent SDK through a lazily created singleton whose context
 * must be set with setContext before events are sent. The label and attribute methods funnel into
 * one call: an empty label or attribute sends the event alone, and otherwise a label or a
 * one-entry map goes with it.
 */
package com.zenvifen.ysy_member.image;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * Umeng 统计工具
 */

public class UmengTracker {

    public static UmengTracker sInstance = null;

    private Context context;

    /**
     * Double-checked creation: only the first caller to find sInstance null builds it, inside the
     * class lock.
     */
    public static UmengTracker getInstance() {

        if (sInstance == null) {
            synchronized (UmengTracker.class) {
                if (sInstance == null) {
                    sInstance = new UmengTracker();
                }
            }
        }

        return sInstance;
    }

    public void setContext(Context application) {
        context = application;
    }


    public void trackEvent(String eventId) {
        trackEventWithLabel(eventId, "");
    }

    public void trackEventWithLabel(String eventId, String label) {
        // An empty label sends the bare event; otherwise the label goes with it.
        if (TextUtils.isEmpty(label)) {
            trackEventWithAttribute(eventId, -1, label);
            return;
        }
        MobclickAgent.onEvent(context, eventId, label);
    }

    /**
     * Keys 1000 to 1002 each put attributeValue under itself, so key 1001 with "vip" sends
     * {vip=vip}. Any other key except -1 sends an empty map.
     */
    public void trackEventWithAttribute(String eventId, int attributeKey, String attributeValue) {
        if (attributeKey == -1 || TextUtils.isEmpty(attributeValue)) {
            MobclickAgent.onEvent(context, eventId);
            return;
        }

        HashMap<String, String> attributeMap = new HashMap<>();

        switch (attributeKey) {
            case 1000:
                attributeMap.put(attributeValue, attributeValue);
                break;
            case 1001:
                attributeMap.put(attributeValue, attributeValue);
                break;
            case 1002:
                attributeMap.put(attributeValue, attributeValue);
                break;
        }

        MobclickAgent.onEvent(context, eventId, attributeMap);
    }

}
