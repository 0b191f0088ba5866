/*
 * Holds one home page activity entry as three strings with plain accessors; the id, icon and title
 * are stored and returned as the server sends them.
 */
package com.zenvifen.ysy_member.business.homepage.model;

/**
 * Activity of the home page answer.
 */
public class Activity {
    private String id;
    private String icon;
    private String title;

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
