/*
 * Retrofit interface for three form-encoded POSTs: a page of notices, one notice's detail by id,
 * and a page of message users by type. Each returns an Observable of a DefResponse wrapping its
 * own body type; page numbers go out as strings.
 */
package com.zenvifen.ysy_member.business.message.api;

import com.zenvifen.common.net.networkapi.response.DefResponse;
import com.zenvifen.ysy_member.business.message.model.MessageListResponse;
import com.zenvifen.ysy_member.business.message.model.NoticeDetailBean;
import com.zenvifen.ysy_member.business.message.model.NoticeListBean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface NoticeApi {

    @FormUrlEncoded
    @POST("yaoshouyou/yplayer/service/player/noticeList.html")
    Observable<DefResponse<NoticeListBean>> getNoticeList(@Field("page") String page, @Field("token") String token);

    @FormUrlEncoded
    @POST("yaoshouyou/yplayer/service/player/noticeInfo.html")
    Observable<DefResponse<NoticeDetailBean>> requestNoticeDetail(@Field("id") String id, @Field("token") String token);

    /**
     * Unlike the other two requests, this one sends no token field.
     */
    @FormUrlEncoded
    @POST("yaoshouyou/ycommon/mobile/messagesUsers.html")
    Observable<DefResponse<MessageListResponse>> requestMessageUsers(@Field("type") String type, @Field("page") String page);
}
