package com.zenvifen.ysy_member.business.news.model;

import android.databinding.Bindable;

import com.zenvifen.ysy_member.BR;

/**
 * "Refresh here" row put above the news the user saw last; it carries the id and time of the first
 * news so that it sorts and pages like a news row.
 */
public class NewsBeanRefresh extends NewsBean {
    private String id;
    private String title;
    private String time;

    public NewsBeanRefresh(String id, String title, String time) {
        super(VIEW_TYPE_REFRESH);
        this.id = id;
        this.title = title;
        this.time = time;
    }

    /**
     * Overridden so that sorting and paging read the id and time given at construction.
     */
    @Override
    public String getId() {
        return id;
    }

    /**
     * Only title is bindable and changeable; id and time are fixed once built.
     */
    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    @Override
    public String getTime() {
        return time;
    }
}
