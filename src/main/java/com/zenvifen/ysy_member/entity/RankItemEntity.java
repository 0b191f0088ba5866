/*
 * Holds one rank board row as plain fields; setters store values unchecked and getters return them
 * as stored.
 */
package com.zenvifen.ysy_member.entity;

import java.util.List;

/**
 * Row of a home page rank board (NO.4 and below).
 */
public class RankItemEntity extends BaseEntity {
    private String id;
    /**
     * The rank is a string, so sorting rows by it as text would put "10" before "4"; ordering by
     * number means parsing it first.
     */
    private String rank;
    private String title;
    /**
     * summary and content are two separate texts, with nothing here deriving one from the other.
     */
    private String summary;
    private String content;
    private String iconUrl;
    /**
     * The getter returns the stored list itself, not a copy, so changes made through it affect
     * this row, and it is null until set.
     */
    private List<String> keyText;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public List<String> getKeyText() {
        return keyText;
    }

    public void setKeyText(List<String> keyText) {
        this.keyText = keyText;
    }
}
