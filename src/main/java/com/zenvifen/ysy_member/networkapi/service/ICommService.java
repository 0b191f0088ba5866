package com.zenvifen.ysy_member.networkapi.service;

import com.zenvifen.common.net.a.RequestPath;
import com.zenvifen.common.net.a.ResponseType;
import com.zenvifen.common.net.networkapi.callback.ResultCallback;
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

import java.util.List;

/**
 * The response type is set once at the interface level and names CommService, so every method
 * below shares it. None of them has its own ResponseType, unlike GameService, LoginService or
 * MyService, where each method names its own API class. A new method added here therefore takes
 * CommService unless it is annotated otherwise. The SuppressWarnings value covers the whole
 * interface, so the compiler reports no warnings for any member.
 */
@SuppressWarnings("ALL")
@ResponseType(CommService.class)
public interface ICommService {

    /**
     * 登录
     *
     * @param account
     * @param password
     */
    @RequestPath("loginYod")
    void loginYod(String account, String password, ResultCallback<UserInfo> callback);

    /**
     * Takes the same account and password pair as loginYod and yields the same UserInfo through
     * its callback. Only the request path differs, so the two calls can be swapped at a call site
     * without changing how the result is handled. Like loginYod, it takes no token or openId;
     * loginYodBind is the variant that takes both.
     */
    @RequestPath("loginMt")
    void loginMt(String account, String password, ResultCallback<UserInfo> callback);

    /**
     * 绑定到app
     *
     * @param account
     * @param password
     * @param token
     */
    @RequestPath("loginYodBind")
    void loginYodBind(String account, String password, String token, String openId, ResultCallback<UserInfo> callback);

    /**
     * 发送短信
     *
     * @param mobile
     * @param type
     */
    @RequestPath("getVerifyCode")
    void getVerifyCode(String mobile, String type, ResultCallback<Object> callback);

    /**
     * 重置密码
     *
     * @param mobile
     * @param password
     * @param verifyCode
     * @param callback
     */
    @RequestPath("resetPassword")
    void resetPassword(String mobile, String password, String verifyCode, ResultCallback<Object> callback);


    /**
     * 校验token
     *
     * @param token
     */
    @RequestPath("checkToken")
    void checkToken(String token, ResultCallback<UserInfo> callback);

    /**
     * 校验平台
     */
    @RequestPath("checkPlatform")
    void checkPlatform(String qudao, ResultCallback<CheckPlatformInfo> callback);

    /**
     * 轮播广告图
     *
     * @param qudao
     */
    @RequestPath("getBanner")
    void getBanner(String qudao, ResultCallback<GameIndexEntity> callback);

    /**
     * 全部游戏的排行
     *
     * @param qudao  渠道
     */
    @RequestPath("getAllGames")
    void getAllGames(String qudao, ResultCallback<GameListEntity> callback);

    /**
     * 全部游戏的排行
     *
     * @param qudao  渠道
     * @param tags   分类
     */
    @RequestPath("getIndexAllGames")
    void getIndexAllGames(String qudao, String tags, ResultCallback<GameIndexEntity> callback);

    /**
     * 全部游戏
     *
     * @param qudao
     * @param callback
     */
    @RequestPath("getAllGamesNew")
    void getAllGamesNew(String qudao, ResultCallback<GameAllEntity> callback);

    /**
     * 最热游戏
     *
     * @param qudao
     * @param limit
     * @param callback
     */
    @RequestPath("getHotGamesNew")
    void getHotGamesNew(String qudao, String limit, ResultCallback<GameIndexEntity> callback);


    /**
     * 通过游戏ID查询游戏详情
     *
     * @param gid 游戏ID
     */
    @RequestPath("gameGameDetailNew")
    void getGameDetailNew(String gid, String qudao, String tel, ResultCallback<GameDetailEntity> callback);

