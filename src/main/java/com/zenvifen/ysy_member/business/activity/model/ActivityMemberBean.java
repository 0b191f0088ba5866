package com.zenvifen.ysy_member.business.activity.model;

/**
 * Member of an activity, shown as an avatar.
 */
public class ActivityMemberBean {
    /**
     * Avatar image address; null until set.
     */
    private String memberAvatar;

    public String getMemberAvatar() {
        return memberAvatar;
    }

    public void setMemberAvatar(String memberAvatar) {
        this.memberAvatar = memberAvatar;
    }
}
