package com.zenvifen.ysy_member.networkapi;

import android.content.Context;
import android.text.TextUtils;

import com.zenvifen.ysy_member.data.SpHandler;

/**
 * Base URL of the platform's server, "<protocol>://<ip>[:<port>]/", and the guild id sent as
 * groupId. Each part can be overridden in the settings (config_protocol, config_ip, config_port,
 * config_group_id); the defaults are placeholders and name no real host.
 */
public class NetConfig {
    private static final String DEFAULT_PROTOCOL = "http";
    private static final String DEFAULT_IP = "server.invalid";
    private static final String DEFAULT_PORT = "";
    private static final String DEFAULT_GROUP_ID = "1";

    /**
     * Built once from the settings, then changed only by resetHost.
     */
    private static String host;
    private static String groupId;

    public static String getDefaultProtocol() {
        return DEFAULT_PROTOCOL;
    }

    public static String getDefaultIp() {
        return DEFAULT_IP;
    }

    public static String getDefaultPort() {
        return DEFAULT_PORT;
    }

    /**
     * Later changes to the settings are not read again. Call resetHost and then
     * AppServiceManage.init to switch hosts.
     */
    public static String get_Host() {
        if (host == null) {
            SpHandler sp = SpHandler.getInstance();
            resetHost(sp.getValue("config_protocol", DEFAULT_PROTOCOL), sp.getValue("config_ip", DEFAULT_IP),
                    sp.getValue("config_port", DEFAULT_PORT));
        }
        return host;
    }

    public static void resetHost(String protocol, String ip, String port) {
        host = protocol + "://" + ip + (TextUtils.isEmpty(port) ? "" : ":" + port) + "/";
    }

    public static String getGroupId() {
        if (groupId == null) {
            groupId = SpHandler.getInstance().getValue("config_group_id", DEFAULT_GROUP_ID);
        }
        return groupId;
    }

    /**
     * Replaces the cached id for this process.
     */
    public static void setGroupId(Context context, String id) {
        groupId = id;
    }
}
