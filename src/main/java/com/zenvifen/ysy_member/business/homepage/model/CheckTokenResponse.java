package com.zenvifen.ysy_member.business.homepage.model;

/**
 * Token check: loginStatus "1" while the token is valid.
 */
public class CheckTokenResponse {
    /**
     * Compare with "1".equals(loginStatus), so a missing value counts as not valid.
     */
    private String loginStatus;

    public String getLoginStatus() {
        return loginStatus;
    }

    public void setLoginStatus(String loginStatus) {
        this.loginStatus = loginStatus;
    }
}
