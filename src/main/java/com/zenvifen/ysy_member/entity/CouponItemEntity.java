/*
 * Holds one coupon for a game payment. The server values are strings, so parValue and condit must
 * be parsed before they can be compared with an amount. The two booleans keep the client's state
 * for the coupon.
 */
package com.zenvifen.ysy_member.entity;

/**
 * Coupon offered when paying for a game. condit is the least amount it applies to; enable and
 * selected are set on the client.
 */
public class CouponItemEntity extends BaseEntity {
    private String id;
    private String name;
    private String parValue;
    private String condit;
    private String games;
    private String startTime;
    private String endTime;
    /**
     * Both booleans start false until the client sets them; they are not transient, so they go
     * along when the entity is serialized.
     */
    private boolean selected;
    private boolean enable;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getGames() {
        return games;
    }

    public void setGames(String games) {
        this.games = games;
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

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
