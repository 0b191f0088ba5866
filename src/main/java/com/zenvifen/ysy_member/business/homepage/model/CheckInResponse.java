package com.zenvifen.ysy_member.business.homepage.model;

/**
 * Result of checking in: the points won.
 */
public class CheckInResponse {
    /**
     * Points as text; parse them before adding to a total.
     */
    private String integral;

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }
}
