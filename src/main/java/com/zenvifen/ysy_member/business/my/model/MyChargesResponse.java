package com.zenvifen.ysy_member.business.my.model;

import java.util.List;

/**
 * Page of the first-charge accounts of the player; account may be null.
 */
public class MyChargesResponse {
    /**
     * Stays null when unset; getAccount returns no default empty list.
     */
    private List<Account> account;

    public List<Account> getAccount() {
        return account;
    }

    public void setAccount(List<Account> account) {
        this.account = account;
    }
}
