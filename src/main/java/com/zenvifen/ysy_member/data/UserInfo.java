/*
 * Holds the signed-in member's profile, balances, chat flags and customer-service contact as an
 * observable data-binding model backed by SpHandler key-value storage. Most getters fill their
 * in-memory field from storage only when the field is empty, false or zero. Most setters update
 * the field, notify observers through notifyPropertyChanged and write the value back under the
 * same key, so the key used in a getter and its setter must match. The customer-service contact
 * lives in one MessageItemResponse whose fields are stored one by one under cs_ keys. clear() runs
 * the persisting setters with empty values, while the plain accessors near the end touch memory
 * only.
 */
package com.zenvifen.ysy_member.data;

import android.databinding.BaseObservable;
import android.text.TextUtils;
import android.util.Log;

import com.hyphenate.chat.EMClient;
import com.zenvifen.ysy_member.business.message.model.MessageItemResponse;
import com.zenvifen.ysy_member.common.session.UserSession;

/**
 * Extends BaseObservable so bound layouts refresh when a setter calls notifyPropertyChanged; the
 * plain accessors further down never notify.
 */
public class UserInfo extends BaseObservable {
    /**
     * Shared by getBalance/setBalance and getStock/setStock; because "0" is not empty, getBalance
     * skips storage until the field is emptied, as clear() does.
     */
    private String stock = "0";
    private String cashBlance = "0";
    private String emPwd = "";
    private String groupId = "";
    private String headpic = "";
    private String id = "";
    private String idInt = "";
    /**
     * Starts at "0" like stock and coupon, so getIntegral reads "integral" from storage only after
     * the field has been set to an empty value.
     */
    private String integral = "0";
    private boolean isChatLogin;
    /**
     * Kept in memory only, with no storage key and no notification, so it is false again in every
     * new instance.
     */
    private boolean isCancelUpdate;
    private boolean isGroupVersion;
    private boolean isLogin;
    private String nickname = "";
    private String pushSwitch = "";
    private String realName = "";
    private String signature = "";
    private String telphone = "";
    private boolean tgStatus;
    private String token = "";
    private int unReadCount;
    private String username = "";
    private String coupon = "0";
    private String ydgameUser = "";
    //职位 1会员 2官员 3副会长 4会长
    private String position = "";
    private String positionName = "";
    /**
     * Memory-only like isCancelUpdate; clear() leaves it untouched.
     */
    private boolean isInvalid = false;

    public UserInfo() {
    }

    /**
     * Created once and mutated in place by the cs setters, never replaced, so a reference from
     * getmCS() sees later changes.
     */
    private MessageItemResponse mCS = new MessageItemResponse();

    /**
     * An empty field triggers a read of "user_name" with the empty value as default; if storage
     * also holds nothing, the read repeats on every call.
     */
    public String getUserName() {
        if (TextUtils.isEmpty(username)) {
            username = SpHandler.getInstance().getValue("user_name", username);
        }
        return username;
    }

    /**
     * Field, then notification, then storage write; clear() relies on this to wipe the stored
     * value by passing "".
     */
    public void setUserName(String userName) {
        this.username = userName;
        notifyPropertyChanged(143);
        SpHandler.getInstance().putValue("user_name", username);
    }

    public String getToken() {
        if (TextUtils.isEmpty(token)) {
            token = SpHandler.getInstance().getValue("token", token);
        }
        return token;
    }

    public void setToken(String token) {
        this.token = token;
        notifyPropertyChanged(136);
        SpHandler.getInstance().putValue("token", token);

    }

    /**
     * Reads the "balance" key into the stock field, the same field getStock returns without
     * loading.
     */
    public String getBalance() {
        if (TextUtils.isEmpty(stock)) {
            stock = SpHandler.getInstance().getValue("balance", stock);

        }
        return stock;
    }

    public void setBalance(String balance) {
        this.stock = balance;
        notifyPropertyChanged(7);
        SpHandler.getInstance().putValue("balance", balance);

    }

    public String getCashBlance() {
        if (TextUtils.isEmpty(cashBlance)) {
            cashBlance = SpHandler.getInstance().getValue("cash_balance", cashBlance);
        }
        return cashBlance;
    }

