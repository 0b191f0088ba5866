package com.zenvifen.ysy_member.networkapi.service;

import com.zenvifen.common.net.a.RequestPath;
import com.zenvifen.common.net.a.ResponseType;
import com.zenvifen.ysy_member.business.news.api.NewsApi;
import com.zenvifen.ysy_member.business.news.model.NewsResponse;

import io.reactivex.Observable;

/**
 * 新闻相关的接口
 */

public interface NewsService {

    /**
     * 获取新闻列表
     *
     * @param type 新闻分类
     * @param page 页码
     */
    @RequestPath("getNewsList")
    @ResponseType(NewsApi.class)
    Observable<NewsResponse> getNewsList(String type, String page, String userId);

}
