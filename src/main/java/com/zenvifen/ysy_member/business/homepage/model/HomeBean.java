/*
 * Groups the lists of one home page answer: banners, notices, today's openings, news, new games,
 * hot games and activities. Each getter returns its field as it was set, with no copying, sorting
 * or replacing of null, so a caller that loops over a list has to check it for null first.
 */
package com.zenvifen.ysy_member.business.homepage.model;

import java.util.List;

/**
 * Home page answer; any list may be null.
 */
public class HomeBean {
    /**
     * A list that is never set stays null, not empty.
     */
    private List<Banner> banner;
    private List<Notice> notice;
    private List<Day> day;
    private List<News> news;
    private List<NewGame> newGame;
    private List<HotGame> hotGame;
    private List<Activity> activity;

    public List<Banner> getBanner() {
        return banner;
    }

    public void setBanner(List<Banner> banner) {
        this.banner = banner;
    }

    public List<Notice> getNotice() {
        return notice;
    }

    public void setNotice(List<Notice> notice) {
        this.notice = notice;
    }

    public List<Day> getDay() {
        return day;
    }

    public void setDay(List<Day> day) {
        this.day = day;
    }

    public List<News> getNews() {
        return news;
    }

    public void setNews(List<News> news) {
        this.news = news;
    }

    public List<NewGame> getNewGame() {
        return newGame;
    }

    public void setNewGame(List<NewGame> newGame) {
        this.newGame = newGame;
    }

    public List<HotGame> getHotGame() {
        return hotGame;
    }

    public void setHotGame(List<HotGame> hotGame) {
        this.hotGame = hotGame;
    }

    public List<Activity> getActivity() {
        return activity;
    }

    public void setActivity(List<Activity> activity) {
        this.activity = activity;
    }
}
