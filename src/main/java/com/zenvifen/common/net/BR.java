package com.zenvifen.common.net;

/**
 * BR of the download module: the same ids as the app's BR, for the properties DownloadInfo notifies.
 */
public class BR {
    /**
     * These ids must equal the app's BR ids so that DownloadInfo notifications reach bindings
     * listening for those properties.
     */
    public static final int iconPath = com.zenvifen.ysy_member.BR.iconPath;
    public static final int speedText = com.zenvifen.ysy_member.BR.speedText;
    public static final int sizeText = com.zenvifen.ysy_member.BR.sizeText;
    public static final int progressPercent = com.zenvifen.ysy_member.BR.progressPercent;
    public static final int title = com.zenvifen.ysy_member.BR.title;
    public static final int status = com.zenvifen.ysy_member.BR.status;
    public static final int running = com.zenvifen.ysy_member.BR.running;
}
