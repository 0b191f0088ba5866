/*
 * Holds the single url string of an uploaded picture; null until set.
 */
package com.zenvifen.ysy_member.business.photo.model;

/**
 * Uploaded picture: its url.
 */
public class UploadAvatarResponse {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
