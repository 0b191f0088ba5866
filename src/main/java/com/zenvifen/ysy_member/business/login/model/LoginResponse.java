/*
 * Plain holder of the logged-in player's account: fourteen String fields with getters and setters,
 * none of which checks or converts its value. UserInfoResponse extends this class and adds
 * tgStatus, so any field added here also appears on it.
 */
package com.zenvifen.ysy_member.business.login.model;

/**
 * Account of the logged-in player; stock is the balance, emPwd the chat password.
 */
public class LoginResponse {
    private String username;
    private String token;
    /**
     * stock is text, not a number; code that adds to it or compares it must parse it first and
     * handle null.
     */
    private String stock;
    private String headpic;
    private String id;
    /**
     * idInt sits beside id as a separate String; nothing here keeps the two in step.
     */
    private String idInt;
    private String telphone;
    /**
     * pushSwitch is text, so checks must compare strings; it is null when never set.
     */
    private String pushSwitch;
    private String realName;
    private String nickname;
    private String signature;
    private String groupId;
    private String positionName;
    private String emPwd;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getHeadpic() {
        return headpic;
    }

    public void setHeadpic(String headpic) {
        this.headpic = headpic;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIdInt() {
        return idInt;
    }

    public void setIdInt(String idInt) {
        this.idInt = idInt;
    }

    public String getTelphone() {
        return telphone;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public String getPushSwitch() {
        return pushSwitch;
    }

    public void setPushSwitch(String pushSwitch) {
        this.pushSwitch = pushSwitch;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getEmPwd() {
        return emPwd;
    }

    public void setEmPwd(String emPwd) {
        this.emPwd = emPwd;
    }
}
