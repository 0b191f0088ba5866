package com.zenvifen.ysy_member.entity;

/**
 * Answer that only carries a message to show.
 */
public class MsgEntity extends BaseEntity {
    /**
     * Text meant for display. Do not branch on its wording.
     */
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
