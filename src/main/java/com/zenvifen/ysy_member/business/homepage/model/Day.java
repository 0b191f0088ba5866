/*
 * Holds one entry of the home page's list of games opening today, as four strings with plain
 * accessors.
 */
package com.zenvifen.ysy_member.business.homepage.model;

/**
 * Game opening today, from the home page answer.
 */
public class Day {
    private String id;
    private String img;
    private String title;
    /**
     * Opening time as text; nothing here parses it or checks its format.
     */
    private String time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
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
}
