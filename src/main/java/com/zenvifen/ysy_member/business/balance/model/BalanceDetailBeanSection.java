/*
 * Represents a month header in the balance history that keeps running income and expense totals. A
 * caller creates it with the first transaction's time, amount and trade type, then calls addValue
 * for each further transaction of that month. Each add parses the stored total string, adds the
 * amount, stores the result reformatted and notifies the binding.
 */
package com.zenvifen.ysy_member.business.balance.model;

import android.text.TextUtils;

import com.zenvifen.sdk.util.NumberUtils;

/**
 * 小节
 */

public class BalanceDetailBeanSection extends BalanceDetailBean {

    private String time;

    private String expense = "";
    private String income = "";

    /**
     * Plain int kept for callers; unlike the other fields, its setter raises no binding
     * notification.
     */
    private int flag = 0;

    public BalanceDetailBeanSection(String time, String money, String type) {
        super(BalanceDetailBean.VIEW_TYPE_SECTION);
        setTime(time);
        // The first transaction is counted here already, so callers must not pass it to addValue
        // again.
        addValue(money, type);
    }

    /**
     * 默认不给小节的时间赋值
     */
    public BalanceDetailBeanSection() {
        super(BalanceDetailBean.VIEW_TYPE_SECTION);
    }

    public void addValue(String value, String tradeType) {
        // Only trade type "1" counts as income; any other value, including null, is added to
        // expense.
        if ("1".equals(tradeType)) {
            addIncome(value);
        } else {
            addExpense(value);
        }

    }

    public String getTime() {
        return time;
    }

    /**
     * 2018-01-01 12:12 -> 201801
     */
    public void setTime(String time) {
        // Empty or too-short input is ignored and leaves the earlier time (null for a new
        // section), because substring(5, 7) needs at least seven characters.
        if (TextUtils.isEmpty(time) || time.length() < 7) {
            return;
        }
        // Keeps the four year digits and the two month digits and skips the separator at index 4,
        // so "2018-01-01 12:12" gives "201801".
        this.time = time.substring(0, 4) + "" + time.substring(5, 7) + "";
        notifyPropertyChanged(134);
    }

    public String getExpense() {
        return expense;
    }

    /**
     * Replaces the total outright, unlike addExpense, which adds to it.
     */
    public void setExpense(String expense) {
        this.expense = expense;
        notifyPropertyChanged(35);
    }

    private void addExpense(String value) {
        // Totals are stored as display strings, so the current value is parsed back to float
        // before adding; for example a total of "10.50" plus "2.25" becomes 12.75 before
        // formatting.
        float expense = NumberUtils.parseFloatSafe(this.expense);
        expense += NumberUtils.parseFloatSafe(value);
        this.expense = NumberUtils.formatTwoDecimals(expense);
        notifyPropertyChanged(35);
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
        notifyPropertyChanged(62);
    }

    private void addIncome(String value) {
        float income = NumberUtils.parseFloatSafe(this.income);
        income += NumberUtils.parseFloatSafe(value);
        this.income = NumberUtils.formatTwoDecimals(income);
        notifyPropertyChanged(62);
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    @Override
    public String toString() {
        return "Section{" +
                "time='" + time + '\'' +
                ", expense='" + expense + '\'' +
                ", income='" + income + '\'' +
                '}';
    }

}
