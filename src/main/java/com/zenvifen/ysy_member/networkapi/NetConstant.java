/*
 * Holds the string constants that code talking to the server uses to address it: a platform value,
 * a relative prefix for service paths, and an absolute prefix for hosted H5 pages. Entries in API
 * are PREFIX plus a service path and carry no scheme or host, so they only become full addresses
 * once joined to a base URL supplied elsewhere. Entries in H5 are complete page addresses built
 * from H5_PREFIX. Every value is a concatenation of compile-time constants, so the compiler folds
 * each into one literal and inlines it into the classes that use it; changing a value means
 * recompiling those classes too.
 */
package com.zenvifen.ysy_member.networkapi;

/**
 * Fields declared in an interface are implicitly public, static and final, and nested interfaces
 * are implicitly static, so every constant is read as NetConstant.API.X or NetConstant.H5.X with
 * no instance and no setup.
 */
public interface NetConstant {
    /**
     * Held as the String "1" rather than an int, so code that appends or compares it works with
     * text and never needs a numeric conversion.
     */
    String OS_TYPE = "1";
    /**
     * The trailing slash lets each H5 entry append a path such as "dist/about.html" with no
     * separator of its own.
     */
    String H5_PREFIX = "http://h5.example/yaoshouyou/";
    /**
     * Has no leading slash but does have a trailing one, so whatever base it is joined to must
     * supply the host and the slash before it; the service paths appended after it start without a
     * slash.
     */
    String PREFIX = "yaoshouyou/";


