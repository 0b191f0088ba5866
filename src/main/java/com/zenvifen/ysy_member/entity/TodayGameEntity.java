/*
 * Holds one game opening, or one opening server, as four plain string fields.
 */
package com.zenvifen.ysy_member.entity;

/**
 * Game opening today (home page), also an opening server of a game.
 */
public class TodayGameEntity extends BaseEntity {
    private String id;
    private String icon;
    private String name;
    /**
     * The opening time is kept as unparsed text.
     */
    private String time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
