/*
 * Wraps one list of IntegralItemEntity entries in a field named list, which stays null until set.
 */
package com.zenvifen.ysy_member.entity;

import java.util.List;

/**
 * 文件描述：我的积分列表
 */

public class IntegralAllEntity extends BaseEntity {
    private List<IntegralItemEntity> list;

    public List<IntegralItemEntity> getList() {
        return list;
    }

    public void setList(List<IntegralItemEntity> list) {
        this.list = list;
    }
}
