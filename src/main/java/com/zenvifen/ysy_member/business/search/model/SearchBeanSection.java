/*
 * Observable section header row, built with the VIEW_TYPE_SECTION view type and a name.
 */
package com.zenvifen.ysy_member.business.search.model;

import android.databinding.Bindable;

import com.zenvifen.ysy_member.BR;

/**
 * Section title row of the search results ("游戏", "资讯").
 */
public class SearchBeanSection extends SearchBean {
    private String name;

    public SearchBeanSection(String name) {
        super(VIEW_TYPE_SECTION);
        this.name = name;
    }

    @Bindable
    public String getName() {
        return name;
    }

    /**
     * Notifies BR.name so a bound header updates at once when renamed.
     */
    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }
}
