/*
 * Groups the lists for a game index screen: banners plus four GameDetailEntity lists, all null
 * until set or filled by deserialization. Each list is a separate field with its own getter and
 * setter, and nothing copies or links data between them.
 */
package com.zenvifen.ysy_member.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 文件描述：游戏模块首页数据实体类
 */

public class GameIndexEntity extends BaseEntity {


    /**
     * Gson reads this field from either the JSON key banners or the key banner, but always writes
     * it back under banners.
     */
    @SerializedName(value = "banners", alternate = "banner")
    private List<BannerEntity> banners;   //banner轮播图数据
    private List<GameDetailEntity> hotGames;   //热门游戏
    private List<GameDetailEntity> allGames;   //更多游戏

    /**
     * Has no comment of its own; it is set and read separately from hotGames, allGames and
     * allPlay.
     */
    private List<GameDetailEntity> game;

    private List<GameDetailEntity> allPlay;     //推荐游戏

    public List<BannerEntity> getBanners() {
        return banners;
    }

    public List<GameDetailEntity> getHotGames() {
        return hotGames;
    }

    public void setHotGames(List<GameDetailEntity> hotGames) {
        this.hotGames = hotGames;
    }

    public List<GameDetailEntity> getAllGames() {
        return allGames;
    }

    public List<GameDetailEntity> getGame() {
        return game;
    }

    public void setGame(List<GameDetailEntity> game) {
        this.game = game;
    }

    public void setAllGames(List<GameDetailEntity> allGames) {
        this.allGames = allGames;
    }

    public void setBanners(List<BannerEntity> banners) {
        this.banners = banners;
    }

    public List<GameDetailEntity> getAllPlay() {
        return allPlay;
    }

    public void setAllPlay(List<GameDetailEntity> allPlay) {
        this.allPlay = allPlay;
    }
}
