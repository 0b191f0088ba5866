/*
 * Carries four string settings for a button: its type and its jump type, each paired with a
 * companion Src field, all independent and null until set.
 */
package com.zenvifen.ysy_member.entity;

/**
 * @description JsbBtnCtrlModel
 */
public class JsbBtnCtrlModel extends BaseEntity {

    private String btnType;            // 按钮类型
    private String jumpType;           // 跳转类型
    /**
     * The Src fields sit beside btnType and jumpType with their own accessors; nothing here
     * derives one value from the other.
     */
    private String btnTypeSrc;
    private String jumpTypeSrc;

    public String getBtnType() {
        return btnType;
    }

    public void setBtnType(String btnType) {
        this.btnType = btnType;
    }

    public String getBtnTypeSrc() {
        return btnTypeSrc;
    }

    public void setBtnTypeSrc(String btnTypeSrc) {
        this.btnTypeSrc = btnTypeSrc;
    }

    public String getJumpType() {
        return jumpType;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public String getJumpTypeSrc() {
        return jumpTypeSrc;
    }

    public void setJumpTypeSrc(String jumpTypeSrc) {
        this.jumpTypeSrc = jumpTypeSrc;
    }
}
