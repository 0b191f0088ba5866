// Stand-in for com.hyphenate.chat.EMImageMessageBody (Easemob/Hyphenate chat SDK 3.2.x, not served).
package com.hyphenate.chat;

import java.io.File;

/**
 * Body of an image message. The thumbnail path is empty until a thumbnail exists.
 */
public class EMImageMessageBody extends EMFileMessageBody {
    private final String thumbnailLocalPath = "";
    private volatile EMDownloadStatus thumbnailDownloadStatus = EMDownloadStatus.SUCCESSED;

    public EMImageMessageBody(File imageFile) {
        super(imageFile);
    }

    public String thumbnailLocalPath() {
        return thumbnailLocalPath;
    }

    public EMDownloadStatus thumbnailDownloadStatus() {
        return thumbnailDownloadStatus;
    }

    void setThumbnailDownloadStatus(EMDownloadStatus status) {
        this.thumbnailDownloadStatus = status;
    }
}
