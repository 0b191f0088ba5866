/*
 * Retrofit interface for the form-encoded POST that uploads a sent chat message. All six values go
 * out as form fields under the names in the annotations, and the Observable emits a DefResponse
 * wrapping an EmptyResponse.
 */
package com.zenvifen.ysy_member.business.message.api;

import com.zenvifen.common.net.networkapi.response.DefResponse;
import com.zenvifen.ysy_member.business.login.model.EmptyResponse;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ChatApi {

    @FormUrlEncoded
    @POST("yaoshouyou/ycommon/mobile/sendServiceMsg.html")
    Observable<DefResponse<EmptyResponse>> uploadChatContent(@Field("token") String token, @Field("id") String id,
                                                             @Field("toUserId") String toUserId, @Field("content") String content,
                                                             @Field("role") String role, @Field("app") String app);
}
