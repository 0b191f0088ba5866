package com.zenvifen.ysy_member.business.balance.model;

/**
 * State of a balance recharge: status "2" done, "3" failed.
 */
public class RechargeResultResponse {
    /**
     * Text, not a number: compare it with "2" and "3" as strings, which also lets a null status
     * through without throwing.
     */
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
