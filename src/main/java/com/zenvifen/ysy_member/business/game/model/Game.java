/*
 * Holds one game entry of the game list answer as plain strings; every accessor just stores or
 * returns its field, with no checks or conversion.
 */
package com.zenvifen.ysy_member.business.game.model;

/**
 * Game of the game lists; pic is the banner picture, type the tab names it belongs to.
 */
public class Game {
    private String id;
    private String name;
    private String icon;
    private String pic;
    /**
     * Discount as text; no number format is enforced here.
     */
    private String discount;
    /**
     * Kept as one string as the server sends it; nothing here splits it into separate tab names.
     */
    private String type;
    /**
     * A platform id that PlatformUtil.getPlatformName can turn into a display name.
     */
    private String platform;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
