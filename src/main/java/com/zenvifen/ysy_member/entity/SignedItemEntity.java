/*
 * Holds one reward pair, a num and a rewardType, both kept as raw strings with no parsing or
 * checking.
 */
package com.zenvifen.ysy_member.entity;

public class SignedItemEntity extends BaseEntity {
    private String num;
    private String rewardType;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getRewardType() {
        return rewardType;
    }

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }
}
