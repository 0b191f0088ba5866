/*
 * Collects the blocks of a home screen in one object: banners, notices, hot games, latest
 * activity, trending news, a ranking header and ranking rows. Each field starts as an empty
 * ArrayList or a freshly constructed entity, so getters return non-null values until a setter
 * replaces them, and a setter given null stores null. Every field carries a FieldJsonKey whose
 * value matches its field name.
 */
package com.zenvifen.ysy_member.entity;

import com.zenvifen.ysy_member.annotation.FieldJsonKey;
import com.zenvifen.ysy_member.business.news.model.NewsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页数据
 *
 * @description HomeEntity
 */
public class HomeEntity extends BaseEntity {

    @FieldJsonKey(value = "banners")
    private List<BannerEntity> banners = new ArrayList<>();     // banner轮播图数据

    @FieldJsonKey(value = "notice")
    private List<NoticeEntity> notice = new ArrayList<>();   // 公告数据

    /**
     * Unlike the game lists elsewhere in this package, hot games here are TodayGameEntity items
     * rather than GameDetailEntity.
     */
    @FieldJsonKey(value = "hotGames")
    private List<TodayGameEntity> hotGames = new ArrayList<>();     // 最新游戏

    @FieldJsonKey(value = "latestActivity")
    private LatestActivityEntity latestActivity = new LatestActivityEntity();     // 最新活动

    @FieldJsonKey(value = "trendingNews")
    private List<NewsBean> trendingNews = new ArrayList<>();        // 最新资讯

    /**
     * The default RankHeadEntity already carries its own placeholder tab titles and empty strings,
     * so an unfilled header still yields non-null text.
     */
    @FieldJsonKey(value = "rankHeadEntity")
    private RankHeadEntity rankHeadEntity = new RankHeadEntity();   // 排行榜头部

    /**
     * Setters store the given list reference as is, so later changes to the caller's list show up
     * through these getters.
     */
    @FieldJsonKey(value = "rankItems")
    private List<RankItemEntity> rankItems = new ArrayList<>();     // 排行榜变长条目

    public List<BannerEntity> getBanners() {
        return banners;
    }

    public void setBanners(List<BannerEntity> banners) {
        this.banners = banners;
    }

    public List<NoticeEntity> getNotice() {
        return notice;
    }

    public void setNotice(List<NoticeEntity> notice) {
        this.notice = notice;
    }

    public List<TodayGameEntity> getHotGames() {
        return hotGames;
    }

    public void setHotGames(List<TodayGameEntity> hotGames) {
        this.hotGames = hotGames;
    }

    public LatestActivityEntity getLatestActivity() {
        return latestActivity;
    }

    public void setLatestActivity(LatestActivityEntity latestActivity) {
        this.latestActivity = latestActivity;
    }

    public List<NewsBean> getTrendingNews() {
        return trendingNews;
    }

    public void setTrendingNews(List<NewsBean> trendingNews) {
        this.trendingNews = trendingNews;
    }

    public RankHeadEntity getRankHeadEntity() {
        return rankHeadEntity;
    }

    public void setRankHeadEntity(RankHeadEntity rankHeadEntity) {
        this.rankHeadEntity = rankHeadEntity;
    }

    public List<RankItemEntity> getRankItems() {
        return rankItems;
    }

    public void setRankItems(List<RankItemEntity> rankItems) {
        this.rankItems = rankItems;
    }
}
