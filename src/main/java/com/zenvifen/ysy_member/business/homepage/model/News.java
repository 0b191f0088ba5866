/*
 * Plain holder of one news item from the home page answer: six String fields and a list of icon
 * strings, each with a plain getter and setter and no checks.
 */
package com.zenvifen.ysy_member.business.homepage.model;

import java.util.List;

/**
 * News of the home page answer; type "2" is a video.
 */
public class News {
    private String id;
    private String title;
    private String time;
    private String author;
    /**
     * readCount is text, not a number, so sorting or adding by it needs parsing first; a count
     * that was never set is null, not zero.
     */
    private String readCount;
    private String type;
    /**
     * An item may carry several images or none; the setter stores the given list reference itself,
     * so later changes to that list show through getIcon.
     */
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

    public String getReadCount() {
        return readCount;
    }

    public void setReadCount(String readCount) {
        this.readCount = readCount;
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
