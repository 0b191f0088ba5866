/*
 * Holds the player's balance as the money string the server sends, unparsed.
 */
package com.zenvifen.ysy_member.entity;

/**
 * Balance of the player.
 */
public class BalanceEntity extends BaseEntity {
    private String money;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