    /**
     * Relative service paths, one per endpoint. Some values appear under two names, so the
     * constant name, not the string, is what callers rely on to pick an endpoint.
     */
    interface API {
        /**
         * Worked example: PREFIX "yaoshouyou/" plus "yplayer/service/player/register.html" folds
         * into the single literal "yaoshouyou/yplayer/service/player/register.html".
         */
        String REGISTER = PREFIX + "yplayer/service/player/register.html"; //注册
        String LOGIN = PREFIX + "yplayer/service/player/login.html";//登录
        String GET_VERIFY_CODE = PREFIX + "ycommon/mobile/settings/mt.html";//获取短信验证码
        String COMM_LOGIN_MT = PREFIX + "yplayer/service/player/loginMt.html";//通过短信验证码快速登录
        String RESET_PASSWORD = PREFIX + "yplayer/service/player/findPwd.html";//重置密码
        String COMM_LOGIN_YOD = PREFIX + "yplayer/service/player/loginYdgame.html";//游道登录
        String COMM_LOGIN_YOD_BIND = PREFIX + "yplayer/service/player/modifyYduserTelphone.html";//游道绑定手机关联账户登录
        /**
         * Unlike the login paths above, this path and many later ones have no "yplayer/" segment,
         * and others start with "ycommon/", "mobile/" or "admin/". When adding an entry, copy the
         * middle segment from the server route rather than from neighbouring entries.
         */
        String COMM_GET_PIC_CODE = PREFIX + "service/player/getPictureCode.html";//获取图形验证码
        String COMM_VERIFY_PIC_CODE = PREFIX + "service/player/verifyCode.html";//验证图形验证码
        String RE_SUBMIT_RECHARGE = PREFIX + "yplayer/service/player/gameorder/resubmitRecharge.html";//重新提交充值订单
        String COMM_GAMERECHARGELIST_URL = PREFIX + "service/player/game/gameRechargeList.html";//自动充值页面
        String COMM_GETPAYMETHOD_URL = PREFIX + "ycommon/service/mobile/getPayMethod.html";//获取充值方式
        String COMM_SIGN_SHARE_URL = PREFIX + "yplayer/service/player/promote/shareUrl.html";//签到分享赚游币
        /**
         * Sits beside the login and registration paths; only the path is kept here, and what the
         * server expects in the request is decided by the calling code.
         */
        String CHECK_TOKEN = PREFIX + "yplayer/service/player/checkToken.html";//校验Token
        String COMM_ALL_GAMES = PREFIX + "yplayer/service/gameIndex/allGames.html"; //获取所有游戏
        String COMM_HOT_GAMES = PREFIX + "yplayer/service/gameIndex/hotGames.html";//获取热门游戏
        String GET_SERVER_LIST = PREFIX + "yplayer/service/player/openingServer/list.html";//获取区服列表
        String MY_GAMES = PREFIX + "yplayer/service/player/game/myGames.html";//我的游戏列表
        String COMM_BANNER = PREFIX + "yplayer/service/player/game/index/banner.html";//banner
        String GAME_RECHARGE = PREFIX + "yplayer/service/player/gameorder/recharge.html";//充值
        String COMM_GAME_DETAIL = PREFIX + "yplayer/service/player/game/index/gameDetail.html";//游戏详情
        String COMM_SEARCH_KEY = PREFIX + "yplayer/search/game/key.html";//搜索关键字
        String COMM_HOT_TAG = PREFIX + "yplayer/search/game/tag.html";//热门标签
        String COMM_GAME_BY_TAG = PREFIX + "yplayer/search/tag/game.html";//标签下的游戏列表
        String COMM_GAME_COLUMN = PREFIX + "yplayer/service/game/column.html";//游戏专栏
        String COMM_GET_COUPONS = PREFIX + "yplayer/service/player/coupon/list.html";//领取优惠券
        String COMM_COUPONS_COUNT = PREFIX + "yplayer/service/player/coupon/count.html";//获取优惠券数量
        String MY_COUPON = PREFIX + "service/player/coupon/myCoupon.html";//我的优惠券
        String COMM_QUERY_COUPON = PREFIX + "yplayer/service/player/coupon/queryCoupon.html";//查询最大副券
        String UPLOAD_IMAGE = PREFIX + "yplayer/service/player/headPic.html";// 上传修改头像
        String GET_USER_INFO = PREFIX + "yplayer/service/player/userInfo.html"; //获取个人信息
        String REQUEST_COLLECT = PREFIX + "service/player/personal/enshrine.html";// 申请收藏游戏
        String MY_COLLECT_LIST = PREFIX + "service/player/personal/getEnshrineList.html";// 我的收藏的游戏
        String COLLECT_STATUS = PREFIX + "service/player/personal/getEnshrineStatus.html";// 获取收藏游戏的状态
        String CANCEL_COLLECT = PREFIX + "service/player/personal/cancelEnshrine.html";// 取消游戏收藏
        String DOWNLOAD_GAME = PREFIX + "yplayer/service/game/downloadGame.html";// 下载游戏返送游币
        String HOME_INFO = PREFIX + "service/player/index.html";// 进入个人中心获取数据
        String CATEGORY_GAMES = PREFIX + "service/player/game/games.html";// 分类游戏列表
        String HOT_GAMES = PREFIX + "service/player/game/hotGames.html";// 热门游戏列表
        String GAME_DETAIL = PREFIX + "service/player/game/gameDetail.html";// 游戏详情
        String SEARCH_KEY_WORDS = PREFIX + "service/player/keywords.html";// 搜索关键字和热门搜索比如王者荣耀
        String SEARCH = PREFIX + "service/player/search.html";// 搜索
        String SEARCH_MORE = PREFIX + "yplayer/service/player/searchList.html";// 搜索更多
        String FEED_BACK = PREFIX + "mobile/settings/feedback.html";//意见反馈
        String NOTICE_LIST = PREFIX + "yplayer/service/player/noticeList.html";//游戏公告列表
        String NOTICE_DETAIL = PREFIX + "yplayer/service/player/noticeInfo.html";//游戏公告详情
        String NEWS_LIST = PREFIX + "service/player/info/index.html";// 资讯列表
        /**
         * Holds exactly the same path as COMM_SIGN below. Both names reach one endpoint, and
         * editing only one of them would split callers between two paths.
         */
        String CHECK_IN = PREFIX + "yplayer/service/player/personal/sign.html";//签到
        String GET_CHECK_IN = PREFIX + "service/player/personal/signPage.html";//进来签到页面游币+ 签到天数
        String FIRST_RECHARGE_DETAIL = PREFIX + "service/player/index/getChargeDetail.html";// 首页今日首冲
        String RECEIVER_FIRST_RECHARGE_DETAIL = PREFIX + "service/player/index/receiveFreeCharge.html";// 领取今日首充
        String GET_ACCOUNT_BUY_CODE = PREFIX + "service/player/index/getChargeCode.html";// 代充获取兑换码
        String ACCOUNT_BUY = PREFIX + "service/player/index/buyCharge.html";// 代充购买
        String MY_CHARGES = PREFIX + "service/player/personal/getMyChargeList.html";// 获取我购买的首充摸个游戏的礼包码详情列表
        String GIFT_DETAIL = PREFIX + "service/player/index/getGiftDetail.html";// 获取ysy新礼包信息
        String GIFT_RECEIVER = PREFIX + "yplayer/service/player/index/receiveFreeGift.html";// 免费领取游信礼包
        String MY_GIFT = PREFIX + "yplayer/personal/getMyGiftList.html";// 个人中心我的礼包
        String GET_BUY_GIFT_CODE = PREFIX + "service/player/index/getGiftCode.html";// 礼包获取兑换码
        String GIFT_BUY = PREFIX + "service/player/index/buyGift.html";// 新礼包购买
        String CUSTOMER_MESSAGE_USERS = PREFIX + "ycommon/mobile/messagesUsers.html";// 联系客户
        String COMM_CHECK_PLATFORM = PREFIX + "yplayer/service/group/app/check.html";//检测游戏对应平台
        /**
         * Same value as CHECK_IN above; keep the two in step if the sign-in route changes.
         */
        String COMM_SIGN = PREFIX + "yplayer/service/player/personal/sign.html";//会员签到
        String COMM_SIGN_TIP = PREFIX + "yplayer/service/player/personal/signTips.html";//获取已经签到的天数
        String COMM_SIGN_RECORED = PREFIX + "yplayer/service/player/personal/signRecord.html";//获得签到记录
        String COMM_SIGN_RULE = PREFIX + "yplayer/service/player/personal/signRule.html";//获取签到规则
        String COMM_WXBIND_INFO = PREFIX + "yplayer/userAccount/wxBindingInfo.html";//获取游币微信绑定
        String COMM_WXUSER_BIND = PREFIX + "yplayer/service/wxuser/binding.html";//游币微信绑定
        String COMM_STOCK_DETAIL_TOTAL_MONEY = PREFIX + "yplayer/userAccount/totalMoney.html";//获取游币明细游币总额
        String COMM_STOCK_DETAIL_LIST = PREFIX + "yplayer/userAccount/detail.html";//获取游币列表
        String COMM_STOCK_DETAIL_DETAIL = PREFIX + "yplayer/userAccount/detail/info.html";//获取游币详情
        String COMM_NEW_GIFT = PREFIX + "yplayer/service/reg/gift.html";//新人福利
        String COMM_RUSH_SHARE = PREFIX + "yplayer/personal/share.html";//分享赚游币
        String TERMS_SERVICE = PREFIX + "admin/agreement/data.html";//服务协议
        String COMM_NOTICE_LIST = PREFIX + "yplayer/activity/notice.html";//礼包消息通知列表
        String RECHARGE_ORDER = PREFIX + "service/group/recharge/alipayReturn.html";//游币充值生成订单
        String COMM_SUBMIT_CASH = PREFIX + "yplayer/cash/submit.html";//游币提现
        String COMM_CASH_INFO = PREFIX + "yplayer/cash/conf/get.html";//游币提现配置表
        String COMM_GET_MALL = PREFIX + "yplayer/service/player/personal/exchangeMall.html";//游币商城
        String COMM_FLOAT_WINDOW = PREFIX + "yplayer/activity/floatWindow.html";//获取吊浮窗图片
        String BALANCE_DETAIL = PREFIX + "service/player/account/detail.html";// 账户明细取上个月、本月、下个月
        String BALANCE_MONTH = PREFIX + "service/player/account/detailMonth.html";// 账户明细有备注月的获取，获取有明细的月份
        String BALANCE_DETAIL_INFO = PREFIX + "service/player/account/detailInfo.html";// 账户明细获取月明细
        /**
         * Identical to PAY_STOCK further down, so the account-detail top-up and the member-centre
         * top-up both resolve to this one path.
         */
        String BALANCE_RECHARGE = PREFIX + "yplayer/service/player/account/recharge.html";// 账户明细去充值
        String UPLOAD_CHAT_CONTENT = PREFIX + "ycommon/mobile/sendServiceMsg.html";//上传聊天内容
        String COMM_SCORE_MALL = PREFIX + "yplayer/personal/getIntegralMall.html";//积分商城
        String INTEGRAL_DETAIL = PREFIX + "yplayer/personal/getMyIntegralDetail.html";//积分明细
        String GET_INTEGRAL = PREFIX + "yplayer/service/player/personal/getMyIntegral.html";//我的积分
        String COMM_WX_OFFICIAL = PREFIX + "yplayer/userAccount/wxOfficialAccountsName.html";//游币 游币提现界面微信公众号名称
        String MODIFY_NICK_NAME = PREFIX + "yplayer/personal/updateNickname.html";//修改昵称
        String MODIFY_INTRODUCE = PREFIX + "yplayer/personal/updateSignature.html";// 个人签名修改
        String ORDER_CENTER = PREFIX + "yplayer/personal/getGameOrderList.html";// 游戏充值列表
        String ORDER_DETAIL = PREFIX + "yplayer/personal/getGameOrderDetail.html";// 游戏充值详情
        String COMM_MALL_RECORED = PREFIX + "yplayer/personal/mall/record.html";//积分商城兑换记录
        String ACTIVE_CENTER = PREFIX + "service/player/activity/index.html";//获取徽章系统活动中心
        String REQUEST_BALANCE = PREFIX + "yplayer/userAccount/money.html";// 获取游币余额
        /**
         * Same path as BALANCE_RECHARGE; changing either alone makes the two screens call
         * different endpoints.
         */
        String PAY_STOCK = PREFIX + "yplayer/service/player/account/recharge.html";// 会员中心充值界面
        String CHECK_UPDATE = PREFIX + "ycommon/mobile/settings/checkVersion.html";// 检查更新
        String DOWNLOAD_GAME_BACK = PREFIX + "yplayer/service/player/index/downloadGame.html";// 下载返回游戏字段
        String GAME_TABS = PREFIX + "service/mobile/game/gameType.html";// 游戏分类主页
        String COMM_GAME_SPECIAL = PREFIX + "yplayer/service/game/special.html";// 游戏专题
        String GAME_CHECK_STATUS = PREFIX + "yplayer/service/mobile/game/checkGameStatus.html";// 检查游戏状态
        String COMM_GAME_BY_TYPE = PREFIX + "yplayer/service/game/type/games.html";//手游分类数据
        String GET_SHARE_INFO = PREFIX + "yplayer/service/player/personal/showSharePage.html";// 分享弹窗信息
        String COMM_GAME_RECHARGE_DETAIL = PREFIX + "yplayer/service/player/game/rechargeInfo.html";// 游戏充值详情
        String COMM_AD_URL = PREFIX + "ycommon/service/mobile/advertisement.html";// 开屏广告
        /**
         * Last service path; a new API entry follows the same pattern of PREFIX plus a path with
         * no leading slash.
         */
        String CHANGE_MOBILE = PREFIX + "yplayer/service/player/mobileBand.html";// 个人中心手机验证

    }

