package com.zenvifen.ysy_member.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Splash / dialog advertisement. jump "1" opens jumpUrl as a web page, "2" opens the game whose id
 * is jumpUrl.
 */
public class AdInfo extends BaseEntity {
    /**
     * Url implements Serializable itself because it does not extend BaseEntity, and the list must
     * serialize along with the ad.
     */
    private List<Url> urls;
    private String title;
    private String jump;
    /**
     * A web address or a game id, depending on jump.
     */
    private String jumpUrl;

    public List<Url> getUrls() {
        return urls;
    }

    public void setUrls(List<Url> urls) {
        this.urls = urls;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getJump() {
        return jump;
    }

    public void setJump(String jump) {
        this.jump = jump;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    /**
     * One image of the advertisement.
     */
    public static class Url implements Serializable {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
