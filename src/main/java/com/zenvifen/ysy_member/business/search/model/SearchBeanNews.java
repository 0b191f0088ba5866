/*
 * News row of the search results, holding title, id, author, a display time and the highlight
 * keyword. Times pass through DateUtils2.toShortDateTime on every set, including from both
 * constructors, so getTime returns the formatted text rather than the value given; convertKeyWord
 * highlights the keyword inside the title.
 */
package com.zenvifen.ysy_member.business.search.model;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.zenvifen.sdk.util.DateUtils2;

public class SearchBeanNews extends SearchBean {
    private String title;
    private String id;
    private String author;
    private String time;

    private String keyWord;

    public SearchBeanNews(String title, String id, String author, String time) {
        // 4 is the same value as VIEW_TYPE_NEWS.
        super(4);
        this.title = title;
        this.id = id;
        this.author = author;
        // Goes through setTime so the constructor stores the same formatted value a later set
        // would, and raises its property change.
        setTime(time);
    }

    public SearchBeanNews(String title, String id, String author, String time, String keyWord) {
        super(4);
        this.title = title;
        this.id = id;
        this.author = author;
        this.keyWord = keyWord;
        setTime(time);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(135);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(55);
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
        notifyPropertyChanged(5);
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = DateUtils2.toShortDateTime(time);
        notifyPropertyChanged(134);
    }

    /**
     * Same rule as the game row, applied to the title: title and keyword must both be non-empty
     * for the color, otherwise the title is parsed as plain HTML.
     */
    public Spanned convertKeyWord() {
        Spanned gameName;
        if (!TextUtils.isEmpty(getTitle()) && !TextUtils.isEmpty(getKeyWord())) {
            gameName = convertKeyWord(getTitle(), getKeyWord());
        } else {
            gameName = Html.fromHtml(getTitle());
        }
        return gameName;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }
}
