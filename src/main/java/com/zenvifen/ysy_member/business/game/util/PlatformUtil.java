package com.zenvifen.ysy_member.business.game.util;

import com.zenvifen.ysy_member.util.AppUtil;

/**
 * Platform id to display name; same as AppUtil.getPlatformName.
 */
public class PlatformUtil {

    /**
     * Only forwards the call; platform names are changed in AppUtil.getPlatformName.
     */
    public static String getPlatformName(String platformId) {
        return AppUtil.getPlatformName(platformId);
    }
}
