/*
 * Holds a list of StockListItemEntity; the getter hands back the stored list itself, not a copy.
 */
package com.zenvifen.ysy_member.entity;

import java.util.List;

public class StockListEntity extends BaseEntity {
    private List<StockListItemEntity> list ;

    public List<StockListItemEntity> getList() {
        return list;
    }

    public void setList(List<StockListItemEntity> list) {
        this.list = list;
    }
}
