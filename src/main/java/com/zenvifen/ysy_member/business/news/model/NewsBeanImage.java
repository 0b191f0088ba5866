/*
 * Bindable row model for a news item with up to three images. Each setter stores its value and
 * notifies a binding property id. The URL setters also derive their slot's visibility, and the
 * video setters derive each badge from the flag together with that slot's visibility. setTime also
 * fills showTime through DateUtils2.toShortDateTime. Title, author and readCount are assigned in
 * the constructor without notification.
 */
package com.zenvifen.ysy_member.business.news.model;

import android.text.TextUtils;
import android.view.View;

import com.zenvifen.sdk.util.DateUtils2;

public class NewsBeanImage extends NewsBean {

    private String id;
    private String title;//题目
    private String time;
    private String author;//作者
    private String readCount;//阅读人数
    private String imageLeftUrl;//左侧图片url
    private String imageMiddleUrl;//中间图片url
    private String imageRightUrl;//右侧图片url

    /**
     * Each of these three holds View.VISIBLE or View.GONE, as derived by the matching URL setter.
     */
    private int leftVisible;//左侧显示可见负责
    private int middleVisible;//中间显示可见负责
    private int rightVisible;//右侧显示可见负责

    /**
     * A badge is VISIBLE only when the item has video and its image slot is visible.
     */
    private int leftVideoVisible;//左侧视频标记显示可见负责
    private int middleVideoVisible;//中间视频标记显示可见负责
    private int rightVideoVisible;//右侧视频标记显示可见负责

    private String showTime;

    public NewsBeanImage(String id, String title, String time, String author, String readCount, String imageLeftUrl, String imageMiddleUrl, String imageRightUrl, boolean hasVideo) {
        super(VIEW_TYPE_IMAGE);
        this.id = id;
        this.title = title;
        this.author = author;
        this.readCount = readCount;
        // The URLs go through their setters so that the slot visibilities are derived. This has to
        // come before the video setters: int fields start at 0, which equals View.VISIBLE, so a
        // badge set earlier would show even over an empty slot.
        this.setImageLeftUrl(imageLeftUrl);
        this.setImageMiddleUrl(imageMiddleUrl);
        this.setImageRightUrl(imageRightUrl);

        // The one hasVideo flag is applied to all three slots, but only slots with a URL show the
        // badge. For example, with an empty right URL and hasVideo true, rightVideoVisible ends up
        // GONE.
        this.setLeftVideoVisible(hasVideo);
        this.setMiddleVideoVisible(hasVideo);
        this.setRightVideoVisible(hasVideo);

        // Time goes through setTime so that showTime is derived as well.
        this.setTime(time);
    }

    @Override
    public String getId() {
        return id;
    }

    /**
     * The id is not notified because no binding id is raised for it.
     */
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
        // showTime is recomputed on every time change, so the two always stay in step.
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

    public String getImageLeftUrl() {
        return imageLeftUrl;
    }

    public void setImageLeftUrl(String imageLeftUrl) {
        this.imageLeftUrl = imageLeftUrl;
        notifyPropertyChanged(57);
        // A null or empty URL gives GONE and any other URL gives VISIBLE. The video badge is not
        // re-derived here, so setLeftVideoVisible has to run again for it to follow a new URL.
        setLeftVisible(getVisible(imageLeftUrl));
    }

    public String getImageMiddleUrl() {
        return imageMiddleUrl;
    }

    public void setImageMiddleUrl(String imageMiddleUrl) {
        this.imageMiddleUrl = imageMiddleUrl;
        notifyPropertyChanged(58);
        setMiddleVisible(getVisible(imageMiddleUrl));

    }

    public String getImageRightUrl() {
        return imageRightUrl;
    }

    public void setImageRightUrl(String imageRightUrl) {
        this.imageRightUrl = imageRightUrl;
        notifyPropertyChanged(60);
        setRightVisible(getVisible(imageRightUrl));
    }

    public int getLeftVisible() {
        return leftVisible;
    }

    public void setLeftVisible(int leftVisible) {
        this.leftVisible = leftVisible;
        notifyPropertyChanged(71);
    }

    public int getMiddleVisible() {
        return middleVisible;
    }

    public void setMiddleVisible(int middleVisible) {
        this.middleVisible = middleVisible;
        notifyPropertyChanged(74);
    }

    public int getRightVisible() {
        return rightVisible;
    }

    public void setRightVisible(int rightVisible) {
        this.rightVisible = rightVisible;
        notifyPropertyChanged(114);
    }

    /**
     * TextUtils.isEmpty treats null and "" alike.
     */
    private int getVisible(String url) {
        return TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE;
    }

    public int getLeftVideoVisible() {
        return leftVideoVisible;
    }

    public void setLeftVideoVisible(boolean hasVideo) {
        // This reads the stored left visibility, so it depends on setImageLeftUrl having already
        // run.
        if (hasVideo && getLeftVisible() == View.VISIBLE) {
            this.leftVideoVisible = View.VISIBLE;
        } else {
            this.leftVideoVisible = View.GONE;
        }
        notifyPropertyChanged(70);
    }

    public int getMiddleVideoVisible() {
        return middleVideoVisible;
    }

    public void setMiddleVideoVisible(boolean hasVideo) {
        // For example, a middle URL of "a.jpg" with hasVideo true gives VISIBLE, and an empty
        // middle URL gives GONE whatever the flag.
        if (hasVideo && getMiddleVisible() == View.VISIBLE) {
            this.middleVideoVisible = View.VISIBLE;
        } else {
            this.middleVideoVisible = View.GONE;
        }
        notifyPropertyChanged(73);
    }

    public int getRightVideoVisible() {
        return rightVideoVisible;
    }

    public void setRightVideoVisible(boolean hasVideo) {
        if (hasVideo && getRightVisible() == View.VISIBLE) {
            this.rightVideoVisible = View.VISIBLE;
        } else {
            this.rightVideoVisible = View.GONE;
        }
        notifyPropertyChanged(113);
    }

    public String getShowTime() {
        return showTime;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
        notifyPropertyChanged(120);
    }
    @Override
    public String toString() {
        // The output omits the id, showTime and all visibility fields.
        return "ImageNewsBean{" +
                "title='" + title + '\'' +
                ", time='" + time + '\'' +
                ", author='" + author + '\'' +
                ", readCount='" + readCount + '\'' +
                ", imageLeftUrl='" + imageLeftUrl + '\'' +
                ", imageMiddleUrl='" + imageMiddleUrl + '\'' +
                ", imageRightUrl='" + imageRightUrl + '\'' +
                '}';
    }

}
