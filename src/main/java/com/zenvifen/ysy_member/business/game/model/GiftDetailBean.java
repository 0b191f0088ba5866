/*
 * Holds one gift or first-charge pack detail as server strings, with a plain getter and setter per
 * field. Every flag and amount stays text, so a check such as isGet being "1" has to be a string
 * comparison, not a numeric one.
 */
package com.zenvifen.ysy_member.business.game.model;

/**
 * Gift or first-charge pack detail as the server sends it. money "0.0" is free, surplus a
 * percentage ("35%"), isGet "1" once taken.
 */
public class GiftDetailBean {
    private String icon;
    private String name;
    private String note;
    /**
     * Price as text; free is the exact string "0.0", so a text comparison against it would not
     * match "0" or "0.00".
     */
    private String money;
    /**
     * Start and end time as the server sends them; nothing here parses them or checks their order.
     */
    private String sTime;
    private String eTime;
    /**
     * Kept with its percent sign, for example "35%", so turning it into a number needs the sign
     * stripped first.
     */
    private String surplus;
    private String userType;
    private String isGet;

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

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getSTime() {
        return sTime;
    }

    public void setSTime(String sTime) {
        this.sTime = sTime;
    }

    public String getETime() {
        return eTime;
    }

    public void setETime(String eTime) {
        this.eTime = eTime;
    }

    public String getSurplus() {
        return surplus;
    }

    public void setSurplus(String surplus) {
        this.surplus = surplus;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getIsGet() {
        return isGet;
    }

    public void setIsGet(String isGet) {
        this.isGet = isGet;
    }
}
