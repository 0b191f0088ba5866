package com.zenvifen.ysy_member.networkapi.service;

import com.zenvifen.common.net.a.RequestPath;
import com.zenvifen.common.net.a.ResponseType;
import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.ysy_member.business.game.api.GameApi;
import com.zenvifen.ysy_member.business.game.model.DownloadGameResult;
import com.zenvifen.ysy_member.business.game.model.EmptyBean;
import com.zenvifen.ysy_member.business.game.model.GameDetailBean;
import com.zenvifen.ysy_member.business.game.model.GameListResponse;
import com.zenvifen.ysy_member.business.game.model.GameTabsResponse;
import com.zenvifen.ysy_member.business.game.model.GiftDetailBean;
import com.zenvifen.ysy_member.business.game.model.GiftGetResult;

import io.reactivex.Observable;

/**
 * 游戏相关的接口
 */

public interface GameService {

    /**
     * 下载游戏
     *
     * @param gameId  游戏id
     * @param userId 用户id
     */
    @RequestPath("downloadGame")
    @ResponseType(GameApi.class)
    Observable<DownloadGameResult> downloadGame(String gameId, Long userId);

    /**
     * 下载游戏回调
     *
     * @param gameId 游戏id
     * @param userId 用户id
     */
    @RequestPath("downloadGameBack")
    @ResponseType(GameApi.class)
    Observable<EmptyBean> downloadGameBack(String gameId, String userId);

    /**
     * 获取分类游戏
     *
     * @param type 游戏分类
     */
    @RequestPath("getCategoryGames")
    @ResponseType(GameApi.class)
    Observable<GameListResponse> getCategoryGames(String type);

    /**
     * 获取最热游戏
     *
     * @param type 游戏分类
     */
    @RequestPath("getHotGames")
    @ResponseType(GameApi.class)
    Observable<GameListResponse> getHotGames(String type);

    /**
     * 获取游戏分类
     *
     * @param type 游戏类型
     */
    @RequestPath("getGameTabs")
    @ResponseType(GameApi.class)
    Observable<GameTabsResponse> getGameTabs(String type);

    /**
     * 获取我的游戏
     *
     * @param type 游戏分类
     */
    @RequestPath("getMyGames")
    @ResponseType(GameApi.class)
    Observable<GameListResponse> getMyGames(String type);

    /**
     * 购买游戏礼包
     *
     * @param gameId 游戏id
     * @param token  用户token
     */
    @RequestPath("buyGift")
    @ResponseType(GameApi.class)
    void buyGift(String gameId, String token, String userId, ResultCallback<GiftGetResult> resultCallBack);

    /**
     * 购买游戏代金券
     *
     * @param gameId 游戏id
     * @param token  用户token
     */
    @RequestPath("buyCharge")
    @ResponseType(GameApi.class)
    void buyCharge(String gameId, String token, String userId, ResultCallback<GiftGetResult> resultCallBack);

    /**
     * 购买游戏礼包(订单中心)
     *
     * @param id 游戏礼包
     */
    @RequestPath("order_buyGift")
    @ResponseType(GameApi.class)
    void order_buyGift(String id, String userId, ResultCallback<GiftGetResult> resultCallBack);

    /**
     * 购买游戏代金券(订单中心)
     *
     * @param id 游戏代金券
     */
    @RequestPath("order_buyCharge")
    @ResponseType(GameApi.class)
    void order_buyCharge(String id, String userId, ResultCallback<GiftGetResult> resultCallBack);

    /**
     * 获取游戏详情
     *
     * @param gameId 游戏id
     */
    @RequestPath("getGameDetail")
    @ResponseType(GameApi.class)
    Observable<GameDetailBean> getGameDetail(String gameId, String userId, String token);

    /**
     * 得到代金券列表
     *
     * @param gameId 游戏id
     */
    @RequestPath("getChargeDetail")
    @ResponseType(GameApi.class)
    Observable<GiftDetailBean> getChargeDetail(String gameId, String userId);

    /**
     * 得到礼包列表
     *
     * @param gameId 游戏id
     */
    @RequestPath("getGIftDetail")
    @ResponseType(GameApi.class)
    Observable<GiftDetailBean> getGIftDetail(String gameId, String userId);

    /**
     * 领取游戏代金券
     *
     * @param chargeId 代金券id
     */
    @RequestPath("receiveFreeCharge")
    @ResponseType(GameApi.class)
    void receiveFreeCharge(String chargeId, String userId, ResultCallback<GiftGetResult> resultCallBack);

    /**
     * 领取游戏礼包
     *
     * @param giftId 礼包id
     */
    @RequestPath("receiveFreeGift")
    @ResponseType(GameApi.class)
    void receiveFreeGift(String giftId, String userId, ResultCallback<GiftGetResult> resultCallBack);

}
