/*
 * Wraps one list of GiftCodeListItemEntity entries in a field named gift, which stays null until
 * set.
 */
package com.zenvifen.ysy_member.entity;

import java.util.List;

/**
 * 文件描述：礼包列表
 */

public class GiftCodeListEntity extends BaseEntity {

    private List<GiftCodeListItemEntity> gift;

    public List<GiftCodeListItemEntity> getGift() {
        return gift;
    }

    public void setGift(List<GiftCodeListItemEntity> gift) {
        this.gift = gift;
    }
}
