/*
 * Declares three form-encoded POST calls for Retrofit to implement: hot keywords, first search
 * results, and a further page of one result type. Every call sends the group id and the typed
 * keyword, and returns an RxJava Observable of the model wrapped in DefResponse.
 */
package com.zenvifen.ysy_member.business.search.api;

import com.zenvifen.common.net.networkapi.response.DefResponse;
import com.zenvifen.ysy_member.business.search.model.SearchHotKeyWordsResponse;
import com.zenvifen.ysy_member.business.search.model.SearchResultResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The keyword goes out under the form field name in all three calls; searchMore also takes type
 * and pageIndex as strings, so callers convert numbers before calling.
 */
public interface SearchApi {
    /**
     * 搜索关键字接口
     *
     * @param name 关键字
     */
    @FormUrlEncoded
    @POST("yaoshouyou/service/player/keywords.html")
    Observable<DefResponse<SearchHotKeyWordsResponse>> getSearchKeyWords(
            @Field("groupId") String groupId, @Field("name") String name);

    /**
     * 获取搜索结果接口
     *
     * @param keywords 关键字
     */
    @FormUrlEncoded
    @POST("yaoshouyou/service/player/search.html")
    Observable<DefResponse<SearchResultResponse>> getSearchResult(
            @Field("groupId") String groupId, @Field("name") String keywords);

    /**
     * 获取搜索结果接口
     *
     * @param keywords 关键字
     */
    @FormUrlEncoded
    @POST("yaoshouyou/yplayer/service/player/searchList.html")
    Observable<DefResponse<SearchResultResponse>> searchMore(
            @Field("groupId") String groupId,
            @Field("name") String keywords,
            @Field("type") String type,
            @Field("pageIndex") String pageIndex
    );
}
