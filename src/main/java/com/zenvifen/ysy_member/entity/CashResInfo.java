/*
 * Holds one withdrawal record with every value as a string, amounts and times included, so any sum
 * or date comparison needs parsing first.
 */
package com.zenvifen.ysy_member.entity;

/**
 * Withdrawal record. status "0"/"1" pending, "2" paid, "3"/"4" failed.
 */
public class CashResInfo extends BaseEntity {
    private String createTime;
    private String nickName;
    /**
     * applyAmount and serviceCharge are separate strings; nothing here derives one from the other.
     */
    private String applyAmount;
    private String serviceCharge;
    /**
     * Compared as text, such as "2" for paid.
     */
    private String status;
    private String expectedAccountTime;
    private String paymentTime;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getApplyAmount() {
        return applyAmount;
    }

    public void setApplyAmount(String applyAmount) {
        this.applyAmount = applyAmount;
    }

    public String getServiceCharge() {
        return serviceCharge;
    }

    public void setServiceCharge(String serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getExpectedAccountTime() {
        return expectedAccountTime;
    }

    public void setExpectedAccountTime(String expectedAccountTime) {
        this.expectedAccountTime = expectedAccountTime;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }
}
