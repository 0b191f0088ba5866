/*
 * Holds the player's points as one unparsed String, null until set.
 */
package com.zenvifen.ysy_member.business.login.model;

/**
 * Points of the player.
 */
public class MyIntegralResponse {
    private String integral;

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }
}
