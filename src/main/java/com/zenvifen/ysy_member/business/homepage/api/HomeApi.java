/*
 * Declares the Retrofit endpoints the home page uses: home content, token check, checking in and
 * the check-in page. Each call posts the login token as a form field named token and returns an
 * RxJava Observable of the server's DefResponse wrapper. No request is sent until that Observable
 * is subscribed.
 */
package com.zenvifen.ysy_member.business.homepage.api;

import com.zenvifen.common.net.networkapi.response.DefResponse;
import com.zenvifen.ysy_member.business.homepage.model.CheckInInfoResponse;
import com.zenvifen.ysy_member.business.homepage.model.CheckInResponse;
import com.zenvifen.ysy_member.business.homepage.model.CheckTokenResponse;
import com.zenvifen.ysy_member.business.homepage.model.HomeBean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface HomeApi {

    @FormUrlEncoded
    @POST("yaoshouyou/service/player/index.html")
    Observable<DefResponse<HomeBean>> getHomeInfo(@Field("token") String token);

    @FormUrlEncoded
    @POST("yaoshouyou/yplayer/service/player/checkToken.html")
    Observable<DefResponse<CheckTokenResponse>> checkToken(@Field("token") String token);

    /**
     * Performs the check-in itself, while getCheckIn only reads the check-in page state.
     */
    @FormUrlEncoded
    @POST("yaoshouyou/yplayer/service/player/personal/sign.html")
    Observable<DefResponse<CheckInResponse>> checkIn(@Field("token") String token);

    @FormUrlEncoded
    @POST("yaoshouyou/service/player/personal/signPage.html")
    Observable<DefResponse<CheckInInfoResponse>> getCheckIn(@Field("token") String token);
}
