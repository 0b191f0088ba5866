/*
 * Carries the fields of one balance record as strings, exactly as the response supplies them. No
 * getter or setter parses, checks or formats anything, so money, accountMoney and time must be
 * converted by the caller before any arithmetic or date handling.
 */
package com.zenvifen.ysy_member.business.balance.model;

/**
 * Detail of one balance record.
 */
public class BalanceDetailInfoResponse {
    private String title;
    private String type;
    /**
     * Text, not a number, so an amount keeps whatever formatting the server used; parse it before
     * summing or comparing.
     */
    private String money;
    private String tradeType;
    private String time;
    private String orderNo;
    private String accountMoney;
    private String remark;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getAccountMoney() {
        return accountMoney;
    }

    public void setAccountMoney(String accountMoney) {
        this.accountMoney = accountMoney;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
