/*
 * Holds one home page banner as plain strings, with a getter and setter per field that store and
 * return values unchanged.
 */
package com.zenvifen.ysy_member.business.homepage.model;

/**
 * Banner of the home page answer.
 */
public class Banner {
    private String id;
    private String icon;
    private String title;
    private String url;
    /**
     * jumpType, jumpId and jump are kept as text only; nothing in this class decides where a tap
     * leads or checks that they agree with url.
     */
    private String jumpType;
    private String jumpId;
    private String jump;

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getJumpType() {
        return jumpType;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public String getJumpId() {
        return jumpId;
    }

    public void setJumpId(String jumpId) {
        this.jumpId = jumpId;
    }

    public String getJump() {
        return jump;
    }

    public void setJump(String jump) {
        this.jump = jump;
    }
}
