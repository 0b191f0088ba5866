/*
 * Observable notice row shown in the notice list, with id, title, time and note fields. Each
 * setter writes its field, then calls notifyPropertyChanged so a bound item layout redraws that
 * value.
 */
package com.zenvifen.ysy_member.business.message.model;

import android.databinding.BaseObservable;

public class NoticeItemBean extends BaseObservable {

    private String id;
    private String title;
    private String time;
    private String note;

    /**
     * Assigns all four fields directly without notifying; only later setter calls tell bound views
     * about changes.
     */
    public NoticeItemBean(String id, String title, String time, String note) {
        this.id = id;
        this.title = title;
        this.time = time;
        this.note = note;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        // 参数为数据绑定生成的BR字段编号
        notifyPropertyChanged(55);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(135);
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
        notifyPropertyChanged(134);
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
        notifyPropertyChanged(81);
    }
}
