/*
 * Holds two point amounts as Strings rather than numbers, each mapped by Gson to a JSON key equal
 * to its field name, so numeric use needs parsing by the caller; both stay null until set.
 */
package com.zenvifen.ysy_member.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 文件描述：积分信息
 */

public class IntegralEntity extends BaseEntity {

    @SerializedName(value = "integral")
    private String integral;

    @SerializedName(value = "receivedIntegral")
    private String receivedIntegral;

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getReceivedIntegral() {
        return receivedIntegral;
    }

    public void setReceivedIntegral(String receivedIntegral) {
        this.receivedIntegral = receivedIntegral;
    }
}
