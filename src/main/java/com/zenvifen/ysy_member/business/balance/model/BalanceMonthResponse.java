/*
 * Holds one month's expense and income totals as strings, filled from the server answer; the
 * accessors only store and return them, with no number parsing.
 */
package com.zenvifen.ysy_member.business.balance.model;

/**
 * Expense and income of one month.
 */
public class BalanceMonthResponse {
    private String pay;
    private String income;

    public String getPay() {
        return pay;
    }

    public void setPay(String pay) {
        this.pay = pay;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }
}
