/*
 * Holds one coupon of the player as plain string fields with no checks; its status and game scope
 * are read only through the string rules above.
 */
package com.zenvifen.ysy_member.entity;

/**
 * Coupon of the player. status "1" unused, "2" used, "3" expired; an empty gameId fits all games.
 */
public class MyCouponEntity extends BaseEntity {
    private String name;
    /**
     * parValue and condit are kept as unparsed text.
     */
    private String parValue;
    private String condit;
    /**
     * The start and end times are strings, and nothing here checks their order or tests expiry
     * against them.
     */
    private String startTime;
    private String endTime;
    /**
     * Compared as text with "1", "2" and "3"; null or any other value matches none of those three
     * states.
     */
    private String status;
    /**
     * Null when never set, so a test for the all-games case that accepts only an empty string
     * misses it, while a test such as TextUtils.isEmpty covers both null and empty.
     */
    private String gameId;
    private String gameName;
    /**
     * Kept as one string, separate from gameId and gameName.
     */
    private String games;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParValue() {
        return parValue;
    }

    public void setParValue(String parValue) {
        this.parValue = parValue;
    }

    public String getCondit() {
        return condit;
    }

    public void setCondit(String condit) {
        this.condit = condit;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getGames() {
        return games;
    }

    public void setGames(String games) {
        this.games = games;
    }
}
