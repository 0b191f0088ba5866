/*
 * Wraps one list of ScoreMallItemEntity entries in a field named list, which stays null until set.
 */
package com.zenvifen.ysy_member.entity;

import java.util.List;

/**
 * 文件描述：我的积分商品列表
 */

public class ScoreMallEntity extends BaseEntity {
    private List<ScoreMallItemEntity> list;

    public List<ScoreMallItemEntity> getList() {
        return list;
    }

    public void setList(List<ScoreMallItemEntity> list) {
        this.list = list;
    }
}