    /**
     * 通过游戏ID查询游戏详情
     *
     * @param gid 游戏ID
     */
    @RequestPath("getGameDetail")
    void getGameDetail(String gid, String qudao, ResultCallback<GameDetailEntity> callback);

    /**
     * 图形验证码
     *
     * @param callback
     */
    @RequestPath("getPictureCode")
    void getPictureCode(ResultCallback<PictureCodeEntity> callback);

    /**
     * 校验图形验证码
     *
     * @param code
     * @param token
     */
    @RequestPath("verifyPictureCode")
    void verifyPictureCode(String code, String token, ResultCallback<Object> callback);

    /**
     * 游戏分类
     *
     * @param tag
     */
    @RequestPath("getGameByTag")
    void getGameByTag(String tag, ResultCallback<GameIndexEntity> callback);

    /**
     * 查询游戏是否下架
     *
     * @param id
     */
    @RequestPath("checkGameStatus")
    void checkGameStatus(String id, ResultCallback<GameStatusEntity> callback);


    /**
     * 根据游戏分类ID查询游戏详情
     *
     * @param ids 分类ID
     */
    @RequestPath("getGameByType")
    void getGameByType(String ids, ResultCallback<List<GameDetailEntity>> callback);

    /**
     * 获取分类
     */
    @RequestPath("getGameColumn")
    void getGameColumn(ResultCallback<List<GameCulumnInfo>> callback);

    /**
     * 直购游戏列表
     *
     * @param qudao
     * @param callback
     */
    @RequestPath("gameRechargeList")
    void gameRechargeList(String qudao, String tel, ResultCallback<GameListEntity> callback);

    /**
     * 游戏充值方式
     *
     * @param rechargeId
     * @param callback
     */
    @RequestPath("getGameRechargeDetail")
    void getGameRechargeDetail(String rechargeId, String qudao, ResultCallback<GameRechargeDetailEntity> callback);

    /**
     * 获取用户余额
     *
     * @param tel
     * @param callback
     */
    @RequestPath("getBalance")
    void getBalance(String tel, ResultCallback<BalanceEntity> callback);


    /**
     * 提交充值
     *
     * @param id
     * @param tel
     * @param money
     * @param isBalance       余额是否充值
     * @param request_purpose 充值是平台还是游戏
     * @param callback
     */
    @RequestPath("payGame")
    void payGame(String id, String tel, String money, String isBalance, String request_purpose, String callback_url, String platform, String request_id, String realname, ResultCallback<PayModel> callback);

    /**
     * 充值方式
     *
     * @param callback
     */
    @RequestPath("getPayMethod")
    void getPayMethod(ResultCallback<PayMethodEntity> callback);

    /**
     * 游戏搜索
     *
     * @param search
     * @param callback
     */
    @RequestPath("searchGame")
    void searchGame(String search, String tel, String token, ResultCallback<SearchEntity> callback);


    /**
     * 搜索关键词
     *
     * @param callback
     */
    @RequestPath("getSearchKey")
    void getSearchKey(ResultCallback<SearchInfo> callback);


    /**
     * 热门搜索关键词
     *
     * @param callback
     */
    @RequestPath("getHotTag")
    void getHotTag(ResultCallback<List<SearchInfo>> callback);

    /**
     * 我的游戏
     *
     * @param qudao
     * @param callback
     */
    @RequestPath("getMyGames")
    void getMyGames(String qudao, ResultCallback<GameIndexEntity> callback);

    /**
     * 游戏特殊情况
     *
     * @param callback
     */
    @RequestPath("getGameSpecial")
    void getGameSpecial(ResultCallback<List<GameSpecialInfo>> callback);

    /**
     * 获取用户信息
     *
     * @param tel
     * @param callback
     */
    @RequestPath("getUserInfo")
    void getUserInfo(String tel, ResultCallback<UserInfoResponse> callback);

    /**
     * 获取提现信息
     *
     * @param tel
     * @param callback
     */
    @RequestPath("getCashInfo")
    void getCashInfo(String tel, ResultCallback<CashInfo> callback);

