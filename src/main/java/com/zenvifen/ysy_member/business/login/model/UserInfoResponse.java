package com.zenvifen.ysy_member.business.login.model;

/**
 * Account of the player as the user info answer carries it; tgStatus "1" for a promoter.
 */
public class UserInfoResponse extends LoginResponse {
    /**
     * A text flag: "1" marks a promoter. The rest of the account comes from LoginResponse.
     */
    private String tgStatus;

    public String getTgStatus() {
        return tgStatus;
    }

    public void setTgStatus(String tgStatus) {
        this.tgStatus = tgStatus;
    }
}
