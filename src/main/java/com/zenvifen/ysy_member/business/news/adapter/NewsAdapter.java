/*
 * Registers one layout per NewsBean view type so a mixed list renders each row by its type, and
 * every layout receives its item through the BR.news variable.
 */
package com.zenvifen.ysy_member.business.news.adapter;

import com.zenvifen.sdk.adapterEx.DbBaseMultiItemAdapter;
import com.zenvifen.ysy_member.BR;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.business.news.model.NewsBean;

import java.util.List;

public class NewsAdapter extends DbBaseMultiItemAdapter<NewsBean> {

    public NewsAdapter(List<NewsBean> data) {
        super(data);
        addItemType(NewsBean.VIEW_TYPE_NORMAL, R.layout.item_news_normal, BR.news);
        addItemType(NewsBean.VIEW_TYPE_IMAGE, R.layout.item_news_image, BR.news);
        addItemType(NewsBean.VIEW_TYPE_REFRESH, R.layout.item_news_refresh, BR.news);
    }

}
