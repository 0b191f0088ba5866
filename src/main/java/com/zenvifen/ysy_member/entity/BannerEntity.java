/*
 * Holds one banner slide as the server sends it: an id, icon and title, plus the fields that
 * decide where a tap leads. Every value is a string, so jump codes are compared as text.
 */
package com.zenvifen.ysy_member.entity;

/**
 * Banner slide. jump 1 opens in the app (jumpType 1 = game jumpId), jump 2 opens url in a web page.
 */
public class BannerEntity extends BaseEntity {
    private String id;
    private String icon;
    private String title;
    private String url;
    private String jump;
    private String jumpType;
    private String jumpId;
    /**
     * Kept alongside url; the class comment above names only url for web pages.
     */
    private String jumpUrl;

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

    public String getJump() {
        return jump;
    }

    public void setJump(String jump) {
        this.jump = jump;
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

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }
}
