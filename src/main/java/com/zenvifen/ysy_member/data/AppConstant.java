/*
 * Holds app-wide constants: an online flag, first page number, third-party app IDs and a
 * message-type key.
 */
package com.zenvifen.ysy_member.data;

public interface AppConstant {
    boolean IS_ON_LINE = true;

    int FIRST_PAGE = 1;

    String QQ_APP_ID = "YOUR_QQ_APP_ID";
    String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

    String SYSTEM_MSG_TYPE = "SYSTEM_MSG_TYPE";
}
