package com.zenvifen.ysy_member.entity;

/**
 * Offered pay method: type "1" balance, "2" Alipay, "3" WeChat.
 */
public class PayTypeListEntity extends BaseEntity {
    /**
     * "1" balance, "2" Alipay, "3" WeChat. PayModel.payType uses other numbers for the same
     * methods.
     */
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
