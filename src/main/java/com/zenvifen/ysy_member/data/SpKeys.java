/*
 * Names the keys of the preference entries read and written through SpHandler. They cover the user
 * profile and account fields, the login, chat-login and splash flags, and customer-service contact
 * details. Further keys hold the last user, push switch, search history, app server configuration,
 * the group-version flag and the chat unread count.
 */
package com.zenvifen.ysy_member.data;

public interface SpKeys {

    String AVATAR = "avatar";
    String BALANCE = "balance";
    String CASH_BALANCE = "cash_balance";
    String COUPON = "coupon";
    String EM_PWD = "em_pwd";
    String ID = "id";
    String ID_INT = "id_int";
    String INTEGRAL = "integral";
    String MOBILE_NUMBER = "mobile_number";
    String NICK_NAME = "nick_name";
    String USER_NAME = "user_name";
    String SIGNATURE = "signature";
    String TOKEN = "token";
    String USER_POSITION = "user_position";
    String USER_POSITION_NAME = "user_position_name";
    String GROUP_ID = "group_id";
    String REAL_NAME = "real_name";
    String TG_STATUS = "tg_status";

    /**
     * Login-state flags, stored as Booleans through SpHandler.putValue.
     */
    String IS_LOGIN = "is_login";
    String IS_CHAT_LOGIN = "is_chat_login"; // Chat 是否登录
    String IS_SPLASH_VIEWED = "is_splash_viewed";

    String CS_ID = "cs_id";
    String CS_USERNAME = "cs_username";
    String CS_NICKNAME = "cs_nickname";
    String CS_HEADPIC = "cs_headpic";
    String CS_SUMMARY = "cs_summary";
    /**
     * Written by LoginStateManager.doExit with the ID of the user who was logged in at exit.
     */
    String LAST_USER_ID = "last_user_id";
    String PUSH_SWITCH = "push_switch";
    String SEARCH_HISTORY = "search_history";

    // App 配置相关
    String CONFIG_PREFIX = "config_prefix";
    /**
     * These configuration keys share the config_ prefix and together hold the server protocol, IP
     * and port.
     */
    String CONFIG_PROTOCOL = "config_protocol";
    String CONFIG_IP = "config_ip";
    String CONFIG_PORT = "config_port";

    String CONFIG_GROUP_ID = "config_group_id";
    String IS_GROUP_VERSION = "is_group_versioin";

    String CHAT_UNREAD_COUNT = "chat_unread_count"; // 环信未读消息数
}
