/*
 * Holds one display row of the integral history and extends BaseObservable, so data-bound views
 * refresh whenever a setter runs.
 */
package com.zenvifen.ysy_member.business.integral.model;

import android.databinding.BaseObservable;

public class DetailItemEntity extends BaseObservable {
    /**
     * Title starts as an empty string, while time and change stay null until they are set.
     */
    private String title = "";
    private String time;
    private String change;

    public DetailItemEntity() {
    }

    /**
     * Assigns the fields directly and sends no change notifications, which suits building an
     * entity before anything is bound to it.
     */
    public DetailItemEntity(String title, String time, String change) {
        this.title = title;
        this.time = time;
        this.change = change;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        // Each setter passes its own generated binding property id to notifyPropertyChanged, so
        // only views bound to that property update.
        notifyPropertyChanged(135);
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
        notifyPropertyChanged(134);
    }

    public String getChange() {
        return change;
    }

    public void setChange(String change) {
        this.change = change;
        notifyPropertyChanged(12);
    }

    @Override
    public String toString() {
        return "DetailItemEntity{" +
                "title='" + title + '\'' +
                ", time='" + time + '\'' +
                ", change='" + change + '\'' +
                '}';
    }
}
