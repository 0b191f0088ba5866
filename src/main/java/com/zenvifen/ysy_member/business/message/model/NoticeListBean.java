/*
 * Response wrapper for a page of notices; getNotice returns null until a list is set.
 */
package com.zenvifen.ysy_member.business.message.model;

import java.util.List;

public class NoticeListBean {

    private List<NoticeItemBean> notice;

    public List<NoticeItemBean> getNotice() {
        return notice;
    }

    public void setNotice(List<NoticeItemBean> notice) {
        this.notice = notice;
    }
}
