/*
 * Observable keyword row; the keyword is set at construction and can be replaced later.
 */
package com.zenvifen.ysy_member.business.search.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.zenvifen.ysy_member.BR;

/**
 * Search keyword row (hot keyword or search history).
 */
public class KeyWordBean extends BaseObservable {
    private String keyWord;

    public KeyWordBean(String keyWord) {
        this.keyWord = keyWord;
    }

    @Bindable
    public String getKeyWord() {
        return keyWord;
    }

    /**
     * Raising BR.keyWord makes bound views read getKeyWord again, so the new text shows without
     * rebinding.
     */
    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
        notifyPropertyChanged(BR.keyWord);
    }
}
