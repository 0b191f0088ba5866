/*
 * Wraps one list of MallRecoredItemEntity entries in a field named list, which stays null until
 * set.
 */
package com.zenvifen.ysy_member.entity;

import java.util.List;

/**
 * 文件描述：我的积分商品兑换记录
 */

public class MallRecoredEntity extends BaseEntity {

    private List<MallRecoredItemEntity> list;

    public List<MallRecoredItemEntity> getList() {
        return list;
    }

    public void setList(List<MallRecoredItemEntity> list) {
        this.list = list;
    }
}
