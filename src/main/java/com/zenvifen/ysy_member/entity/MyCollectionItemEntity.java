/*
 * Holds one collected news row as plain fields; setters store values unchecked and getters return
 * them as stored.
 */
package com.zenvifen.ysy_member.entity;

/**
 * Collected news row.
 */
public class MyCollectionItemEntity extends BaseEntity {
    /**
     * One image address per row, unlike the icon list of the game detail news row.
     */
    private String imageUrl;
    private String title;
    private String time;
    private String author;
    /**
     * An int that defaults to 0, so a row whose count was never set shows zero views rather than
     * an empty text.
     */
    private int viewCount;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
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

    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }
}
