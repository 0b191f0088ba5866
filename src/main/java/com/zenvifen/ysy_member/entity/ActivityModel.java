package com.zenvifen.ysy_member.entity;

/**
 * Platform activity: float window (status "0" hides it, img), pop-up notice, or new-player gift
 * (show "1" shows it, msg). jump "1" opens jumpUrl as a web page, "2" opens the game whose id is
 * jumpUrl.
 */
public class ActivityModel extends BaseEntity {
    private String msg;
    /**
     * show, status and jump hold digit strings such as "0" and "1", not numbers, and stay null
     * when the answer omits them.
     */
    private String show;
    private String status;
    private String img;
    private String jump;
    /**
     * Read as a web address or as a game id, depending on jump.
     */
    private String jumpUrl;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getShow() {
        return show;
    }

    public void setShow(String show) {
        this.show = show;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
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
}
