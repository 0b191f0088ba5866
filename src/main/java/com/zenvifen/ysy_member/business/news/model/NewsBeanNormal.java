/*
 * Bindable row model for a news item with at most one image. Setters store their value and notify
 * binding property ids, and setTime also derives showTime through DateUtils2.toShortDateTime.
 * visible has no setter of its own and follows only setImageUrl. videoVisible combines the video
 * flag with that visibility, so the constructor sets the URL before the flag.
 */
package com.zenvifen.ysy_member.business.news.model;

import android.text.TextUtils;
import android.view.View;

import com.zenvifen.sdk.util.DateUtils2;

public class NewsBeanNormal extends NewsBean {

    private String id;
    private String title;//题目
    private String time;
    private String author;//作者
    private String readCount;//阅读人数
    private String imageUrl;//图片url
    /**
     * Set only inside setImageUrl, to View.GONE for an empty URL and to View.VISIBLE otherwise.
     */
    private int visible;//显示可见负责
    private int videoVisible;//视频标记显示可见负责

    private String showTime;

    public NewsBeanNormal(String id, String title, String time, String author, String readCount, String imageUrl, boolean hasVideo) {
        super(VIEW_TYPE_NORMAL);
        this.id = id;
        this.title = title;
        this.author = author;
        this.readCount = readCount;
        this.setTime(time);
        // The URL has to be set before setVideoVisible, because visible starts at 0, which equals
        // View.VISIBLE, and would otherwise let the badge show over an absent image.
        this.setImageUrl(imageUrl);
        this.setVideoVisible(hasVideo);
    }

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(135);
    }

    @Override
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
        setShowTime(DateUtils2.toShortDateTime(time));
        notifyPropertyChanged(134);
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
        notifyPropertyChanged(5);
    }

    public String getReadCount() {
        return readCount;
    }

    public void setReadCount(String readCount) {
        this.readCount = readCount;
        notifyPropertyChanged(107);
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        if (TextUtils.isEmpty(imageUrl)) {
            visible = View.GONE;
        } else {
            visible = View.VISIBLE;
        }
        notifyPropertyChanged(61);
        // Both ids are notified after imageUrl and visible have both been updated.
        notifyPropertyChanged(147);
    }

    public int getVisible() {
        return visible;
    }

    public int getVideoVisible() {
        return videoVisible;
    }

    public void setVideoVisible(boolean hasVideo) {
        // For example, hasVideo true with imageUrl "" gives GONE, and hasVideo true with a
        // non-empty URL gives VISIBLE. A later setImageUrl does not recompute this.
        if (hasVideo && getVisible() == View.VISIBLE) {
            this.videoVisible = View.VISIBLE;
        } else {
            this.videoVisible = View.GONE;
        }
        notifyPropertyChanged(146);
    }

    public String getShowTime() {
        return showTime;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
        notifyPropertyChanged(120);
    }

    /**
     * The output omits the id, showTime and the visibility fields.
     */
    @Override
    public String toString() {
        return "NormalNewsBean{" +
                "title='" + title + '\'' +
                ", time='" + time + '\'' +
                ", author='" + author + '\'' +
                ", readCount='" + readCount + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                '}';
    }

}
