/*
 * Search façade: each method returns the data of the SearchApi method with the same name and
 * parameter count, without the DefResponse wrapper.
 */
package com.zenvifen.ysy_member.networkapi.service;

import com.zenvifen.common.net.a.RequestPath;
import com.zenvifen.common.net.a.ResponseType;
import com.zenvifen.ysy_member.business.search.api.SearchApi;
import com.zenvifen.ysy_member.business.search.model.SearchHotKeyWordsResponse;
import com.zenvifen.ysy_member.business.search.model.SearchResultResponse;

import io.reactivex.Observable;

/**
 * 搜索相关的接口
 */
@ResponseType(SearchApi.class)
public interface SearchService {

    /**
     * Nothing is requested until the Observable is subscribed.
     */
    @RequestPath("getSearchKeyWords")
    Observable<SearchHotKeyWordsResponse> getSearchKeyWords(String groupId, String name);

    @RequestPath("getSearchResult")
    Observable<SearchResultResponse> getSearchResult(String groupId, String name);

    /**
     * Four arguments, so SearchApi must declare a four-parameter searchMore. The page number is
     * passed as a string.
     */
    @RequestPath("searchMore")
    Observable<SearchResultResponse> searchMore(String groupId, String name, String type, String page);
}
