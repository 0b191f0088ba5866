/*
 * Game row entry for the multi-type game list that stores display and navigation fields for one
 * game. Most setters raise a property-change notification with their own numeric id, so bound
 * views refresh. Two fields are derived inside setters: setName also stores a pinyin form of the
 * name, and setType sets the recommend flag.
 */
package com.zenvifen.ysy_member.business.game.model;

import com.zenvifen.ysy_member.util.PinyinUtil;

public class GameBeanNormal extends GameBean {
    /**
     * Fixes the view type to the game-row code, so every instance is a list item and never a
     * section header.
     */
    public GameBeanNormal() {
        super(GameBean.VIEW_TYPE_ITEM);
    }

    private String bannerPicture;   // 大图
    //    游戏下载连接
    private String gameUrl;
    //    打折
    private String discount;
    //    游戏名
    private String name;
    //游戏id
    private String id;
    //    标签
    private String type;
    private boolean isRecommand;
    //拼音
    private String pinyin;
    //游戏平台
    private String platform;
    private int platformCode;

    public String getGameUrl() {
        return gameUrl;
    }

    public void setGameUrl(String gameUrl) {
        this.gameUrl = gameUrl;
        notifyPropertyChanged(42);
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
        notifyPropertyChanged(28);
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(77);
        // Keeps pinyin in step with name on every change; a name set through any other path would
        // leave pinyin stale.
        setPinyin(PinyinUtil.toPinyin(this.name));
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(55);
    }

    public String getType() {
        return type;
    }

    /**
     * The recommend flag depends on type: "推荐" sets it true and any other value, including null,
     * sets it false. Both fields then send notifications.
     */
    public void setType(String type) {
        this.type = type;
        notifyPropertyChanged(139);
        if("推荐".equals(type)) {
            setRecommand(true);
        }else{
            setRecommand(false);
        }
    }

    public boolean isRecommand() {
        return isRecommand;
    }

    /**
     * Private so that only setType can change the flag, which keeps it consistent with type.
     */
    private void setRecommand(boolean isRecommand) {
        this.isRecommand = isRecommand;
        notifyPropertyChanged(109);
    }


    public String getPinyin() {
        return pinyin;
    }

    /**
     * Unlike most setters here, this one and setPlatformCode send no change notification.
     */
    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
        notifyPropertyChanged(95);
    }

    public int getPlatformCode() {
        return platformCode;
    }

    public void setPlatformCode(int platformCode) {
        this.platformCode = platformCode;
    }

    public String getBannerPicture() {
        return bannerPicture;
    }

    public void setBannerPicture(String bannerPicture) {
        this.bannerPicture = bannerPicture;
        notifyPropertyChanged(8);
    }
}
