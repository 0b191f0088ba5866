/*
 * Holds a game's package status and download flag as strings; each setter returns the same object
 * so calls can be chained.
 */
package com.zenvifen.ysy_member.business.game.model;

public class DownloadGameResult {
    private String pacStatus;
    private String download;//下载标识
    public String getPacStatus() {
        return pacStatus;
    }

    public DownloadGameResult setPacStatus(String pacStatus) {
        this.pacStatus = pacStatus;
        return this;
    }

    public String getDownload() {
        return download;
    }

    public DownloadGameResult setDownload(String download) {
        this.download = download;
        return this;
    }


}
