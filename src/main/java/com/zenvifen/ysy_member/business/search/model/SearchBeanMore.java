package com.zenvifen.ysy_member.business.search.model;

import android.databinding.Bindable;

import com.zenvifen.ysy_member.BR;

/**
 * "More" row under a search result section; type 1 opens more games, 2 more news.
 */
public class SearchBeanMore extends SearchBean {
    /**
     * A plain int with no check that it is 1 or 2, so other values pass through.
     */
    private int type;

    public SearchBeanMore(int type) {
        super(VIEW_TYPE_MORE);
        this.type = type;
    }

    @Bindable
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        notifyPropertyChanged(BR.type);
    }
}
