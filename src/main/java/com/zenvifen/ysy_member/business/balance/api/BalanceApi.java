package com.zenvifen.ysy_member.business.balance.api;

import com.zenvifen.common.net.networkapi.response.DefResponse;
import com.zenvifen.ysy_member.business.balance.model.BalanceDetailInfoResponse;
import com.zenvifen.ysy_member.business.balance.model.BalanceDetailResponse;
import com.zenvifen.ysy_member.business.balance.model.BalanceMonthResponse;
import com.zenvifen.ysy_member.business.balance.model.BalanceRechargeResponse;
import com.zenvifen.ysy_member.business.balance.model.RechargeResultResponse;
import com.zenvifen.ysy_member.business.balance.model.RequestBalanceResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 余额业务接口
 */

public interface BalanceApi {

    //获取余额信息
    @FormUrlEncoded
    @POST("yaoshouyou/yplayer/userAccount/money.html")
    Observable<DefResponse<RequestBalanceResponse>> requestBalance(@Field("token") String token);

    //充值
    @FormUrlEncoded
    @POST("yaoshouyou/yplayer/service/player/account/recharge.html")
    Observable<DefResponse<BalanceRechargeResponse>> chargeBalance(@Field("token") String token,
                                                                   @Field("money") String waterId,
                                                                   @Field("payType") String payType);

    //获取充值结果的回调
    @FormUrlEncoded
    @POST("yaoshouyou/service/group/recharge/alipayReturn.html")
    Observable<DefResponse<RechargeResultResponse>> getRechargeResult(@Field("token") String token,
                                                                      @Field("orderNo") String orderNo);

    //获取余额明细
    @FormUrlEncoded
    @POST("yaoshouyou/service/player/account/detail.html")
    Observable<DefResponse<BalanceDetailResponse>> requestBalanceDetails(@Field("token") String token,
                                                                         @Field("groupId") String groupId,
                                                                         @Field("pageIndex") String pageIndex);


    //获取指定月份的余额明细
    @FormUrlEncoded
    @POST("yaoshouyou/service/player/account/detailMonth.html")
    Observable<DefResponse<BalanceMonthResponse>> requestBalanceMonth(@Field("token") String token,
                                                                      @Field("groupId") String groupId,
                                                                      @Field("month") String year);

    //获取余额明细详情
    @FormUrlEncoded
    @POST("yaoshouyou/service/player/account/detailInfo.html")
    Observable<DefResponse<BalanceDetailInfoResponse>> requestBalanceDetailInfo(@Field("token") String token,
                                                                                @Field("groupId") String groupId,
                                                                                @Field("id") String waterId);

}
