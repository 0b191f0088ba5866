/*
 * Declares the game and gift HTTP endpoints as a Retrofit interface. Every call is a form-encoded
 * POST whose parameters become named form fields, and its result arrives as an RxJava Observable
 * of a DefResponse wrapping the typed payload. The endpoints cover hot, category, tab and personal
 * game lists, game detail, a download address lookup and a download notice, and recharge games.
 * For both gifts and charges there is a detail fetch, a free claim, a paid purchase that carries a
 * pay type, and a lookup by order number.
 */
package com.zenvifen.ysy_member.business.game.api;

import com.zenvifen.common.net.networkapi.response.DefResponse;
import com.zenvifen.ysy_member.business.game.model.DownloadGameResult;
import com.zenvifen.ysy_member.business.game.model.EmptyBean;
import com.zenvifen.ysy_member.business.game.model.GameDetailBean;
import com.zenvifen.ysy_member.business.game.model.GameListResponse;
import com.zenvifen.ysy_member.business.game.model.GameTabsResponse;
import com.zenvifen.ysy_member.business.game.model.GiftDetailBean;
import com.zenvifen.ysy_member.business.game.model.GiftGetResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit builds the implementation from these annotations and resolves each relative path
 * against the base URL of the Retrofit instance that creates it. With the RxJava call adapter a
 * request runs only when the returned Observable is subscribed, and each new subscription sends a
 * new request. Null parameters are left out of the form body; for example, downloadGame with a
 * null count sends only gameId. Calls that need the user's session take a token field, while the
 * list calls keyed by groupId take none. getMyGames is the exception, keyed by token alone.
 */
public interface GameApi {

    /**
     * 获取热门游戏列表
     */
    @FormUrlEncoded
    @POST("yaoshouyou/service/player/game/hotGames.html")
    Observable<DefResponse<GameListResponse>> getHotGames(@Field("groupId") String groupId);

    /**
     * 获取游戏详情
     */
    @FormUrlEncoded
    @POST("yaoshouyou/service/player/game/gameDetail.html")
    Observable<DefResponse<GameDetailBean>> getGameDetail(@Field("groupId") String groupId, @Field("id") String id, @Field("token") String token);

    /**
     * 游戏列表标题Tabs
     */
    @FormUrlEncoded
    @POST("yaoshouyou/service/mobile/game/gameType.html")
    Observable<DefResponse<GameTabsResponse>> getGameTabs(@Field("groupId") String groupId);

    /**
     * 游戏分类列表
     */
    @FormUrlEncoded
    @POST("yaoshouyou/service/player/game/games.html")
    Observable<DefResponse<GameListResponse>> getCategoryGames(@Field("groupId") String groupId);

    /**
     * 获取我的游戏列表
     */
    @FormUrlEncoded
    @POST("yaoshouyou/yplayer/service/player/game/myGames.html")
    Observable<DefResponse<GameListResponse>> getMyGames(@Field("token") String token);

    /**
     * 获取下载地址
     */
    @FormUrlEncoded
    @POST("yaoshouyou/yplayer/service/game/downloadGame.html")
    Observable<DefResponse<DownloadGameResult>> downloadGame(@Field("gameId") String gameId, @Field("count") Long count);

    /**
     * 后台通知服务端：APP触发游戏下载
     */
    @FormUrlEncoded
    @POST("yaoshouyou/yplayer/service/player/index/downloadGame.html")
    Observable<DefResponse<EmptyBean>> downloadGameBack(@Field("token") String token, @Field("id") String id);

    /**
     * 余额充值”的游戏
     */
    @FormUrlEncoded
    @POST("yaoshouyou/yplayer/service/player/gameorder/recharge.html")
    Observable<DefResponse<GameListResponse>> gameRecharge(@Field("groupId") String groupId);

    /**
     * 获取福利的详情
     */
    @FormUrlEncoded
    @POST("yaoshouyou/service/player/index/getGiftDetail.html")
    Observable<DefResponse<GiftDetailBean>> getGIftDetail(@Field("id") String id, @Field("token") String token);

    /**
     * 领取 限量福利
     */
    @FormUrlEncoded
    @POST("yaoshouyou/yplayer/service/player/index/receiveFreeGift.html")
    Observable<DefResponse<GiftGetResult>> receiveFreeGift(@Field("id") String id, @Field("token") String token);

    /**
     * 购买 精品福利
     */
    @FormUrlEncoded
    @POST("yaoshouyou/service/player/index/buyGift.html")
    Observable<DefResponse<GiftGetResult>> buyGift(@Field("id") String id, @Field("token") String token, @Field("payType") String payType);

    /**
     * 方便购买查询下单后返回 的礼包卡密
     */
    @FormUrlEncoded
    @POST("yaoshouyou/service/player/index/getGiftCode.html")
    Observable<DefResponse<GiftGetResult>> order_buyGift(@Field("token") String token, @Field("orderNo") String orderNo);


    /**
     * 获取充值的详情
     */
    @FormUrlEncoded
    @POST("yaoshouyou/service/player/index/getChargeDetail.html")
    Observable<DefResponse<GiftDetailBean>> getChargeDetail(@Field("id") String id, @Field("token") String token);

    /**
     * 领取 限量充值
     */
    @FormUrlEncoded
    @POST("yaoshouyou/service/player/index/receiveFreeCharge.html")
    Observable<DefResponse<GiftGetResult>> receiveFreeCharge(@Field("id") String id, @Field("token") String token);

    /**
     * 购买 精品充值
     */
    @FormUrlEncoded
    @POST("yaoshouyou/service/player/index/buyCharge.html")
    Observable<DefResponse<GiftGetResult>> buyCharge(@Field("id") String id, @Field("token") String token, @Field("payType") String payType);

    /**
     * 方便购买查询下单后返回 的充值信息
     */
    @FormUrlEncoded
    @POST("yaoshouyou/service/player/index/getChargeCode.html")
    Observable<DefResponse<GiftGetResult>> order_buyCharge(@Field("token") String token, @Field("orderNo") String orderNo);

}
