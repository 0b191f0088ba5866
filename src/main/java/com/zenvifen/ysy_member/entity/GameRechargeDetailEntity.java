package com.zenvifen.ysy_member.entity;

/**
 * Recharge terms of a game for the player: discount, last game account and platform.
 */
public class GameRechargeDetailEntity extends BaseEntity {
    /**
     * These are text exactly as the server sends them. Parse the discount before doing any
     * arithmetic with it.
     */
    private String discount;
    private String account;
    private String platform;

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
