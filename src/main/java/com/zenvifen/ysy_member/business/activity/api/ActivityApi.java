/*
 * Declares the Retrofit call for the activity center: a form-encoded POST that sends the group id
 * and returns an RxJava Observable of the card list wrapped in DefResponse.
 */
package com.zenvifen.ysy_member.business.activity.api;

import com.zenvifen.common.net.networkapi.response.DefResponse;
import com.zenvifen.ysy_member.business.activity.model.ActivityCardListBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ActivityApi {

    @FormUrlEncoded
    @POST("yaoshouyou/service/player/activity/index.html")
    Observable<DefResponse<ActivityCardListBean>> getActivityCenter(@Field("groupId") String groupId);


}
