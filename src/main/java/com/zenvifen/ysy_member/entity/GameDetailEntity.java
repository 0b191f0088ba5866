/*
 * Holds one game for the game list and game detail answers. Scalars are kept as strings, so
 * numbers such as discount and size need parsing before any arithmetic. The lists hold nested
 * entities: gift and account packs, news, opening servers, and image addresses. vhType and
 * selected are the only fields that are not strings or lists.
 */
package com.zenvifen.ysy_member.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Game as the game list and game detail answers carry it. Values are strings as the server sends
 * them (discount "8.5" means 8.5折, size in MB, gameTags "a,b"); gift and account hold the gift and
 * first-charge packs, server the opening servers. firstLetter comes from SideBarIndexEntity.
 */
public class GameDetailEntity extends SideBarIndexEntity {
    private String id;
    private String name;
    private String title;
    private String icon;
    private String discount;
    private String platform;
    private String type;
    private String size;
    private String giftPacksNum;
    private String wheatherRecommend;
    private String note;
    /**
     * "package" is a Java keyword, so the field is named packageX and Gson maps the JSON key
     * "package" onto it.
     */
    @SerializedName("package")
    private String packageX;
    private String version;
    private String download;
    private String gameTags;
    private String install;
    private String depict;
    private String hotPic;
    private String time;
    private String rechargeAccount;
    /**
     * An int, unlike the string fields, so it reads as 0 when never set.
     */
    private int vhType;
    /**
     * gift and account share the GameGiftEntity type; only the field tells the two packs apart.
     */
    private List<GameGiftEntity> gift;
    private List<GameGiftEntity> account;
    private List<GameNewsEntity> news;
    /**
     * Holds the opening servers as TodayGameEntity items.
     */
    private List<TodayGameEntity> server;
    /**
     * Plain strings, one per image.
     */
    private List<String> imgs;
    /**
     * Starts false and is set by the client.
     */
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getGiftPacksNum() {
        return giftPacksNum;
    }

    public void setGiftPacksNum(String giftPacksNum) {
        this.giftPacksNum = giftPacksNum;
    }

    public String getWheatherRecommend() {
        return wheatherRecommend;
    }

    public void setWheatherRecommend(String wheatherRecommend) {
        this.wheatherRecommend = wheatherRecommend;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getPackageX() {
        return packageX;
    }

    public void setPackageX(String packageX) {
        this.packageX = packageX;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDownload() {
        return download;
    }

    public void setDownload(String download) {
        this.download = download;
    }

    public String getGameTags() {
        return gameTags;
    }

    public void setGameTags(String gameTags) {
        this.gameTags = gameTags;
    }

    public String getInstall() {
        return install;
    }

    public void setInstall(String install) {
        this.install = install;
    }

    public String getDepict() {
        return depict;
    }

    public void setDepict(String depict) {
        this.depict = depict;
    }

    public String getHotPic() {
        return hotPic;
    }

    public void setHotPic(String hotPic) {
        this.hotPic = hotPic;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getRechargeAccount() {
        return rechargeAccount;
    }

    public void setRechargeAccount(String rechargeAccount) {
        this.rechargeAccount = rechargeAccount;
    }

    public int getVhType() {
        return vhType;
    }

    public void setVhType(int vhType) {
        this.vhType = vhType;
    }

    public List<GameGiftEntity> getGift() {
        return gift;
    }

    public void setGift(List<GameGiftEntity> gift) {
        this.gift = gift;
    }

    public List<GameGiftEntity> getAccount() {
        return account;
    }

    public void setAccount(List<GameGiftEntity> account) {
        this.account = account;
    }

    public List<GameNewsEntity> getNews() {
        return news;
    }

    public void setNews(List<GameNewsEntity> news) {
        this.news = news;
    }

    public List<TodayGameEntity> getServer() {
        return server;
    }

    public void setServer(List<TodayGameEntity> server) {
        this.server = server;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
