/*
 * Wraps the list of coupons for a recharge; the list is null when none is set.
 */
package com.zenvifen.ysy_member.entity;

import java.util.List;

/**
 * Coupons usable for a game recharge.
 */
public class CouponEntity extends BaseEntity {
    private List<CouponItemEntity> coupons;

    public List<CouponItemEntity> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<CouponItemEntity> coupons) {
        this.coupons = coupons;
    }
}
