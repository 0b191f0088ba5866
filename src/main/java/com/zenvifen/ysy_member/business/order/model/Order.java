/*
 * Plain data holder for one row of the order list with nine String fields: id, order number, game
 * name, icon, money, status, status name, platform name and time. Money and time are kept as
 * Strings, so any arithmetic or date use needs parsing first. OrderCenterResponse carries a page
 * of these.
 */
package com.zenvifen.ysy_member.business.order.model;

/**
 * Game recharge order of the order list.
 */
public class Order {
    private String id;
    private String orderNo;
    private String gameName;
    private String icon;
    private String money;
    /**
     * status and statusName are separate fields; nothing here keeps them in step, so setting one
     * leaves the other unchanged.
     */
    private String status;
    private String statusName;
    private String platformName;
    private String time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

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

    public String getPlatformName() {
        return platformName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
