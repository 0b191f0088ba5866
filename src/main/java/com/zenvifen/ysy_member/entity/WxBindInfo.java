/*
 * Holds the nickname of the bound WeChat account as one plain string, null until set.
 */
package com.zenvifen.ysy_member.entity;

/**
 * WeChat account bound for withdrawals.
 */
public class WxBindInfo extends BaseEntity {
    private String nickName;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