    public void setCashBlance(String cashBlance) {
        this.cashBlance = cashBlance;
        notifyPropertyChanged(11);
        SpHandler.getInstance().putValue("cash_balance", cashBlance);
    }

    public String getHeadPic() {
        if (TextUtils.isEmpty(headpic)) {
            headpic = SpHandler.getInstance().getValue("avatar", headpic);
        }
        return headpic;
    }

    /**
     * Stores under "avatar", the key getHeadPic reads back.
     */
    public void setHeadPic(String headPic) {
        this.headpic = headPic;
        notifyPropertyChanged(48);
        SpHandler.getInstance().putValue("avatar", headpic);
    }

    public String getId() {
        if (TextUtils.isEmpty(id)) {
            id = SpHandler.getInstance().getValue("id", id);
        }
        return id;
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(55);
        SpHandler.getInstance().putValue("id", this.id);

    }

    public String getIdInt() {
        if (TextUtils.isEmpty(idInt)) {
            idInt = SpHandler.getInstance().getValue("id_int", idInt);
        }
        return idInt;
    }

    public void setIdInt(String idInt) {
        this.idInt = idInt;
        notifyPropertyChanged(56);
        SpHandler.getInstance().putValue("id_int", this.idInt);

    }

    public String getTelPhone() {
        if (TextUtils.isEmpty(telphone)) {
            telphone = SpHandler.getInstance().getValue("mobile_number", telphone);
        }
        return telphone;
    }

    public void setTelPhone(String telPhone) {
        this.telphone = telPhone;
        notifyPropertyChanged(132);
        SpHandler.getInstance().putValue("mobile_number", this.telphone);

    }

    public String getPushSwitch() {
        if (TextUtils.isEmpty(pushSwitch)) {
            pushSwitch = SpHandler.getInstance().getValue("push_switch", pushSwitch);
        }
        return pushSwitch;
    }


    public void setPushSwitch(String pushSwitch) {
        this.pushSwitch = pushSwitch;
        notifyPropertyChanged(103);
        SpHandler.getInstance().putValue("push_switch", pushSwitch);

    }

    public String getRealName() {
        if (TextUtils.isEmpty(realName)) {
            realName = SpHandler.getInstance().getValue("real_name", realName);
        }
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
        notifyPropertyChanged(108);
        SpHandler.getInstance().putValue("real_name", this.realName);

    }

    /**
     * Refreshes the isLogin field from "is_login" when it is false, but the returned value comes
     * from UserSession, so setLogin changes the stored flag and toString output, not this result.
     */
    public boolean isLogin() {
        if (!isLogin) {
            isLogin = SpHandler.getInstance().getValue("is_login", false);
        }
        return UserSession.getInstance().isLoggedIn();
    }

    /**
     * Writes a debug log line on each call before storing the flag.
     */
    public void setLogin(boolean login) {
        Log.d("@!#@!$@#$#@-$#-@%----",login+"");
        isLogin = login;
        notifyPropertyChanged(72);
        SpHandler.getInstance().putValue("is_login", isLogin);

    }

    public String getEmPwd() {
        if (TextUtils.isEmpty(emPwd)) {
            emPwd = SpHandler.getInstance().getValue("em_pwd", emPwd);
        }
        return emPwd;
    }

    public void setEmPwd(String emPwd) {
        this.emPwd = emPwd;
        notifyPropertyChanged(31);
        SpHandler.getInstance().putValue("em_pwd", this.emPwd);

    }

    public String getIntegral() {
        if (TextUtils.isEmpty(integral)) {
            integral = SpHandler.getInstance().getValue("integral", integral);

        }
        return integral;
    }


    public void setIntegral(String integral) {
        this.integral = integral;
        notifyPropertyChanged(64);
        SpHandler.getInstance().putValue("integral", this.integral);

    }

    public String getCoupon() {
        if (TextUtils.isEmpty(coupon)) {
            coupon = SpHandler.getInstance().getValue("coupon", coupon);
        }
        return coupon;
    }


