package com.zenvifen.ysy_member.business.homepage.model;

/**
 * Date the player checked in.
 */
public class Record {
    /**
     * Date kept as text, as the answer gives it.
     */
    private String time;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