    /**
     * Complete page addresses, unlike the relative API paths. They start from H5_PREFIX, so they
     * do not depend on the base URL the service paths are joined to.
     */
    interface H5 {
        /**
         * Worked example: H5_PREFIX followed by "dist/recommend-rule.html" gives one folded
         * literal ending in "yaoshouyou/dist/recommend-rule.html".
         */
        String PROMOTE = H5_PREFIX + "dist/recommend-rule.html";// 玩家推广规则
        String TERMS_OF_SERVICE = H5_PREFIX + "dist/service.html";// 游手游用户注册服务协议
        String TERMS_OF_PRIVACY = H5_PREFIX + "dist/privacy.html";// 游手游隐私权政策
        String TASK_CENTER = H5_PREFIX + "dist/taskcenter.html";// 游手游任务中心
        String ACTIVE_DETAIL = H5_PREFIX + "dist/active-details.html"; // 活动详情
        /**
         * Shares its simple name with API.INTEGRAL_DETAIL but is a separate constant in its own
         * nested interface. A bare INTEGRAL_DETAIL would be ambiguous if members of both
         * interfaces were statically imported, so qualify it.
         */
        String INTEGRAL_DETAIL = H5_PREFIX + "dist/integral-details.html"; //积分详情
        /**
         * Also shares its name with API.BALANCE_RECHARGE, as GAME_RECHARGE below does with
         * API.GAME_RECHARGE. In each pair the H5 value is a full page address and the API value is
         * a relative service path, so the two are not interchangeable.
         */
        String BALANCE_RECHARGE = H5_PREFIX + "dist/recharge-balance.html";// 余额充值
        String GAME_RECHARGE = H5_PREFIX + "dist/recharge-game.html";//  游戏充值
        String CASH_RULE = H5_PREFIX + "dist/withdrawal-rule.html";// 提现规则
        String COMMON_QUESTION = H5_PREFIX + "dist/faq.html";// 常见问题
        String ABOUT = H5_PREFIX + "dist/about.html";//  关于
        String NEWS_DETAIL = H5_PREFIX + "dist/message-details.html";// 消息详情
        String GO_SHARE = H5_PREFIX + "dist/share-go.html";// 会员中心赚游币
        String INTEGRAL_STORE = H5_PREFIX + "dist/integral-store.html";// 积分商城
        String PUSHUSER_ACTIVITY = H5_PREFIX + "dist/ysy-tgy.html";//老用户拉新活动
        /**
         * This page and the two after it sit under "dist/recommend/", one level deeper than the
         * other pages, which sit directly under "dist/".
         */
        String RECOMMEND_DETAILS = H5_PREFIX + "dist/recommend/recommend-details.html";//玩家推广_推广详情

        String INCOME_DETAILS = H5_PREFIX + "dist/recommend/income-details.html";//玩家推广_收益详情
        String RECOMMEND_INCOME = H5_PREFIX + "dist/recommend/income.html";//玩家推广_累计收益
    }
}
