/*
 * Holds one search-history string behind a plain getter and setter.
 */
package com.zenvifen.ysy_member.business.search.model;

public class HistoryBean {
    String history;

    public String getHistory() {
        return history;
    }

    public void setHistory(String history) {
        this.history = history;
    }

}
