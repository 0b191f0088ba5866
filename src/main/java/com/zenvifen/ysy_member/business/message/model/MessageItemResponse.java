/*
 * Plain holder of one chat contact from the message users answer. MessageCenterManager copies each
 * field into a MessageCenterBean, headPic becoming the avatar and service becoming serviceMsg.
 */
package com.zenvifen.ysy_member.business.message.model;

/**
 * Chat contact (customer service); username is the chat user name; service "1" marks a contact
 * whose chat is also uploaded to the server.
 */
public class MessageItemResponse {
    private String id;
    /**
     * When username is null or empty no conversation is looked up, so the contact shows its
     * summary with no time and an unread count of 0.
     */
    private String username;
    private String nickname;
    private String headPic;
    private String summary;
    /**
     * service is copied into the bean as text; a null is copied as null.
     */
    private String service;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }
}
