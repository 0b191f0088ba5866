// Stand-in for com.hyphenate.chat.EMFileMessageBody (Easemob/Hyphenate chat SDK 3.2.x, not served).
package com.hyphenate.chat;

import java.io.File;

/**
 * Body of a message that carries a file: its local path, its server URL ("" while it has none) and
 * the state of its download.
 */
public abstract class EMFileMessageBody extends EMMessageBody {

    public enum EMDownloadStatus {
        DOWNLOADING, SUCCESSED, FAILED, PENDING
    }

    private final String localUrl;
    /**
     * Always empty here; the SDK sets it after upload.
     */
    private final String remoteUrl = "";
    private volatile EMDownloadStatus downloadStatus = EMDownloadStatus.SUCCESSED;

    EMFileMessageBody(File localFile) {
        this.localUrl = localFile.getAbsolutePath();
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public EMDownloadStatus downloadStatus() {
        return downloadStatus;
    }

    void setDownloadStatus(EMDownloadStatus downloadStatus) {
        this.downloadStatus = downloadStatus;
    }
}
