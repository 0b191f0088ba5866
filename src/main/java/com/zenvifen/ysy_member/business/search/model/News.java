/*
 * Plain data holder of a news search hit with four Strings: id, title, author and time, each null
 * until set. Unlike Notice it carries no type and no icons.
 */
package com.zenvifen.ysy_member.business.search.model;

/**
 * News found by a search.
 */
public class News {
    private String id;
    private String title;
    private String author;
    private String time;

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

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
