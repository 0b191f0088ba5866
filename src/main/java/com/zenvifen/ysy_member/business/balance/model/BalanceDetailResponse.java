package com.zenvifen.ysy_member.business.balance.model;

import java.util.List;

/**
 * Page of balance records; list may be null.
 */
public class BalanceDetailResponse {
    /**
     * Stays null when the server sends no records, so check it before iterating or sizing.
     */
    private List<Detail> list;

    /**
     * Returns the stored list itself, so changes through it change this page.
     */
    public List<Detail> getList() {
        return list;
    }

    public void setList(List<Detail> list) {
        this.list = list;
    }
}