    public void setCoupon(String coupon) {
        this.coupon = coupon;
        notifyPropertyChanged(24);
        SpHandler.getInstance().putValue("coupon", this.coupon);

    }


    public String getNickName() {
        if (TextUtils.isEmpty(nickname)) {
            nickname = SpHandler.getInstance().getValue("nick_name", nickname);
        }
        return nickname;
    }

    public void setNickName(String nickName) {
        this.nickname = nickName;
        notifyPropertyChanged(79);
        SpHandler.getInstance().putValue("nick_name", this.nickname);

    }

    public String getGroupId() {
        if (TextUtils.isEmpty(groupId)) {
            groupId = SpHandler.getInstance().getValue("group_id", groupId);
        }
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
        notifyPropertyChanged(46);
        SpHandler.getInstance().putValue("group_id", this.groupId);

    }

    public String getSignature() {
        if (TextUtils.isEmpty(signature)) {
            signature = SpHandler.getInstance().getValue("signature", signature);
        }
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
        notifyPropertyChanged(121);
        SpHandler.getInstance().putValue("signature", this.signature);

    }


    /**
     * Zero doubles as the not-loaded marker, so a real count of 0 is re-read from
     * "chat_unread_count" on every call.
     */
    public int getUnReadCount() {
        if (unReadCount == 0) {
            unReadCount = SpHandler.getInstance().getValue("chat_unread_count", 0);
        }
        return unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
        notifyPropertyChanged(140);
        SpHandler.getInstance().putValue("chat_unread_count", this.unReadCount);
    }


    public String getPosition() {
        if (TextUtils.isEmpty(position)) {
            position = SpHandler.getInstance().getValue("user_position", position);
        }
        return position;
    }

    /**
     * Private: position is derived only from setPositionName, or emptied by clear().
     */
    private void setPosition(String position) {
        this.position = position;
        notifyPropertyChanged(98);
        SpHandler.getInstance().putValue("user_position", this.position);
    }

    public String getPositionName() {
        if (TextUtils.isEmpty(positionName)) {
            positionName = SpHandler.getInstance().getValue("user_position_name", positionName);
        }
        return positionName;
    }

    /**
     * Normalises the title before storing: "普通" becomes "会员"; "会员", "副会长" and "会长" are kept; any
     * other non-empty name becomes "官员"; null or empty becomes "". Example: an unrecognised title
     * is stored as "官员", and position becomes "2".
     */
    public void setPositionName(String positionName) {
        this.positionName = positionName;
        if (!TextUtils.isEmpty(positionName)) {
            if (positionName.equals("普通")) {
                this.positionName = "会员";
            } else if (!positionName.equals("会员") && !positionName.equals("副会长") && !positionName.equals("会长")) {
                this.positionName = "官员";
            }
        } else {
            this.positionName = "";
        }
        notifyPropertyChanged(99);
        SpHandler.getInstance().putValue("user_position_name", this.positionName);

        // Maps the normalised name to the codes in the field comment above; the normalisation
        // guarantees positionName is non-null here, so equals cannot throw.
        if (this.positionName.equals("会员")) {
            setPosition("1");
        } else if (this.positionName.equals("官员")) {
            setPosition("2");
        } else if (this.positionName.equals("副会长")) {
            setPosition("3");
        } else if (this.positionName.equals("会长")) {
            setPosition("4");
        } else {
            setPosition("");
        }

    }

    /**
     * No bound: a negative n lowers the count and can push it below zero, and a large n wraps as
     * int overflow.
     */
    public void addUnReadCount(int n) {
        this.unReadCount += n;
        notifyPropertyChanged(140);
        SpHandler.getInstance().putValue("chat_unread_count", this.unReadCount);

    }

    /**
     * Clamps at zero: a count of 3 reduced by 5 gives -2, which is stored as 0.
     */
    public void reduceUnReadCount(int n) {
        this.unReadCount -= n;
        if (unReadCount < 0) {
            unReadCount = 0;
        }
        notifyPropertyChanged(140);
        SpHandler.getInstance().putValue("chat_unread_count", this.unReadCount);
    }


    public MessageItemResponse getmCS() {
        return mCS;
    }

