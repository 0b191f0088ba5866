/*
 * Holds a payment order as plain fields; the caller reads payType to decide which of the two pay
 * payloads to use.
 */
package com.zenvifen.ysy_member.entity;

/**
 * Payment order: payType "1" WeChat (wxPayInfo), "2" Alipay (aliPayInfo, the order string).
 */
public class PayModel extends BaseEntity {
    private String orderNo;
    /**
     * Only "1" and "2" map to a payload, so any other value selects neither.
     */
    private String payType;
    /**
     * The entity does not check that the payload matching payType is set, so the other one may be
     * null.
     */
    private String aliPayInfo;
    private WxPayInfo wxPayInfo;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getAliPayInfo() {
        return aliPayInfo;
    }

    public void setAliPayInfo(String aliPayInfo) {
        this.aliPayInfo = aliPayInfo;
    }

    public WxPayInfo getWxPayInfo() {
        return wxPayInfo;
    }

    public void setWxPayInfo(WxPayInfo wxPayInfo) {
        this.wxPayInfo = wxPayInfo;
    }
}
