package com.zenvifen.ysy_member.entity;

/**
 * Order created for a payment (or a withdrawal); aliPayInfo is the Alipay order string.
 */
public class OrderPayEntity extends BaseEntity {
    private String orderId;
    /**
     * The Alipay order string is signed by the server. Pass it on unchanged.
     */
    private String aliPayInfo;
    /**
     * The WeChat request parameters, kept apart from aliPayInfo.
     */
    private WxPayInfo wxPayInfo;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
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
