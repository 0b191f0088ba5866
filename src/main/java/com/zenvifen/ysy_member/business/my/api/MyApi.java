/*
 * Declares the Retrofit endpoints of the personal center: orders, profile edits, collections,
 * gifts and charges. Every method is a form-url-encoded POST whose first field is the login token.
 * Each result arrives as an RxJava Observable of a DefResponse wrapping the endpoint's model.
 * Paging and type values travel as strings, so callers convert numbers before calling.
 */
package com.zenvifen.ysy_member.business.my.api;

import com.zenvifen.common.net.networkapi.response.DefResponse;
import com.zenvifen.ysy_member.business.game.model.CollectStatusBean;
import com.zenvifen.ysy_member.business.login.model.EmptyResponse;
import com.zenvifen.ysy_member.business.message.model.OrderDetailResponse;
import com.zenvifen.ysy_member.business.my.model.MyChargesResponse;
import com.zenvifen.ysy_member.business.my.model.MyCollectBean;
import com.zenvifen.ysy_member.business.my.model.MyGiftResponse;
import com.zenvifen.ysy_member.business.order.model.OrderCenterResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * @Description: 个人中心接口
 */
public interface MyApi {

    /**
     * Fetches one page of game orders; pageIndex and type are passed as strings exactly as the
     * server expects them.
     */
    @FormUrlEncoded
    @POST("yaoshouyou/yplayer/personal/getGameOrderList.html")
    Observable<DefResponse<OrderCenterResponse>> getOrderCenter(@Field("token") String token, @Field("pageIndex") String pageIndex, @Field("type") String type);

    /**
     * Fetches one order's detail by its id.
     */
    @FormUrlEncoded
    @POST("yaoshouyou/yplayer/personal/getGameOrderDetail.html")
    Observable<DefResponse<OrderDetailResponse>> getOrderDetail(@Field("token") String token, @Field("orderId") String orderId);


    /**
     * Sends the new nickname; the response carries no payload.
     */
    @FormUrlEncoded
    @POST("yaoshouyou/yplayer/personal/updateNickname.html")
    Observable<DefResponse<EmptyResponse>> modifyNickName(@Field("token") String token, @Field("nickName") String nickName);

    /**
     * The introduce argument is sent under the form field name "signature".
     */
    @FormUrlEncoded
    @POST("yaoshouyou/yplayer/personal/updateSignature.html")
    Observable<DefResponse<EmptyResponse>> modifyIntroduce(@Field("token") String token, @Field("signature") String introduce);

    /**
     * Adds a collection entry for the given id and type.
     */
    @FormUrlEncoded
    @POST("yaoshouyou/service/player/personal/enshrine.html")
    Observable<DefResponse<EmptyResponse>> requestCollect(@Field("token") String token, @Field("type") String type, @Field("id") String id);

    /**
     * Cancels a collection by id alone, with no type field.
     */
    @FormUrlEncoded
    @POST("yaoshouyou/service/player/personal/cancelEnshrine.html")
    Observable<DefResponse<EmptyResponse>> requestCancelCollect(@Field("token") String token, @Field("id") String id);

    /**
     * Asks whether the given id is collected; the answer is parsed as CollectStatusBean.
     */
    @FormUrlEncoded
    @POST("yaoshouyou/service/player/personal/getEnshrineStatus.html")
    Observable<DefResponse<CollectStatusBean>> requestGetCollectStatus(@Field("token") String token, @Field("id") String id);

    /**
     * Fetches one page of the user's gifts.
     */
    @FormUrlEncoded
    @POST("yaoshouyou/yplayer/personal/getMyGiftList.html")
    Observable<DefResponse<MyGiftResponse>> getMyGift(@Field("token") String token, @Field("pageIndex") String pageIndex);

    /**
     * Fetches one page of the user's collection entries.
     */
    @FormUrlEncoded
    @POST("yaoshouyou/service/player/personal/getEnshrineList.html")
    Observable<DefResponse<MyCollectBean>> getMyCollect(@Field("token") String token, @Field("pageIndex") String pageIndex);

    /**
     * Fetches one page of the user's charge records.
     */
    @FormUrlEncoded
    @POST("yaoshouyou/service/player/personal/getMyChargeList.html")
    Observable<DefResponse<MyChargesResponse>> getMyCharge(@Field("token") String token, @Field("pageIndex") String pageIndex);
}
