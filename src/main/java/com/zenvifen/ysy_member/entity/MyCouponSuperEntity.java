/*
 * Pairs a coupon list, which starts as an empty ArrayList, with a total count kept as a String
 * that stays null until set.
 */
package com.zenvifen.ysy_member.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述：我的红包列表
 */
public class MyCouponSuperEntity extends BaseEntity {

    private List<MyCouponEntity> coupons = new ArrayList<>();

    /**
     * Stored as given and never derived from coupons.size(), so the two can differ.
     */
    private String totalNum;

    public List<MyCouponEntity> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<MyCouponEntity> coupons) {
        this.coupons = coupons;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }
}
