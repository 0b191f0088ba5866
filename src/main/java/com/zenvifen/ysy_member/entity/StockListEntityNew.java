/*
 * Holds a list of StockListItemEntityNew in field accountList, though its accessors are named
 * getList and setList.
 */
package com.zenvifen.ysy_member.entity;

import java.util.List;

public class StockListEntityNew extends BaseEntity {
    private List<StockListItemEntityNew> accountList;

    public List<StockListItemEntityNew> getList() {
        return accountList;
    }

    public void setList(List<StockListItemEntityNew> accountList) {
        this.accountList = accountList;
    }
}
