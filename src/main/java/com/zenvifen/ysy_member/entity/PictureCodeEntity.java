/*
 * Holds a key string and a value string as a plain pair with getters and setters; both stay null
 * until set.
 */
package com.zenvifen.ysy_member.entity;

public class PictureCodeEntity extends BaseEntity {

    private String imgKey;

    private String imgValue;

    public String getImgKey() {
        return imgKey;
    }

    public void setImgKey(String imgKey) {
        this.imgKey = imgKey;
    }

    public String getImgValue() {
        return imgValue;
    }

    public void setImgValue(String imgValue) {
        this.imgValue = imgValue;
    }
}
