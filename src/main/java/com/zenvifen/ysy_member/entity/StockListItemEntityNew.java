package com.zenvifen.ysy_member.entity;

/**
 * Row of the account detail list: title, time, amount and trade type ("1" income, else expense).
 */
public class StockListItemEntityNew extends BaseEntity {
    /**
     * Getters only: the fields are filled by name. tradeType "1" is income, and any other value,
     * null included, is an expense.
     */
    private String title;
    private String time;
    private String money;
    private String tradeType;

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getMoney() {
        return money;
    }

    public String getTradeType() {
        return tradeType;
    }
}
