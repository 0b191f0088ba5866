/*
 * Wrapper for one page of news as a list of Notice; it stays null unless set.
 */
package com.zenvifen.ysy_member.business.news.model;

import java.util.List;

/**
 * Page of news.
 */
public class NewsResponse {
    private List<Notice> notice;

    public List<Notice> getNotice() {
        return notice;
    }

    public void setNotice(List<Notice> notice) {
        this.notice = notice;
    }
}
