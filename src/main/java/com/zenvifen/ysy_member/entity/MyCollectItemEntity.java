/*
 * Holds one collected item as six strings and, by extending BaseObservable, tells data-binding
 * listeners when most fields change. The constructor fills all fields without firing any
 * notification, while later setter calls assign the field and then notify with a fixed property
 * id. setId is the only setter that stores without notifying, so an id change alone never reaches
 * listeners.
 */
package com.zenvifen.ysy_member.entity;

import com.zenvifen.ysy_member.annotation.FieldJsonKey;

/**
 * 我的收藏条目
 *
 * @description MyCollectItemEntity
 */
public class MyCollectItemEntity extends android.databinding.BaseObservable {

    @FieldJsonKey(value = "id")
    private String id;

    @FieldJsonKey(value = "title")
    private String title;

    @FieldJsonKey(value = "icon")
    private String icon;

    @FieldJsonKey(value = "time")
    private String time;

    @FieldJsonKey(value = "type")
    private String type;

    @FieldJsonKey(value = "url")
    private String url;

    /**
     * Argument order is title, time, id, icon, type, url, which differs from the field order, so
     * positional calls must follow this list.
     */
    public MyCollectItemEntity(String title, String time, String id, String icon, String type, String url) {
        this.title = title;
        this.time = time;
        this.id = id;
        this.icon = icon;
        this.type = type;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    // property ids are the generated data-binding ids for each field
    public void setTitle(String title) {
        this.title = title;
        // The field is assigned before notifying, so a listener that reads getTitle sees the new
        // value.
        notifyPropertyChanged(135);
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
        notifyPropertyChanged(134);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
        notifyPropertyChanged(52);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
        notifyPropertyChanged(139);
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
        notifyPropertyChanged(141);
    }

    @Override
    public String toString() {
        // Labels the output MyCollectionItemEntity instead of the class name, and prints time
        // without the quotes used for the other fields.
        return "MyCollectionItemEntity{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", icon='" + icon + '\'' +
                ", time=" + time +
                ", type='" + type + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
