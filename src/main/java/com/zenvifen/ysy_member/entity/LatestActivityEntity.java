/*
 * Holds one home page activity entry as three plain string fields.
 */
package com.zenvifen.ysy_member.entity;

/**
 * Latest activity shown on the home page.
 */
public class LatestActivityEntity extends BaseEntity {
    /**
     * Null until set, like the other fields.
     */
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
