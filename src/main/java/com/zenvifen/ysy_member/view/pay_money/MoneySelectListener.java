/*
 * Callback through which PayMoneyView reports the amount string that was picked.
 */
package com.zenvifen.ysy_member.view.pay_money;

public interface MoneySelectListener {
    void onMoneySelected(String money);
}
