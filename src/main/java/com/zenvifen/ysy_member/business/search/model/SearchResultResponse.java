/*
 * Holds two independent lists of search hits, Game and News, set separately; one being filled says
 * nothing about the other.
 */
package com.zenvifen.ysy_member.business.search.model;

import java.util.List;

/**
 * Search result: games and news; either may be null.
 */
public class SearchResultResponse {
    private List<Game> game;
    private List<News> news;

    public List<Game> getGame() {
        return game;
    }

    public void setGame(List<Game> game) {
        this.game = game;
    }

    public List<News> getNews() {
        return news;
    }

    public void setNews(List<News> news) {
        this.news = news;
    }
}
