/*
 * Plain data holder for one collected item: id, title, time, author, browse and type as Strings,
 * plus icon, a list of strings. Its fields match those of Notice in the news package one for one.
 * Every value starts null.
 */
package com.zenvifen.ysy_member.business.my.model;

import java.util.List;

/**
 * Collected news; type "2" is a video.
 */
public class MyCollectItemBean {
    private String id;
    private String title;
    private String time;
    private String author;
    private String browse;
    /**
     * Held as a String, so the video case is the text "2", not a number.
     */
    private String type;
    private List<String> icon;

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

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getBrowse() {
        return browse;
    }

    public void setBrowse(String browse) {
        this.browse = browse;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<String> getIcon() {
        return icon;
    }

    public void setIcon(List<String> icon) {
        this.icon = icon;
    }
}
