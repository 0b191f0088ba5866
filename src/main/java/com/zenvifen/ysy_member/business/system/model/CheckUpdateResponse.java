package com.zenvifen.ysy_member.business.system.model;

/**
 * Version check: must "1" forced update, "0" optional; the version name, its notes and the package
 * address for the upgrade screen.
 */
public class CheckUpdateResponse {
    /**
     * Compared as the string "1" or "0", not as a number.
     */
    private String must;
    private String versionName;
    private String content;
    private String url;

    public String getMust() {
        return must;
    }

    public void setMust(String must) {
        this.must = must;
    }

    /**
     * These three fields have no setters, so they cannot be changed from outside this class.
     */
    public String getVersionName() {
        return versionName;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }
}
