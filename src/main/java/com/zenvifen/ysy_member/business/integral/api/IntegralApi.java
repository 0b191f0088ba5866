/*
 * Declares the Retrofit call that fetches one page of a user's integral history.
 */
package com.zenvifen.ysy_member.business.integral.api;

import com.zenvifen.common.net.networkapi.response.DefResponse;
import com.zenvifen.ysy_member.business.integral.model.IntegralDetailResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IntegralApi {
    /**
     * Sent as a form-encoded POST. The page index travels as text, so callers convert numbers
     * first, and the reply comes back as an RxJava Observable wrapping the detail response.
     */
    @FormUrlEncoded
    @POST("yaoshouyou/yplayer/personal/getMyIntegralDetail.html")
    Observable<DefResponse<IntegralDetailResponse>> getIntegralDetail(
        @Field("token") String token,
        @Field("pageIndex") String pageIndex
    );
}
