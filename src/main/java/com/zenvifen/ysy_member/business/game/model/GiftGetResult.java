/*
 * Carries the outcome of taking or buying a gift or first-charge account between screens, packing
 * every field into a Parcel so it can travel in an Intent or Bundle. The Parcel constructor reads
 * the fields in exactly the order writeToParcel writes them, and CREATOR is what Android uses to
 * rebuild an instance from that stream. The getters and setters only store and return values. The
 * no-argument constructor leaves the ints at 0 and the references at null, which
 * GiftGetResultActivity shows as a failed claim.
 */
package com.zenvifen.ysy_member.business.game.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvifen.ysy_member.entity.WxPayInfo;

/**
 * Result of taking or buying a gift (giftType 1) or a first-charge account (giftType 2). status 2 is
 * done, 1 and 3 are still pending; code, or account and pwd, hold what was received. For a purchase
 * orderNo, url and the pay info (aliPayInfo, the Alipay order string, or wxPayInfo) come back.
 * Parcelable: it is handed to the result screen in a Bundle.
 */
public class GiftGetResult implements Parcelable {
    /**
     * 1 for a gift and 2 for a first-charge account, as the class comment gives; 0 while never
     * set.
     */
    private int giftType;
    private String giftId;
    /**
     * 1 marks a purchase; GiftGetResultActivity treats any other value, including the default 0,
     * as taking.
     */
    private int isBuy;
    private int status;
    private String code;
    private String account;
    private String pwd;
    private String msg;
    private String orderNo;
    private String url;
    private String aliPayInfo;
    private WxPayInfo wxPayInfo;

    public GiftGetResult() {
    }

    /**
     * Must read the fields with the same types and in the same order as writeToParcel writes them.
     * Swapping two readString calls would silently exchange their values, and a type mismatch
     * shifts every later read.
     */
    protected GiftGetResult(Parcel in) {
        giftType = in.readInt();
        giftId = in.readString();
        isBuy = in.readInt();
        status = in.readInt();
        code = in.readString();
        account = in.readString();
        pwd = in.readString();
        msg = in.readString();
        orderNo = in.readString();
        url = in.readString();
        aliPayInfo = in.readString();
        // Uses Java serialization, so WxPayInfo has to be Serializable; a null written by
        // writeSerializable reads back as null.
        wxPayInfo = (WxPayInfo) in.readSerializable();
    }

    /**
     * Writes the fields in the fixed order that the Parcel constructor reads them; a new field has
     * to be added to both at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(giftType);
        dest.writeString(giftId);
        dest.writeInt(isBuy);
        dest.writeInt(status);
        dest.writeString(code);
        dest.writeString(account);
        dest.writeString(pwd);
        dest.writeString(msg);
        dest.writeString(orderNo);
        dest.writeString(url);
        dest.writeString(aliPayInfo);
        dest.writeSerializable(wxPayInfo);
    }

    /**
     * 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks this field up by name when it unparcels the class, so it must stay public
     * static final and be called CREATOR.
     */
    public static final Creator<GiftGetResult> CREATOR = new Creator<GiftGetResult>() {
        @Override
        public GiftGetResult createFromParcel(Parcel in) {
            return new GiftGetResult(in);
        }

        @Override
        public GiftGetResult[] newArray(int size) {
            return new GiftGetResult[size];
        }
    };

    public int getGiftType() {
        return giftType;
    }

    public void setGiftType(int giftType) {
        this.giftType = giftType;
    }

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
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
