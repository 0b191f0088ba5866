/*
 * Plain holder of one recharge order's detail: fifteen String fields covering status, game,
 * account, amounts, order number, three time points and the time left to pay. Each has a getter
 * and a setter that neither checks nor converts the value.
 */
package com.zenvifen.ysy_member.business.message.model;

/**
 * Game recharge order detail; status "0" awaits payment and surplusTime is the time left to pay (ms).
 */
public class OrderDetailResponse {
    private String status;
    /**
     * statusName is separate text beside status; nothing here keeps the two consistent.
     */
    private String statusName;
    private String icon;
    private String name;
    private String platformName;
    private String account;
    /**
     * money, payMoney and couponMoney are independent strings; no relation among them, such as
     * payMoney being money minus couponMoney, is checked here.
     */
    private String money;
    private String payMoney;
    private String couponMoney;
    private String orderNo;
    private String time;
    /**
     * payTime and finishTime start null and stay null unless set, so readers must handle null.
     */
    private String payTime;
    private String finishTime;
    private String gameId;
    /**
     * A countdown must parse surplusTime to a number first; Long.parseLong throws
     * NumberFormatException on null or non-numeric text.
     */
    private String surplusTime;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPlatformName() {
        return platformName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public String getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getSurplusTime() {
        return surplusTime;
    }

    public void setSurplusTime(String surplusTime) {
        this.surplusTime = surplusTime;
    }
}
