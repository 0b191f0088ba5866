/*
 * Holds the player's balance amount as a string, which its accessors store and return unchanged.
 */
package com.zenvifen.ysy_member.business.balance.model;

/**
 * Balance of the player.
 */
public class RequestBalanceResponse {
    private String money;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
