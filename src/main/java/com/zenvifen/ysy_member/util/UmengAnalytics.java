/*
 * Wraps Umeng's MobclickAgent behind a lazily created singleton. init stores a context and
 * configures the agent with the app key and a channel from NetConfig.getGroupId(). After that the
 * singleton forwards page resume and pause calls and sends game detail, share and dialog-show
 * events as string maps. The event methods use the context stored by init, so init must run before
 * them.
 */
package com.zenvifen.ysy_member.util;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.zenvifen.ysy_member.business.game.viewmodel.GameViewModel;
import com.zenvifen.ysy_member.entity.GameDetailEntity;
import com.zenvifen.ysy_member.networkapi.NetConfig;

import java.util.HashMap;
import java.util.Map;

public class UmengAnalytics {

    private final String appKey = "YOUR_UMENG_APP_KEY";
    private String channel = "";

    public static UmengAnalytics instance;
    private Context context;

    /**
     * The lock is taken only while instance is still null, and the second check inside it stops
     * two threads from both creating one.
     */
    public static UmengAnalytics getInstance() {
        if (instance == null) {
            synchronized (UmengAnalytics.class) {
                if (instance == null) {
                    instance = new UmengAnalytics();
                }
            }
        }
        return instance;
    }

    public void init(Context context, boolean isDebug) {
        this.context = context;
        // The channel reported to the agent is the group id NetConfig returns at init time.
        channel = NetConfig.getGroupId();
        MobclickAgent.UMAnalyticsConfig config = new MobclickAgent.UMAnalyticsConfig(this.context, appKey, channel);
        MobclickAgent.startWithConfigure(config);
        MobclickAgent.setDebugMode(isDebug);
    }

    public void onResume(Context context) {
        MobclickAgent.onResume(context);
    }

    public void onPause(Context context) {
        MobclickAgent.onPause(context);
    }

    /**
     * 游戏详情页面统计所有游戏
     *
     * @param gameDetailEntity
     */
    public void recordGameDetail(GameDetailEntity gameDetailEntity, String GameID) {
        if (gameDetailEntity != null) {
            Map<String, String> map = new HashMap<>();
            // The key joins the title and the platform, with a null platform turned into "" by
            // nullToEmpty, and the value is the game id; title "A" with no platform gives key
            // "A_".
            map.put(gameDetailEntity.getTitle() + "_" + GameViewModel.nullToEmpty(gameDetailEntity.getPlatform()), GameID);
            MobclickAgent.onEvent(context, "event_game_detail", map);
            // Every detail record also sends an event_game_all event for the same id.
            recordGameAll(GameID);
        }
    }

    /**
     * 统计分享 以及 对应需要分享的游戏名称
     *
     * @param gameName
     * @param gameTitle
     * @param showID
     */
    public void recordGameShare(String gameName, String gameTitle, String showID) {
        Map<String, String> map = new HashMap<>();
        // Both entries go into the same event_game_detail event used for detail views: one maps
        // the game name to its title, the other is keyed "share".
        map.put(gameName, gameTitle);
        map.put("share", showID);
        MobclickAgent.onEvent(context, "event_game_detail", map);
    }

    /**
     * 统计所有游戏列表中的所有游戏
     *
     * @param GameID
     */
    private void recordGameAll(String GameID) {
        Map<String, String> map = new HashMap<>();
        map.put("game", GameID);
        MobclickAgent.onEvent(context, "event_game_all", map);

    }


    /**
     * 记录弹框展示
     *
     * @param type
     */
    public void recordShowEvent(String type) {
        Map<String, String> map = new HashMap<>();
        map.put("share", "show");
        // type is used as the event id itself, with a fixed share=show attribute.
        MobclickAgent.onEvent(context, type, map);
    }

    public void recordPlaceholder(String type, String game) {
    }
}
