package com.zenvifen.ysy_member.view.pay_money;

/**
 * One amount of the amount picker, and whether it is the picked one.
 */
public class MoneyItem {
    /**
     * The amount is kept as text and is never parsed here.
     */
    private String money;
    private boolean selected;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
