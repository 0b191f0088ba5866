package com.zenvifen.ysy_member.business.integral.model;

/**
 * Page of points records; list may be null.
 */
public class IntegralDetailResponse {
    /**
     * List here is the points record class of this package, not java.util.List, hence the full
     * names.
     */
    private java.util.List<List> list;

    public java.util.List<List> getList() {
        return list;
    }

    public void setList(java.util.List<List> list) {
        this.list = list;
    }
}
