/*
 * Holds one points mall item as plain string fields with no checks or conversion.
 */
package com.zenvifen.ysy_member.entity;

/**
 * Points mall item; price in points.
 */
public class ScoreMallItemEntity extends BaseEntity {
    private String id;
    private String icon;
    private String name;
    /**
     * The price in points is kept as text, so comparing it with a points balance means parsing it
     * first.
     */
    private String price;
    /**
     * The stock is a string, so a sold-out test compares text or parses it first, and null, the
     * value until set, is neither "0" nor a number.
     */
    private String stock;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }
}
