/*
 * Declares the user-area requests: charge and gift records, points detail, balance with its
 * detail, info and months, the order center, order detail, feedback, update checks, avatar and
 * image upload, nickname and introduction edits, and collecting games. Each method names its own
 * response type: MyApi, IntegralApi, BalanceApi, SystemApi or PhotoApi, so the class used depends
 * on the call, not on the interface. Most calls return an Observable, which the caller must
 * subscribe to. Feekback, modifyNickName and modifyIntroduce instead report through a
 * ResultCallback of EmptyResponse. Page numbers, types and tabs are passed as Strings. The balance
 * calls take userId, stockId and tab in different orders from one method to the next, so arguments
 * must be matched by name, not by position. RequestMyCollect is the one method whose name differs
 * from its path, getMyCollect, so search by the path string when tracing it.
 */
package com.zenvifen.ysy_member.networkapi.service;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import com.zenvifen.common.net.a.RequestPath;
import com.zenvifen.common.net.a.ResponseType;
import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.ysy_member.business.balance.api.BalanceApi;
import com.zenvifen.ysy_member.business.balance.model.BalanceDetailInfoResponse;
import com.zenvifen.ysy_member.business.balance.model.BalanceDetailResponse;
import com.zenvifen.ysy_member.business.balance.model.BalanceMonthResponse;
import com.zenvifen.ysy_member.business.balance.model.RequestBalanceResponse;
import com.zenvifen.ysy_member.business.game.model.CollectStatusBean;
import com.zenvifen.ysy_member.business.integral.api.IntegralApi;
import com.zenvifen.ysy_member.business.integral.model.IntegralDetailResponse;
import com.zenvifen.ysy_member.business.login.model.EmptyResponse;
import com.zenvifen.ysy_member.business.message.model.OrderDetailResponse;
import com.zenvifen.ysy_member.business.my.api.MyApi;
import com.zenvifen.ysy_member.business.my.model.MyChargesResponse;
import com.zenvifen.ysy_member.business.my.model.MyCollectBean;
import com.zenvifen.ysy_member.business.my.model.MyGiftResponse;
import com.zenvifen.ysy_member.business.order.model.OrderCenterResponse;
import com.zenvifen.ysy_member.business.photo.api.PhotoApi;
import com.zenvifen.ysy_member.business.photo.model.UploadAvatarResponse;
import com.zenvifen.ysy_member.business.system.api.SystemApi;
import com.zenvifen.ysy_member.business.system.model.CheckUpdateResponse;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 我的专区相关的接口
 */

public interface MyService {

    /**
     * 查询充值记录
     *
     * @param type
     * @param page
     */
    @RequestPath("getMyCharge")
    @ResponseType(MyApi.class)
    Observable<MyChargesResponse> getMyCharge(String type, String page);

    /**
     * 查询领取的游戏礼包
     *
     * @param type
     * @param page
     */
    @RequestPath("getMyGift")
    @ResponseType(MyApi.class)
    Observable<MyGiftResponse> getMyGift(String type, String page);

    /**
     * 获取积分明细
     *
     * @param type
     * @param page
     */
    @RequestPath("getIntegralDetail")
    @ResponseType(IntegralApi.class)
    Observable<IntegralDetailResponse> getIntegralDetail(String type, String page);


    /**
     * 请求余额
     */
    @RequestPath("requestBalance")
    @ResponseType(BalanceApi.class)
    Observable<RequestBalanceResponse> requestBalance(String userId);

    /**
     * 请求余额明细列表
     *
     * @param tab
     * @param userId
     * @param page
     */
    @RequestPath("requestBalanceDetails")
    @ResponseType(BalanceApi.class)
    Observable<BalanceDetailResponse> requestBalanceDetails(String tab, String userId, String page);

    /**
     * 请求余额明细信息
     *
     * @param stockId
     * @param userId
     * @param tab
     */
    @RequestPath("requestBalanceDetailInfo")
    @ResponseType(BalanceApi.class)
    Observable<BalanceDetailInfoResponse> requestBalanceDetailInfo(String stockId, String userId, String tab);

    /**
     * 获取订单中心
     */
    @RequestPath("getOrderCenter")
    @ResponseType(MyApi.class)
    Observable<OrderCenterResponse> getOrderCenter(String type, String userId, String page);

    /**
     * 请求余额月份
     *
     * @param userId
     * @param stockId
     * @param tab
     */
    @RequestPath("requestBalanceMonth")
    @ResponseType(BalanceApi.class)
    Observable<BalanceMonthResponse> requestBalanceMonth(String userId, String stockId, String tab);

    /**
     * 用户反馈
     */
    @RequestPath("feekback")
    @ResponseType(SystemApi.class)
    void feekback(String phoneInfo, String content, String userId, ResultCallback<EmptyResponse> callback);

    /**
     * 检查更新
     *
     * @param type
     */
    @RequestPath("checkUpdate")
    @ResponseType(SystemApi.class)
    Observable<CheckUpdateResponse> checkUpdate(String type);

    /**
     * Sends the picture as one OkHttp MultipartBody.Part held in the parameter named floder_id. In
     * contrast, uploadImage passes floder_id as a String and sends the file parts as a map of
     * RequestBody. Both return UploadAvatarResponse under PhotoApi, so their results are read the
     * same way. The cache and removeCache Strings are sent alongside the part.
     */
    @RequestPath("uploadAvatar")
    @ResponseType(PhotoApi.class)
    Observable<UploadAvatarResponse> uploadAvatar(String cache, String removeCache, MultipartBody.Part floder_id);

    /**
     * 修改昵称
     */
    @RequestPath("modifyNickName")
    @ResponseType(MyApi.class)
    void modifyNickName(String userId, String nickname, ResultCallback<EmptyResponse> callback);

    /**
     * 修改介绍
     */
    @RequestPath("modifyIntroduce")
    @ResponseType(MyApi.class)
    void modifyIntroduce(String userId, String intro, ResultCallback<EmptyResponse> callback);

    /**
     * 获取订单详情
     *
     * @param orderId
     * @param cache
     */
    @RequestPath("getOrderDetail")
    @ResponseType(MyApi.class)
    Observable<OrderDetailResponse> getOrderDetail(String orderId, String cache);

    /**
     * 上传图片
     *
     * @param token
     * @param floder_id
     * @param params 文件表单
     */
    @RequestPath("uploadImage")
    @ResponseType(PhotoApi.class)
    Observable<UploadAvatarResponse> uploadImage(String token, String floder_id, Map<String, RequestBody> params);


    /**
     * 请求全部收藏
     *
     * @param page 页码
     */
    @RequestPath("getMyCollect")
    @ResponseType(MyApi.class)
    Observable<MyCollectBean> requestMyCollect(String page, String userId);

    /**
     * 取消收藏
     *
     * @param appId
     * @param userId
     */
    @RequestPath("requestCancelCollect")
    @ResponseType(MyApi.class)
    Observable<EmptyResponse> requestCancelCollect(String appId, String userId);

    /**
     * 收藏游戏
     *
     * @param type
     * @param appId
     * @param token
     */
    @RequestPath("requestCollect")
    @ResponseType(MyApi.class)
    Observable<EmptyResponse> requestCollect(String type, String appId, String token);

    /**
     * 获取当前游戏收藏状态
     *
     * @param appId
     * @param userId
     */
    @RequestPath("requestGetCollectStatus")
    @ResponseType(MyApi.class)
    Observable<CollectStatusBean> requestGetCollectStatus(String appId, String userId);

}
