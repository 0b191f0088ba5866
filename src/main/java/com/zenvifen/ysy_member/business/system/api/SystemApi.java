/*
 * Retrofit service with two form-encoded POST calls whose responses come back as RxJava
 * Observables wrapping a DefResponse.
 */
package com.zenvifen.ysy_member.business.system.api;

import com.zenvifen.common.net.networkapi.response.DefResponse;
import com.zenvifen.ysy_member.business.login.model.EmptyResponse;
import com.zenvifen.ysy_member.business.system.model.CheckUpdateResponse;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SystemApi {

    /**
     * Sends the token, the feedback text and a contact value as form fields; the payload type is
     * EmptyResponse.
     */
    @FormUrlEncoded
    @POST("yaoshouyou/mobile/settings/feedback.html")
    Observable<DefResponse<EmptyResponse>> feekback(@Field("token") String token, @Field("content") String content,
                                                    @Field("contact") String contact);

    /**
     * The version code goes out as a String form field.
     */
    @FormUrlEncoded
    @POST("yaoshouyou/ycommon/mobile/settings/checkVersion.html")
    Observable<DefResponse<CheckUpdateResponse>> checkUpdate(@Field("versionCode") String versionCode);
}