    /**
     * Copies five fields from cs into the existing mCS through the cs setters, storing each under
     * its cs_ key. cs itself is not kept and no observer is notified. A null cs throws
     * NullPointerException at the first call.
     */
    public void setmCS(MessageItemResponse cs) {
        setCs_nickname(cs.getNickname());
        setCs_username(cs.getUsername());
        setCs_headPic(cs.getHeadPic());
        setCsId(cs.getId());
        setCsSummary(cs.getSummary());
    }

    /**
     * Unlike the profile getters, it passes a fixed non-empty default to storage, so with nothing
     * stored it returns "cs_helper" rather than "".
     */
    public String getCs_username() {

        if (TextUtils.isEmpty(mCS.getUsername())) {
            mCS.setUsername(SpHandler.getInstance().getValue("cs_username", "cs_helper"));
        }
        return mCS.getUsername();
    }

    public void setCs_username(String cs_username) {
        mCS.setUsername(cs_username);
        SpHandler.getInstance().putValue("cs_username", cs_username);
    }

    /**
     * With nothing stored, the id comes back as "1".
     */
    public String getCsId() {
        if (TextUtils.isEmpty(mCS.getId())) {
            mCS.setId(SpHandler.getInstance().getValue("cs_id", "1"));
        }
        return mCS.getId();
    }

    public void setCsId(String csId) {
        mCS.setId(csId);
        SpHandler.getInstance().putValue("cs_id", csId);
    }

    /**
     * Same pattern as the other cs getters, with a fixed summary text as the storage default.
     */
    public String getCsSummary() {
        if (TextUtils.isEmpty(mCS.getSummary())) {
            mCS.setSummary(SpHandler.getInstance().getValue("cs_summary", "简介"));
        }
        return mCS.getSummary();
    }

    public void setCsSummary(String summary) {
        mCS.setSummary(summary);
        SpHandler.getInstance().putValue("cs_summary", summary);
    }


    public String getCs_nickname() {
        if (TextUtils.isEmpty(mCS.getNickname())) {
            mCS.setNickname(SpHandler.getInstance().getValue("cs_nickname", "在线助手"));
        }
        return mCS.getNickname();
    }

    public void setCs_nickname(String cs_nickname) {
        mCS.setNickname(cs_nickname);
        SpHandler.getInstance().putValue("cs_nickname", cs_nickname);
    }

    /**
     * Falls back to a fixed default avatar address when neither mCS nor storage has one.
     */
    public String getCs_headPic() {
        if (TextUtils.isEmpty(mCS.getHeadPic())) {
            mCS.setHeadPic(SpHandler.getInstance().getValue("cs_headpic", "http://cdn.example/headpic/default_avatar.jpg"));
        }
        return mCS.getHeadPic();
    }

    public void setCs_headPic(String cs_headPic) {
        mCS.setHeadPic(cs_headPic);
        SpHandler.getInstance().putValue("cs_headpic", cs_headPic);
    }


    /**
     * Only a false value triggers a storage read; once true, it stays true in memory until
     * setTgStatus(false) is called.
     */
    public boolean getTgStatus() {

        if (!tgStatus) {
            tgStatus = SpHandler.getInstance().getValue("tg_status", tgStatus);

        }
        return tgStatus;
    }

    public void setTgStatus(boolean tgStatus) {
        this.tgStatus = tgStatus;
        notifyPropertyChanged(133);
        SpHandler.getInstance().putValue("tg_status", this.tgStatus);

    }

    /**
     * Same false-only refresh as getTgStatus, reading "is_chat_login".
     */
    public boolean isChatLogin() {
        if (!isChatLogin) {
            isChatLogin = SpHandler.getInstance().getValue("is_chat_login", isChatLogin);

        }
        return isChatLogin;
    }

    /**
     * Stores the flag first; on true it also calls getAllConversations on the chat client, whose
     * return value is not used.
     */
    public void setChatLogin(boolean chatLogin) {
        this.isChatLogin = chatLogin;
        notifyPropertyChanged(16);
        SpHandler.getInstance().putValue("is_chat_login", this.isChatLogin);

        if (isChatLogin) {
            EMClient.getInstance().chatManager().getAllConversations();

        }

    }

