/*
 * Base for news list rows: the view type constants choose the adapter layout, and every row
 * exposes an id and a raw time.
 */
package com.zenvifen.ysy_member.business.news.model;

import com.zenvifen.sdk.adapterEx.MultiItemBean;

public abstract class NewsBean extends MultiItemBean {

    public static final int VIEW_TYPE_NORMAL = 1;
    public static final int VIEW_TYPE_IMAGE = 2;
    public static final int VIEW_TYPE_REFRESH = 3;

    NewsBean(int itemType) {
        super(itemType);
    }

    public abstract String getId();

    public abstract String getTime();

}
