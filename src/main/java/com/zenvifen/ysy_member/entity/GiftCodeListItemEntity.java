package com.zenvifen.ysy_member.entity;

/**
 * Gift code the player owns (also the answer of receiving a free gift).
 */
public class GiftCodeListItemEntity extends BaseEntity {
    /**
     * Kept as text, so leading zeros and letters in a code survive. Icon and name may be absent
     * when the object only answers a free-gift receipt.
     */
    private String code;
    private String icon;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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
}
