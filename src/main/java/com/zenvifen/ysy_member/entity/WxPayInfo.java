/*
 * Holds the WeChat pay request parameters as plain strings, stored and returned without change so
 * that they can go to the pay request exactly as received.
 */
package com.zenvifen.ysy_member.entity;

/**
 * WeChat pay request parameters as the server signs them.
 */
public class WxPayInfo extends BaseEntity {
    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * Keeps the name spackage as it stands; it holds the package parameter of the pay request.
     */
    private String spackage;
    private String noncestr;
    /**
     * The timestamp stays a string, so it can be passed on without converting it to a number.
     */
    private String timestamp;
    /**
     * The server signs the other fields, so the request has to use those values as received; if
     * any of them changes after signing, it no longer matches this sign.
     */
    private String paysign;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getSpackage() {
        return spackage;
    }

    public void setSpackage(String spackage) {
        this.spackage = spackage;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getPaysign() {
        return paysign;
    }

    public void setPaysign(String paysign) {
        this.paysign = paysign;
    }
}
