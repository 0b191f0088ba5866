package com.zenvifen.ysy_member.entity;

import com.a.a.a.c_2;

/**
 * 文件描述：积分信息
 */

public class IntegralEntity extends BaseEntity {

    /**
     * The key matches the field name; the annotation pins that name if the field is renamed. The
     * value stays a String, so parse it before doing arithmetic.
     */
    @c_2(a = "integral")
    private String integral;

    @c_2(a = "receivedIntegral")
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
