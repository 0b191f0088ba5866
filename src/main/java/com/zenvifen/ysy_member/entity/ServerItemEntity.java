/*
 * Data holder for one server listing entry, extending BaseEntity with eight String fields and a
 * getter and setter for each. Nothing is parsed or checked here: the discount, times and overdue
 * flag arrive and leave as raw strings, so any conversion happens in the code that reads them.
 */
package com.zenvifen.ysy_member.entity;

public class ServerItemEntity extends BaseEntity {

    private String discount;
    private String gameName;
    private String icon;
    /**
     * Kept as a String beside openingTimestamp; the two are set on their own, so nothing here
     * keeps them consistent.
     */
    private String openingTime;
    private String openingTimestamp;
    private String serveName;
    /**
     * A String rather than a boolean, so callers compare its text themselves.
     */
    private String whetherOverdue;
    private String gameId;

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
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

    public String getOpeningTime() {
        return openingTime;
    }

    public void setOpeningTime(String openingTime) {
        this.openingTime = openingTime;
    }

    public String getServeName() {
        return serveName;
    }

    public void setServeName(String serveName) {
        this.serveName = serveName;
    }

    public String getWhetherOverdue() {
        return whetherOverdue;
    }

    public void setWhetherOverdue(String whetherOverdue) {
        this.whetherOverdue = whetherOverdue;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getOpeningTimestamp() {
        return openingTimestamp;
    }

    public void setOpeningTimestamp(String openingTimestamp) {
        this.openingTimestamp = openingTimestamp;
    }
}
