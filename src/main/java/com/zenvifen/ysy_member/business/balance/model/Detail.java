/*
 * Carries one balance record from the server answer as plain strings, with one getter and setter
 * per field and no checks or conversion between them.
 */
package com.zenvifen.ysy_member.business.balance.model;

/**
 * Balance record. time is "yyyy-MM-dd HH:mm", tradeType "1" is income.
 */
public class Detail {
    private String id;
    private String title;
    /**
     * Kept as text in the format the class comment gives; nothing here parses it.
     */
    private String time;
    /**
     * Amount as text; no number format is enforced here.
     */
    private String money;
    /**
     * Stored as the server sends it, so nothing here limits it to known values.
     */
    private String tradeType;
    private String type;
    private String icon;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
