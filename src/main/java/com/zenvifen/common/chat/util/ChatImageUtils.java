package com.zenvifen.common.chat.util;

import com.hyphenate.util.EMLog;
import com.hyphenate.util.ImageUtils;
import com.hyphenate.util.PathUtil;

/**
 * Adds a thumbnail path helper to the chat SDK image utilities.
 */
public class ChatImageUtils extends ImageUtils {

    /**
     * Builds the thumbnail path in the image directory from the file name of the given path.
     */
    public static String getThumbnailPath(String remoteUrl) {
        String thumbRemoteUrl = remoteUrl;
        // Keeps only the part after the last slash; a string without a slash is used whole.
        String fileName = thumbRemoteUrl.substring(thumbRemoteUrl.lastIndexOf("/") + 1, thumbRemoteUrl.length());
        String path = PathUtil.getInstance().getImagePath() + "/" + "th" + fileName;
        EMLog.d("msg", "thum image path:" + path);
        return path;
    }
}