    /**
     * 获取我的代金券
     *
     * @param qudao
     * @param callback
     */
    @RequestPath("getMyCoupon")
    void getMyCoupon(String qudao, String tel, String type, ResultCallback<MyCouponSuperEntity> callback);

    /**
     * 获取提现记录
     *
     * @param qudao
     * @param callback
     */
    @RequestPath("getStockList")
    void getStockList(String qudao, String page, String limit, ResultCallback<StockListEntity> callback);

    /**
     * 提现记录详情
     *
     * @param qudao
     * @param callback
     */
    @RequestPath("getStockDetailDetail")
    void getStockDetailDetail(String qudao, String stockId, ResultCallback<CashResInfo> callback);

    /**
     * 积分明细
     *
     * @param qudao
     * @param callback
     */
    @RequestPath("getMyIntegralDetail")
    void getMyIntegralDetail(String qudao, String type, ResultCallback<IntegralAllEntity> callback);

    /**
     * 个人中心积分
     *
     * @param qudao
     * @param callback
     */
    @RequestPath("getIntegral")
    void getIntegral(String qudao, ResultCallback<IntegralEntity> callback);

    /**
     * 微信公众号名称
     *
     * @param callback
     */
    @RequestPath("getWxOfficialName")
    void getWxOfficialName(ResultCallback<ServerItemInfo> callback);

    /**
     * 浮窗
     *
     * @param qudao
     * @param callback
     */
    @RequestPath("getFloatWindow")
    void getFloatWindow(String qudao, ResultCallback<ActivityModel> callback);

    /**
     * 最新礼包
     *
     * @param qudao
     * @param callback
     */
    @RequestPath("getNewGift")
    void getNewGift(String qudao, ResultCallback<ActivityModel> callback);

    /**
     * Takes the qudao value and a phone number, named telNum here rather than tel as in most other
     * methods, and yields a GiftCodeListEntity. That is a different type from the
     * GiftCodeListItemEntity that receiveFreeGift returns, so the two results cannot be handled by
     * the same callback type.
     */
    @RequestPath("getGiftList")
    void getGiftList(String qudao, String telNum, ResultCallback<GiftCodeListEntity> callback);

    /**
     * 积分商品
     *
     * @param qudao
     * @param callback
     */
    @RequestPath("getScoreMall")
    void getScoreMall(String qudao, String telNum, ResultCallback<ScoreMallEntity> callback);

    /**
     * 微信绑定信息
     */
    @RequestPath("wxBindInfo")
    void wxBindInfo(String qudao, ResultCallback<WxBindInfo> callback);


    /**
     * 绑定微信用户
     */
    @RequestPath("bindWeChatUser")
    void bindWeChatUser(String qudao, String wxCode, ResultCallback<Boolean> callback);

    /**
     * 兑换提现记录列表
     */
    @RequestPath("getStockDetailList")
    void getStockDetailList(String qudao, String code, String page, String size, ResultCallback<StockListEntityNew> callback);

    /**
     * 兑换提现总量
     */
    @RequestPath("getStockDetailTotalMoney")
    void getStockDetailTotalMoney(String qudao, ResultCallback<StockDetailTMoneyInfo> callback);

    /**
     * 分享信息
     */
    @RequestPath("getSignShareUrl")
    void getSignShareUrl(String qudao, ResultCallback<SignRuleEntity> callback);

    /**
     * 发起提现
     */
    @RequestPath("cashSubmit")
    void cashSubmit(String qudao, String num, String content, String type, ResultCallback<OrderPayEntity> callback);

    /**
     * 重新提交充值
     */
    @RequestPath("reSubmitRecharge")
    void reSubmitRecharge(String qudao, String orderId, String tel, ResultCallback<OrderPayEntity> callback);

