/*
 * Holds one exchange record from the points mall as plain string fields with no checks or
 * conversion.
 */
package com.zenvifen.ysy_member.entity;

/**
 * Points mall exchange record.
 */
public class MallRecoredItemEntity extends BaseEntity {
    private String icon;
    private String mallName;
    /**
     * The price is kept as text, so it has to be parsed before any arithmetic.
     */
    private String price;
    /**
     * The time is kept as the unparsed string it was given.
     */
    private String createTime;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getMallName() {
        return mallName;
    }

    public void setMallName(String mallName) {
        this.mallName = mallName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
