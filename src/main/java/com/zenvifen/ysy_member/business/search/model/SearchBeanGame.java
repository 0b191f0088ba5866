/*
 * Game row of the search results, holding icon, name, platform, id and the keyword used for
 * highlighting. Every setter except setKeyWord raises a property change through
 * notifyPropertyChanged, and convertKeyWord hands the name and keyword to the shared highlighter
 * in SearchBean.
 */
package com.zenvifen.ysy_member.business.search.model;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

public class SearchBeanGame extends SearchBean {
    private String iconUrl;
    private String gameName;
    private String platform;
    private String id;
    private String platformName;
    /**
     * Stays null unless the six-argument constructor or setKeyWord sets it; with no keyword,
     * convertKeyWord returns the name without color.
     */
    private String keyWord;

    public String getKeyWord() {
        return keyWord;
    }

    /**
     * Unlike the other setters, this raises no property change.
     */
    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public SearchBeanGame(String iconUrl, String gameName, String platform) {
        // 2 is the same value as VIEW_TYPE_GAME.
        super(2);
        this.iconUrl = iconUrl;
        this.gameName = gameName;
        this.platform = platform;
    }

    public SearchBeanGame(String iconUrl, String gameName, String platform, String id, String platformName, String keyWord) {
        super(2);
        this.iconUrl = iconUrl;
        this.gameName = gameName;
        this.platform = platform;
        this.id = id;
        this.platformName = platformName;
        this.keyWord = keyWord;
    }

    /**
     * Leaves keyWord null, so rows built this way are not highlighted unless setKeyWord is called
     * later.
     */
    public SearchBeanGame(String iconUrl, String gameName, String platform, String id, String platformName) {
        super(2);
        this.iconUrl = iconUrl;
        this.gameName = gameName;
        this.platform = platform;
        this.id = id;
        this.platformName = platformName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        notifyPropertyChanged(54);
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
        notifyPropertyChanged(39);
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
        notifyPropertyChanged(95);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(55);
    }

    public String getPlatformName() {
        return platformName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
        notifyPropertyChanged(96);
    }

    /**
     * Highlights only when both name and keyword are non-empty; with a null keyword the name is
     * just parsed as HTML, uncolored.
     */
    public Spanned convertKeyWord() {
        Spanned gameName;
        if (!TextUtils.isEmpty(getGameName()) && !TextUtils.isEmpty(getKeyWord())) {
            gameName = convertKeyWord(getGameName(), getKeyWord());
        } else {
            gameName = Html.fromHtml(getGameName());
        }
        return gameName;
    }
}
