package com.zenvifen.ysy_member.entity;

/**
 * Answer of the account total money: the balance and the part of it that can be withdrawn.
 */
public class StockDetailTMoneyInfo extends BaseEntity {
    private String money;
    /**
     * There are no setters, so the fields are filled by name. Keep the spelling cashBlance.
     */
    private String cashBlance;

    public String getMoney() {
        return money;
    }

    public String getCashBlance() {
        return cashBlance;
    }
}
