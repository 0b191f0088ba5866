/*
 * Holds one gift detail as plain string fields with no checks, so every value keeps the exact text
 * form the rules above describe.
 */
package com.zenvifen.ysy_member.entity;

/**
 * Gift or first-charge pack detail. money "0.0" is free, surplus a percentage ("35%"), isGet "1"
 * once taken; sTime and eTime bound the validity.
 */
public class GiftDetailEntity extends BaseEntity {
    private String name;
    private String note;
    /**
     * Holds text such as "35%", so reading it as a number means removing the trailing percent sign
     * first.
     */
    private String surplus;
    /**
     * A string compare against "0" misses the free case, because the free value is written "0.0".
     */
    private String money;
    private String userType;
    private String icon;
    /**
     * Only "1" means taken; null, the value until set, reads as not taken.
     */
    private String isGet;
    /**
     * Both validity bounds are kept as unparsed strings; nothing here checks that sTime comes
     * before eTime.
     */
    private String sTime;
    private String eTime;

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

    public String getSurplus() {
        return surplus;
    }

    public void setSurplus(String surplus) {
        this.surplus = surplus;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIsGet() {
        return isGet;
    }

    public void setIsGet(String isGet) {
        this.isGet = isGet;
    }

    public String getsTime() {
        return sTime;
    }

    public void setsTime(String sTime) {
        this.sTime = sTime;
    }

    public String geteTime() {
        return eTime;
    }

    public void seteTime(String eTime) {
        this.eTime = eTime;
    }
}
