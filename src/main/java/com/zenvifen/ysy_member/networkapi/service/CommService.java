/*
 * Declares the member app's HTTP endpoints as a Retrofit interface. Each method is a POST to a
 * relative path, resolved against the base URL of the Retrofit instance that builds it. Each
 * returns an RxJava Observable wrapping a DefResponse around the decoded payload. Calling a method
 * sends nothing: with Retrofit's RxJava adapter the request runs when the Observable is
 * subscribed, and again for each new subscriber. Every method also carries a @RequestPath whose
 * value equals the method's own name.
 */
package com.zenvifen.ysy_member.networkapi.service;

import com.zenvifen.common.net.a.RequestPath;
import com.zenvifen.common.net.networkapi.response.DefResponse;
import com.zenvifen.ysy_member.business.login.model.UserInfoResponse;
import com.zenvifen.ysy_member.data.UserInfo;
import com.zenvifen.ysy_member.entity.ActivityModel;
import com.zenvifen.ysy_member.entity.AdInfo;
import com.zenvifen.ysy_member.entity.BalanceEntity;
import com.zenvifen.ysy_member.entity.CashInfo;
import com.zenvifen.ysy_member.entity.CashResInfo;
import com.zenvifen.ysy_member.entity.CheckPlatformInfo;
import com.zenvifen.ysy_member.entity.CouponEntity;
import com.zenvifen.ysy_member.entity.GameAllEntity;
import com.zenvifen.ysy_member.entity.GameCulumnInfo;
import com.zenvifen.ysy_member.entity.GameDetailEntity;
import com.zenvifen.ysy_member.entity.GameIndexEntity;
import com.zenvifen.ysy_member.entity.GameListEntity;
import com.zenvifen.ysy_member.entity.GameRechargeDetailEntity;
import com.zenvifen.ysy_member.entity.GameSpecialInfo;
import com.zenvifen.ysy_member.entity.GameStatusEntity;
import com.zenvifen.ysy_member.entity.GiftCodeListEntity;
import com.zenvifen.ysy_member.entity.GiftCodeListItemEntity;
import com.zenvifen.ysy_member.entity.IntegralAllEntity;
import com.zenvifen.ysy_member.entity.IntegralEntity;
import com.zenvifen.ysy_member.entity.MallRecoredEntity;
import com.zenvifen.ysy_member.entity.MsgEntity;
import com.zenvifen.ysy_member.entity.MyCouponSuperEntity;
import com.zenvifen.ysy_member.entity.OrderPayEntity;
import com.zenvifen.ysy_member.entity.PayMethodEntity;
import com.zenvifen.ysy_member.entity.PayModel;
import com.zenvifen.ysy_member.entity.PictureCodeEntity;
import com.zenvifen.ysy_member.entity.ScoreMallEntity;
import com.zenvifen.ysy_member.entity.SearchEntity;
import com.zenvifen.ysy_member.entity.SearchInfo;
import com.zenvifen.ysy_member.entity.ServerEntity;
import com.zenvifen.ysy_member.entity.ServerItemInfo;
import com.zenvifen.ysy_member.entity.ShareEntity;
import com.zenvifen.ysy_member.entity.SignEntity;
import com.zenvifen.ysy_member.entity.SignRuleEntity;
import com.zenvifen.ysy_member.entity.SignedSuperEntity;
import com.zenvifen.ysy_member.entity.StockDetailTMoneyInfo;
import com.zenvifen.ysy_member.entity.StockListEntity;
import com.zenvifen.ysy_member.entity.StockListEntityNew;
import com.zenvifen.ysy_member.entity.WxBindInfo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CommService {


    /**
     * 绑定微信用户
     */
    @RequestPath("bindWeChatUser")
    @FormUrlEncoded
    @POST("yaoshouyou/yplayer/service/wxuser/binding.html")
    Observable<DefResponse<Boolean>> bindWeChatUser(@Field("token") String token, @Field("code") String code);

    /**
     * 检查token
     */
    @RequestPath("checkToken")
    @FormUrlEncoded
    @POST("yaoshouyou/yplayer/service/player/checkToken.html")
    Observable<DefResponse<UserInfo>> checkToken(@Field("token") String token);

    /**
     * 检查渠道
     */
    @RequestPath("checkPlatform")
    @FormUrlEncoded
    @POST("yaoshouyou/yplayer/service/group/app/check.html")
    Observable<DefResponse<CheckPlatformInfo>> checkPlatform(@Field("groupId") String groupId);

    /**
     * 验证码
     */
    @RequestPath("getVerifyCode")
    @FormUrlEncoded
    @POST("yaoshouyou/ycommon/mobile/settings/mt.html")
    Observable<DefResponse<Object>> getVerifyCode(@Field("telphone") String telphone, @Field("type") String type);

    /**
     * 忘记密码
     */
    @RequestPath("resetPassword")
    @FormUrlEncoded
    @POST("yaoshouyou/yplayer/service/player/findPwd.html")
    Observable<DefResponse<Object>> resetPassword(@Field("telphone") String telphone, @Field("code") String code, @Field("newPwd") String newPwd);

    /**
     * 用户登录
     */
    @RequestPath("loginMt")
    @FormUrlEncoded
    @POST("yaoshouyou/yplayer/service/player/loginMt.html")
    Observable<DefResponse<UserInfo>> loginMt(@Field("username") String telphone, @Field("code") String pwd);

    /**
     * 用户登录yod
     */
    @RequestPath("loginYod")
    @FormUrlEncoded
    @POST("yaoshouyou/yplayer/service/player/loginYdgame.html")
    Observable<DefResponse<UserInfo>> loginYod(@Field("username") String telphone, @Field("pwd") String pwd);


    /**
     * 用户登录绑定手机号 yod
     */
    @RequestPath("loginYodBind")
    @FormUrlEncoded
    @POST("yaoshouyou/yplayer/service/player/modifyYduserTelphone.html")
    Observable<DefResponse<UserInfo>> loginYodBind(@Field("code") String code, @Field("pwd") String pwd, @Field("telphone") String telphone, @Field("username") String userName);

    /**
     * 获取广告信息
     */
    @RequestPath("getAdvertisement")
    @FormUrlEncoded
    @POST("yaoshouyou/ycommon/service/mobile/advertisement.html")
    Observable<DefResponse<AdInfo>> getAdvertisement(@Field("appType") String appTpe, @Field("advertisementType") String advertisementType, @Field("groupId") String groupId);

    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////// 用户界面 ////////////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 获取用户信息
     */
    @RequestPath("getUserInfo")
    @FormUrlEncoded
    @POST("yaoshouyou/yplayer/service/player/userInfo.html")
    Observable<DefResponse<UserInfoResponse>> getUserInfo(@Field("token") String token);

    /**
     * 获取积分信息
     */
    @RequestPath("getIntegral")
    @FormUrlEncoded
    @POST("yaoshouyou/yplayer/service/player/personal/getMyIntegral.html")
    Observable<DefResponse<IntegralEntity>> getIntegral(@Field("token") String token);

    /**
     * 我的游戏
     */
    @RequestPath("getMyGames")
    @FormUrlEncoded
    @POST("yaoshouyou/yplayer/service/player/game/myGames.html")
    Observable<DefResponse<GameIndexEntity>> getMyGames(@Field("token") String token);


    /**
     * 我的优惠券多分类分页显示
     *
     * @param token  token
     * @param status status
     */
    @RequestPath("getMyCoupons")
    @FormUrlEncoded
    @POST("yaoshouyou/yplayer/service/player/coupon/list.html")
    Observable<DefResponse<MyCouponSuperEntity>> getMyCoupons(@Field("token") String token, @Field("pageIndex") String pageIndex, @Field("status") String status);

    /**
     * 我的礼包码分页显示
     *
     * @param token token
     */
    @RequestPath("getGiftList")
    @FormUrlEncoded
    @POST("yaoshouyou/yplayer/personal/getMyGiftList.html")
    Observable<DefResponse<GiftCodeListEntity>> getGiftList(@Field("token") String token, @Field("pageIndex") String pageIndex);


    /**
     * 余额查询
     *
     * @param token token
     */
    @RequestPath("getBalance")
    @FormUrlEncoded
    @POST("yaoshouyou/yplayer/userAccount/money.html")
    Observable<DefResponse<BalanceEntity>> getBalance(@Field("token") String token);

    /**
     * 获取提现配置
     *
     * @param token token
     */
    @RequestPath("getCashInfo")
    @FormUrlEncoded
    @POST("yaoshouyou/yplayer/cash/conf/get.html")
    Observable<DefResponse<CashInfo>> getCashInfo(@Field("token") String token);

    /**
     * 提现
     *
     * @param token      token
     * @param orderType  orderType
     * @param realAmount realAmount
     */
    @RequestPath("cashSubmit")
    @FormUrlEncoded
    @POST("yaoshouyou/yplayer/cash/submit.html")
    Observable<DefResponse<OrderPayEntity>> cashSubmit(@Field("token") String token, @Field("applyAmount") String orderType, @Field("pwd") String pwd, @Field("realAmount") String realAmount);

    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////// 账户界面 ////////////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 所有分类列表
     */
    @RequestPath("getAllGamesNew")
    @FormUrlEncoded
    @POST("yaoshouyou/service/player/game/games.html")
    Observable<DefResponse<GameAllEntity>> getAllGamesNew(@Field("groupId") String groupId);

    /**
     * Sends exactly the request getAllGamesNew sends, to the same games.html path with the same
     * groupId field. Only the decoding differs: into GameListEntity here and GameAllEntity there.
     * Editing the path or field of one without the other makes the two diverge.
     */
    @RequestPath("getAllGames")
    @FormUrlEncoded
    @POST("yaoshouyou/service/player/game/games.html")
    Observable<DefResponse<GameListEntity>> getAllGames(@Field("groupId") String groupId);

    /**
     * 可充值的游戏列表
     */
    @RequestPath("gameRechargeList")
    @FormUrlEncoded
    @POST("yaoshouyou/service/player/game/gameRechargeList.html")
    Observable<DefResponse<GameListEntity>> gameRechargeList(@Field("token") String token, @Field("groupId") String groupId);

    /**
     * 首页热门游戏
     */
    @RequestPath("getHotGamesNew")
    @FormUrlEncoded
    @POST("yaoshouyou/yplayer/service/gameIndex/hotGames.html")
    Observable<DefResponse<GameIndexEntity>> getHotGamesNew(@Field("groupId") String groupId, @Field("hotGameNum") String hotGameNum);

    /**
     * 首页游戏分页
     */
    @RequestPath("getIndexAllGames")
    @FormUrlEncoded
    @POST("yaoshouyou/yplayer/service/gameIndex/allGames.html")
    Observable<DefResponse<GameIndexEntity>> getIndexAllGames(@Field("groupId") String groupId, @Field("pageIndex") String pageIndex);

    /**
     * 领取免费礼包
     */
    @RequestPath("receiveFreeGift")
    @FormUrlEncoded
    @POST("yaoshouyou/yplayer/service/player/index/receiveFreeGift.html")
    Observable<DefResponse<GiftCodeListItemEntity>> receiveFreeGift(@Field("token") String token, @Field("id") String id);

    /**
     * 查询账户
     */
    @RequestPath("getStockList")
    @FormUrlEncoded
    @POST("yaoshouyou/service/player/account/detail.html")
    Observable<DefResponse<StockListEntity>> getStockList(@Field("token") String token, @Field("pageIndex") String pageIndex, @Field("groupId") String groupId);

    /**
     * 积分明细
     */
    @RequestPath("getMyIntegralDetail")
    @FormUrlEncoded
    @POST("yaoshouyou/yplayer/personal/getMyIntegralDetail.html")
    Observable<DefResponse<IntegralAllEntity>> getMyIntegralDetail(@Field("token") String token, @Field("pageIndex") String pageIndex);

    /**
     * 账户明细
     *
     * @param type tradeType
     */
    @RequestPath("getStockDetailList")
    @FormUrlEncoded
    @POST("yaoshouyou/yplayer/userAccount/detail.html")
    Observable<DefResponse<StockListEntityNew>> getStockDetailList(@Field("token") String token, @Field("pageIndex") String pageIndex, @Field("accountType") String accountType, @Field("tradeType") String type);

    /**
     * 账户明细详情
     */
    @RequestPath("getStockDetailDetail")
    @FormUrlEncoded
    @POST("yaoshouyou/yplayer/userAccount/detail/info.html")
    Observable<DefResponse<CashResInfo>> getStockDetailDetail(@Field("token") String token, @Field("orderId") String orderId);

    /**
     * 账户金额查询
     */
    @RequestPath("getStockDetailTotalMoney")
    @FormUrlEncoded
    @POST("yaoshouyou/yplayer/userAccount/totalMoney.html")
    Observable<DefResponse<StockDetailTMoneyInfo>> getStockDetailTotalMoney(@Field("token") String token);

    /**
     * 游戏搜索
     */
    @RequestPath("searchGame")
    @FormUrlEncoded
    @POST("yaoshouyou/yplayer/service/player/searchList.html")
    Observable<DefResponse<SearchEntity>> searchGame(@Field("groupId") String groupId, @Field("name") String name, @Field("type") String type);

    /**
     * 根据tag获取游戏
     */
    @RequestPath("getGameByTag")
    @FormUrlEncoded
    @POST("yaoshouyou/yplayer/search/tag/game.html")
    Observable<DefResponse<GameIndexEntity>> getGameByTag(@Field("tagId") String type);

    /**
     * 获取tag列表
     */
    @RequestPath("getHotTag")
    @POST("yaoshouyou/yplayer/search/game/tag.html")
    Observable<DefResponse<List<SearchInfo>>> getHotTag();

    /**
     * 获取查询的占位字符串
     */
    @RequestPath("getSearchKey")
    @POST("yaoshouyou/yplayer/search/game/key.html")
    Observable<DefResponse<SearchInfo>> getSearchKey();

    /**
     * 开服信息
     */
    @RequestPath("getServerList")
    @FormUrlEncoded
    @POST("yaoshouyou/yplayer/service/player/openingServer/list.html")
    Observable<DefResponse<ServerEntity>> getServerList(@Field("pageIndex") String pageIndex, @Field("osType") String osType, @Field("token") String token);

    /**
     * 查询微信公众号名称
     */
    @RequestPath("getWxOfficialName")
    @POST("yaoshouyou/yplayer/userAccount/wxOfficialAccountsName.html")
    Observable<DefResponse<ServerItemInfo>> getWxOfficialName();

    /**
     * 积分兑换商城
     */
    @RequestPath("getScoreMall")
    @FormUrlEncoded
    @POST("yaoshouyou/yplayer/personal/getIntegralMall.html")
    Observable<DefResponse<ScoreMallEntity>> getScoreMall(@Field("token") String token, @Field("pageIndex") String pageIndex);

    /**
     * 积分兑换
     */
    @RequestPath("getMall")
    @FormUrlEncoded
    @POST("yaoshouyou/yplayer/service/player/personal/exchangeMall.html")
    Observable<DefResponse<MsgEntity>> getMall(@Field("id") String id, @Field("price") String price, @Field("token") String token);

    /**
     * 获取支持的支付方式
     */
    @RequestPath("getPayMethod")
    @POST("yaoshouyou/ycommon/service/mobile/getPayMethod.html")
    Observable<DefResponse<PayMethodEntity>> getPayMethod();

    /**
     * 游戏订单支付
     */
    @RequestPath("payGame")
    @FormUrlEncoded
    @POST("yaoshouyou/yplayer/service/player/gameorder/recharge.html")
    Observable<DefResponse<PayModel>> payGame(@Field("token") String token, @Field("gameId") String gameId, @Field("couponId") String couponId, @Field("platform") String platform, @Field("account") String account, @Field("money") String money, @Field("payMoney") String model, @Field("payType") String payType, @Field("vtype") String vtype);

    /**
     * 账户充值
     */
    @RequestPath("payStock")
    @FormUrlEncoded
    @POST("yaoshouyou/yplayer/service/player/account/recharge.html")
    Observable<DefResponse<PayModel>> payStock(@Field("token") String token, @Field("money") String money, @Field("payType") String payType);

    /**
     * 游戏充值详情
     */
    @RequestPath("getGameRechargeDetail")
    @FormUrlEncoded
    @POST("yaoshouyou/yplayer/service/player/game/rechargeInfo.html")
    Observable<DefResponse<GameRechargeDetailEntity>> getGameRechargeDetail(@Field("gameId") String gmaeId, @Field("token") String token);

    /**
     * 游戏优惠券查询
     */
    @RequestPath("queryCoupon")
    @FormUrlEncoded
    @POST("yaoshouyou/yplayer/service/player/coupon/queryCoupon.html")
    Observable<DefResponse<CouponEntity>> queryCoupon(@Field("gameId") String gmaeId, @Field("token") String token, @Field("money") String money);

    /**
     * 获取游戏信息
     */
    @RequestPath("getGameDetail")
    @FormUrlEncoded
    @POST("yaoshouyou/service/player/game/gameDetail.html")
    Observable<DefResponse<GameDetailEntity>> getGameDetail(@Field("token") String token, @Field("id") String id);

    /**
     * 获取游戏信息新
     */
    @RequestPath("gameGameDetailNew")
    @FormUrlEncoded
    @POST("yaoshouyou/yplayer/service/player/game/index/gameDetail.html")
    Observable<DefResponse<GameDetailEntity>> gameGameDetailNew(@Field("token") String token, @Field("gameId") String gameId, @Field("groupId") String groupId);

    /**
     * 获取分享信息
     */
    @RequestPath("getShareInfo")
    @FormUrlEncoded
    @POST("yaoshouyou/yplayer/service/player/personal/showSharePage.html")
    Observable<DefResponse<ShareEntity>> getShareInfo(@Field("id") String id, @Field("token") String token, @Field("type") int shareModel);

    /**
     * 签到
     */
    @RequestPath("signed")
    @FormUrlEncoded
    @POST("yaoshouyou/yplayer/service/player/personal/sign.html")
    Observable<DefResponse<SignedSuperEntity>> signed(@Field("token") String token);

    /**
     * 获取签到记录
     */
    @RequestPath("getSignRecored")
    @FormUrlEncoded
    @POST("yaoshouyou/yplayer/service/player/personal/signRecord.html")
    Observable<DefResponse<SignEntity>> getSignRecored(@Field("token") String token);

    /**
     * 获取分享链接
     */
    @RequestPath("getSignShareUrl")
    @FormUrlEncoded
    @POST("yaoshouyou/yplayer/service/player/promote/shareUrl.html")
    Observable<DefResponse<SignRuleEntity>> getSignShareUrl(@Field("token") String token);

    /**
     * 获取签到规则
     */
    @RequestPath("getSignRule")
    @FormUrlEncoded
    @POST("yaoshouyou/yplayer/service/player/personal/signRule.html")
    Observable<DefResponse<SignRuleEntity>> getSignRule(@Field("token") String token);

    /**
     * 获取签到Tips
     */
    @RequestPath("getSignTip")
    @FormUrlEncoded
    @POST("yaoshouyou/yplayer/service/player/personal/signTips.html")
    Observable<DefResponse<SignRuleEntity>> getSignTip(@Field("token") String token);

    /**
     * 积分兑换记录
     */
    @RequestPath("getMallRecored")
    @FormUrlEncoded
    @POST("yaoshouyou/yplayer/personal/mall/record.html")
    Observable<DefResponse<MallRecoredEntity>> getMallRecored(@Field("token") String token, @Field("pageIndex") String pageIndex);

    /**
     * 获取某游戏类型游戏列表
     */
    @RequestPath("getGameByType")
    @FormUrlEncoded
    @POST("yaoshouyou/yplayer/service/game/type/games.html")
    Observable<DefResponse<List<GameDetailEntity>>> getGameByType(@Field("typeId") String typeId);

    /**
     * 分页获取我的优惠卷
     */
    @RequestPath("getMyCoupon")
    @FormUrlEncoded
    @POST("yaoshouyou/service/player/coupon/myCoupon.html")
    Observable<DefResponse<MyCouponSuperEntity>> getMyCoupon(@Field("pageIndex") String pageIndex, @Field("status") String status, @Field("token") String token);

    /**
     * 优惠券张数查询
     */
    @RequestPath("getMyCouponCount")
    @FormUrlEncoded
    @POST("yaoshouyou/yplayer/service/player/coupon/count.html")
    Observable<DefResponse<MyCouponSuperEntity>> getMyCouponCount(@Field("status") String status, @Field("token") String token);

    /**
     * 重新提交充值
     */
    @RequestPath("reSubmitRecharge")
    @FormUrlEncoded
    @POST("yaoshouyou/yplayer/service/player/gameorder/resubmitRecharge.html")
    Observable<DefResponse<OrderPayEntity>> reSubmitRecharge(@Field("token") String token, @Field("id") String id, @Field("payType") String payType);

    /**
     * 获取图片验证码
     */
    @RequestPath("getPictureCode")
    @POST("yaoshouyou/service/player/getPictureCode.html")
    Observable<DefResponse<PictureCodeEntity>> getPictureCode();

    /**
     * 验证图片验证码
     */
    @RequestPath("verifyPictureCode")
    @FormUrlEncoded
    @POST("yaoshouyou/service/player/verifyCode.html")
    Observable<DefResponse<Object>> verifyPictureCode(@Field("captchaCode") String captchaCode, @Field("captchaKey") String captchaKey);

    /**
     * 获取列表条目栏目
     */
    @RequestPath("getGameColumn")
    @POST("yaoshouyou/yplayer/service/game/column.html")
    Observable<DefResponse<List<GameCulumnInfo>>> getGameColumn();

    /**
     * 获取游戏专题
     */
    @RequestPath("getGameSpecial")
    @POST("yaoshouyou/yplayer/service/game/special.html")
    Observable<DefResponse<List<GameSpecialInfo>>> getGameSpecial();


    /**
     * 获取轮播图
     */
    @RequestPath("getBanner")
    @FormUrlEncoded
    @POST("yaoshouyou/yplayer/service/player/game/index/banner.html")
    Observable<DefResponse<GameIndexEntity>> getBanner(@Field("location") String location);

    /**
     * 分享有礼
     */
    @RequestPath("rushShare")
    @FormUrlEncoded
    @POST("yaoshouyou/yplayer/personal/share.html")
    Observable<DefResponse<ShareEntity>> rushShare(@Field("token") String token, @Field("id") String id);

    /**
     * 获取微信绑定信息
     */
    @RequestPath("wxBindInfo")
    @FormUrlEncoded
    @POST("yaoshouyou/yplayer/userAccount/wxBindingInfo.html")
    Observable<DefResponse<WxBindInfo>> wxBindInfo(@Field("token") String token);

    /**
     * 获取浮窗活动
     */
    @RequestPath("getFloatWindow")
    @FormUrlEncoded
    @POST("yaoshouyou/yplayer/activity/floatWindow.html")
    Observable<DefResponse<ActivityModel>> getFloatWindow(@Field("token") String token);

    /**
     * 获取公告列表
     */
    @RequestPath("getNoticeList")
    @FormUrlEncoded
    @POST("yaoshouyou/yplayer/activity/notice.html")
    Observable<DefResponse<List<ActivityModel>>> getNoticeList(@Field("token") String token);

    /**
     * 领取新手礼包
     */
    @RequestPath("getNewGift")
    @FormUrlEncoded
    @POST("yaoshouyou/yplayer/service/reg/gift.html")
    Observable<DefResponse<ActivityModel>> getNewGift(@Field("token") String token);

    /**
     * 检查游戏状态
     */
    @RequestPath("checkGameStatus")
    @FormUrlEncoded
    @POST("yaoshouyou/yplayer/service/mobile/game/checkGameStatus.html")
    Observable<DefResponse<GameStatusEntity>> checkGameStatus(@Field("id") String id);

}
