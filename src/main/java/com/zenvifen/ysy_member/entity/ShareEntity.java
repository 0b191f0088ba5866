/*
 * Holds the data of one share as plain string fields; the link, title, text and icon are passed to
 * the share action, and id is passed back afterwards.
 */
package com.zenvifen.ysy_member.entity;

/**
 * Share page: link, title, text and icon; id is reported back after sharing.
 */
public class ShareEntity extends BaseEntity {
    /**
     * Kept apart from url, so reporting the share back depends on this field and not on the link.
     */
    private String id;
    /**
     * Stored as given; nothing here checks that it is a valid address.
     */
    private String url;
    private String shareTitle;
    private String shareIntro;
    private String shareIcon;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareIntro() {
        return shareIntro;
    }

    public void setShareIntro(String shareIntro) {
        this.shareIntro = shareIntro;
    }

    public String getShareIcon() {
        return shareIcon;
    }

    public void setShareIcon(String shareIcon) {
        this.shareIcon = shareIcon;
    }
}