    public boolean isGroupVersion() {
        if (!isGroupVersion) {
            // The key is spelled "is_group_versioin" in both getter and setter; changing one alone
            // would stop previously stored values from being found.
            isGroupVersion = SpHandler.getInstance().getValue("is_group_versioin", isGroupVersion);

        }
        return isGroupVersion;
    }

    public void setGroupVersion(boolean groupVersion) {
        isGroupVersion = groupVersion;
        notifyPropertyChanged(47);
        SpHandler.getInstance().putValue("is_group_versioin", this.isGroupVersion);

    }

    public boolean isInvalid() {
        return isInvalid;
    }

    public void setInvalid(boolean invalid) {
        isInvalid = invalid;
    }

    public boolean isCancelUpdate() {
        return isCancelUpdate;
    }

    public void setCancelUpdate(boolean cancelUpdate) {
        isCancelUpdate = cancelUpdate;
    }

    /**
     * Plain accessors from here to the end of this group use memory only: no lazy load, no
     * notification, no storage write.
     */
    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    /**
     * Same headpic field as getHeadPic, but returned without reading "avatar", so it can be empty
     * when getHeadPic is not.
     */
    public String getHeadpic() {
        return headpic;
    }

    public void setHeadpic(String headpic) {
        this.headpic = headpic;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getTelphone() {
        return telphone;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    /**
     * Returns the raw field without the storage refresh that getTgStatus performs.
     */
    public boolean isTgStatus() {
        return tgStatus;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * ydgameUser has no storage key, so it survives neither a new instance nor clear().
     */
    public String getYdgameUser() {
        return ydgameUser;
    }

    public void setYdgameUser(String ydgameUser) {
        this.ydgameUser = ydgameUser;
    }

    /**
     * Resets each property through its persisting setter, so storage is overwritten and observers
     * are notified. cashBlance, coupon, ydgameUser, isInvalid and the customer-service contact are
     * left as they are. After this, getBalance and getIntegral read "" from storage instead of
     * returning their initial "0".
     */
    public void clear() {
        setChatLogin(false);
        setCancelUpdate(false);
        setUserName("");
        setToken("");
        setBalance("");
        setGroupVersion(false);
        setHeadPic("");
        setId("");
        setIdInt("");
        setTelPhone("");
        setPushSwitch("");
        setRealName("");
        // Also emits the debug log from setLogin.
        setLogin(false);
        setEmPwd("");
        setIntegral("");
        setNickName("");
        setGroupId("");
        setSignature("");
        setUnReadCount(0);
        setTgStatus(false);
        // position is emptied here and again by setPositionName("") on the next line, which maps
        // the empty name to an empty position.
        setPosition("");
        setPositionName("");
    }


    @Override
    public String toString() {
        // The result of the superclass call is discarded; the string below is built from in-memory
        // fields without lazy loading, so fields not yet read from storage show their initial
        // values. cashBlance, coupon, ydgameUser and isInvalid are not included.
        super.toString();
        return "UserInfo{" +
                "stock='" + stock + '\'' +
                ", emPwd='" + emPwd + '\'' +
                ", groupId='" + groupId + '\'' +
                ", headpic='" + headpic + '\'' +
                ", id='" + id + '\'' +
                ", idInt='" + idInt + '\'' +
                ", integral='" + integral + '\'' +
                ", isChatLogin=" + isChatLogin +
                ", isCancelUpdate=" + isCancelUpdate +
                ", isGroupVersion=" + isGroupVersion +
                ", isLogin=" + isLogin +
                ", nickname='" + nickname + '\'' +
                ", pushSwitch='" + pushSwitch + '\'' +
                ", realName='" + realName + '\'' +
                ", signature='" + signature + '\'' +
                ", telphone='" + telphone + '\'' +
                ", tgStatus=" + tgStatus +
                ", token='" + token + '\'' +
                ", unReadCount=" + unReadCount +
                ", username='" + username + '\'' +
                ", position='" + position + '\'' +
                ", positionName='" + positionName + '\'' +
                ", mCS=" + mCS +
                '}';
    }
}
