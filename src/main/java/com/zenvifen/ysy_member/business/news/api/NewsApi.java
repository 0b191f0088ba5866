/*
 * Retrofit interface that posts the token, lastTime and type as form fields to the news endpoint
 * and emits the parsed DefResponse wrapping a NewsResponse.
 */
package com.zenvifen.ysy_member.business.news.api;

import com.zenvifen.common.net.networkapi.response.DefResponse;
import com.zenvifen.ysy_member.business.news.model.NewsResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface NewsApi {
    @FormUrlEncoded
    @POST("yaoshouyou/service/player/info/index.html")
    Observable<DefResponse<NewsResponse>> getNewsList(@Field("token") String token, @Field("lastTime") String lastTime, @Field("type") String type);
}
