/*
 * Plain holder of one notice's detail, the body of the notice info request: title, time and note,
 * all Strings with plain getters and setters.
 */
package com.zenvifen.ysy_member.business.message.model;

/**
 * Notice detail; note is HTML.
 */
public class NoticeDetailBean {
    private String title;
    private String time;
    /**
     * note is returned unaltered; rendering its markup is left to the caller.
     */
    private String note;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
