package com.zenvifen.ysy_member.entity;

/**
 * What an empty list shows: text, button text and an icon resource (0 = keep the default).
 */
public class EmptyViewEntity extends BaseEntity {
    private String buttonText;
    private String contentText;
    /**
     * 0 is never a valid resource id, so it marks that no icon was given.
     */
    private int icon;

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getContentText() {
        return contentText;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
