/*
 * Holds one day of the check-in week as three plain string fields.
 */
package com.zenvifen.ysy_member.entity;

/**
 * Day of the check-in week: day "1".."7", isSign and gift "0"/"1".
 */
public class SignItemEntity extends BaseEntity {
    /**
     * The day is kept as text, so ordering the week by it means comparing or parsing "1" to "7".
     */
    private String day;
    /**
     * Only "1" means set for isSign and gift; null or "0" reads as not set.
     */
    private String isSign;
    private String gift;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getIsSign() {
        return isSign;
    }

    public void setIsSign(String isSign) {
        this.isSign = isSign;
    }

    public String getGift() {
        return gift;
    }

    public void setGift(String gift) {
        this.gift = gift;
    }
}
