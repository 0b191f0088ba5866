package com.zenvifen.ysy_member.util;

import android.content.ContentResolver;

import com.zenvifen.ysy_member.R;

/**
 * Image addresses used when an item has none, as android.resource URIs of the app's own default
 * pictures, so they load through the same image loader as remote URLs.
 */
public class AvatarUtils {

    /**
     * Returns a URI string, not a resource id, so it can go wherever a remote image URL is
     * accepted.
     */
    public static String defaultAvatar() {
        return resourceUri(R.mipmap.default_avatar_round);
    }

    public static String getDefaultNewsImage() {
        return resourceUri(R.mipmap.default_news_image);
    }

    /**
     * The authority is the package of R, which is the application package.
     */
    private static String resourceUri(int resId) {
        return ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + R.class.getPackage().getName() + "/" + resId;
    }
}
