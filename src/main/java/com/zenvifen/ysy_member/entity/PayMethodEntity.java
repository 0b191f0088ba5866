/*
 * Wraps one list of PayTypeListEntity entries in a field named list, which stays null until set.
 */
package com.zenvifen.ysy_member.entity;

import java.util.List;

/**
 * 文件描述：积分商品兑换方式列表
 */

public class PayMethodEntity extends BaseEntity {

    private List<PayTypeListEntity> list;

    public List<PayTypeListEntity> getList() {
        return list;
    }

    public void setList(List<PayTypeListEntity> list) {
        this.list = list;
    }
}