    /**
     * 信息列表
     */
    @RequestPath("getNoticeList")
    void getNoticeList(String qudao, ResultCallback<List<ActivityModel>> callback);

    /**
     * 获取礼包码
     */
    @RequestPath("receiveFreeGift")
    void receiveFreeGift(String userId, String code, ResultCallback<GiftCodeListItemEntity> callback);

    /**
     * 商城兑换记录
     */
    @RequestPath("getMallRecored")
    void getMallRecored(String qudao, String token, ResultCallback<MallRecoredEntity> callback);

    /**
     * 签到信息文字
     */
    @RequestPath("getSignTip")
    void getSignTip(String qudao, ResultCallback<SignRuleEntity> callback);

    /**
     * 签到奖励
     */
    @RequestPath("getSignRule")
    void getSignRule(String qudao, ResultCallback<SignRuleEntity> callback);


    /**
     * 签到
     */
    @RequestPath("signed")
    void signed(String qudao, ResultCallback<SignedSuperEntity> callback);

    /**
     * 签到记录
     */
    @RequestPath("getSignRecored")
    void getSignRecored(String qudao, ResultCallback<SignEntity> callback);

    /**
     * 积分商城
     */
    @RequestPath("getMall")
    void getMall(String qudao, String token, String callback_url, ResultCallback<MsgEntity> callback);

    /**
     * 我的礼券
     */
    @RequestPath("getMyCoupons")
    void getMyCoupons(String qudao, String tel, String title, ResultCallback<MyCouponSuperEntity> callback);

    /**
     * Takes qudao and tel and yields the same MyCouponSuperEntity type as getMyCoupon and
     * getMyCoupons. One callback type can therefore serve all three calls. Unlike those two, it
     * takes no type or title parameter to filter the result.
     */
    @RequestPath("getMyCouponCount")
    void getMyCouponCount(String qudao, String tel, ResultCallback<MyCouponSuperEntity> callback);

    /**
     * Takes three Strings: an order type, a coupon id and a money amount. Because the amount is a
     * String, the caller controls its exact text form, such as the number of decimal places. The
     * result arrives as a CouponEntity.
     */
    @RequestPath("queryCoupon")
    void queryCoupon(String orderType, String couponId, String money, ResultCallback<CouponEntity> callback);

    /**
     * Sends a user id, an amount and a password, all as Strings, and yields the same PayModel type
     * that payGame returns. Code that handles a payment result can therefore serve both calls.
     * Unlike payGame, it takes no tel, callback_url or request_id.
     */
    @RequestPath("payStock")
    void payStock(String userId, String money, String password, ResultCallback<PayModel> callback);

    /**
     * Takes a game id, a game name and a flag, all as Strings, and yields a ServerEntity. The flag
     * is passed through as given, so its allowed values are set by the caller and the server
     * rather than by anything checked here.
     */
    @RequestPath("getServerList")
    void getServerList(String gameId, String gameName, String flag, ResultCallback<ServerEntity> callback);

    /**
     * Takes an id, a version and a cache value, all as Strings, and yields an AdInfo. The cache
     * argument matches the cache parameter that MyService passes to getOrderDetail and
     * uploadAvatar.
     */
    @RequestPath("getAdvertisement")
    void getAdvertisement(String id, String version, String cache, ResultCallback<AdInfo> callback);

    /**
     * The only method in this interface with a non-String parameter: game is a primitive int, so
     * it can never be null and the caller must always supply a number. The game id beside it is
     * still a String. Together with prefix, it yields a ShareEntity.
     */
    @RequestPath("getShareInfo")
    void getShareInfo(String gameId, String prefix, int game, ResultCallback<ShareEntity> callback);

    /**
     * Takes a game id and an app id and yields the same ShareEntity type as getShareInfo. A single
     * callback implementation can therefore serve both sharing calls.
     */
    @RequestPath("rushShare")
    void rushShare(String gameId, String appId, ResultCallback<ShareEntity> callback);
}
