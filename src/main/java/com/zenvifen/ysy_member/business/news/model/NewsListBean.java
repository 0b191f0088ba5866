package com.zenvifen.ysy_member.business.news.model;

/**
 * News row of a game news list.
 */
public class NewsListBean {
    /**
     * Image address as a string; null until set.
     */
    private String newsImg;

    public String getNewsImg() {
        return newsImg;
    }

    public void setNewsImg(String newsImg) {
        this.newsImg = newsImg;
    }
}
