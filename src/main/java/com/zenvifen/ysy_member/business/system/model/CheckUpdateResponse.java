package com.zenvifen.ysy_member.business.system.model;

/**
 * Version check: must "1" forced update, "0" optional.
 */
public class CheckUpdateResponse {
    private String must;

    public String getMust() {
        return must;
    }

    public void setMust(String must) {
        this.must = must;
    }
}
