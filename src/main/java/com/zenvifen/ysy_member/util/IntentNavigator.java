/*
 * Static helpers that build Intents for the app's screens, attach the extras each screen reads,
 * and start them. Several helpers first check the login state in DataModule's UserInfo and open
 * LoginActivity instead. Web screens get a URL from RequestSigner.buildUrl, built from a parameter
 * map that usually holds the user's token. openChat can run asynchronously: it may log in to the
 * chat service first and then start ChatActivity on the UI thread from the login callback.
 */
package com.zenvifen.ysy_member.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.zenvifen.common.chat.ChatManager;
import com.zenvifen.sdk.log.Logger;
import com.zenvifen.sdk.util.RequestSigner;
import com.zenvifen.sdk.util.ToastUtils;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.activity.AllGameActivity;
import com.zenvifen.ysy_member.activity.AllGameListActivity;
import com.zenvifen.ysy_member.activity.BigImageActivity;
import com.zenvifen.ysy_member.activity.CashResActivity;
import com.zenvifen.ysy_member.activity.GameDetailActivityNew;
import com.zenvifen.ysy_member.activity.GamePayActivity;
import com.zenvifen.ysy_member.activity.LoginYodBindActivity;
import com.zenvifen.ysy_member.activity.PayResultActivity;
import com.zenvifen.ysy_member.activity.SearchNewActivity;
import com.zenvifen.ysy_member.base.activity.BaseActivity;
import com.zenvifen.ysy_member.base.ui.ModuleImpl;
import com.zenvifen.ysy_member.business.activity.ui.ActivityDetailWebActivity;
import com.zenvifen.ysy_member.business.game.ui.GiftDetailActivity;
import com.zenvifen.ysy_member.business.login.ui.LoginActivity;
import com.zenvifen.ysy_member.business.message.ui.ChatActivity;
import com.zenvifen.ysy_member.business.news.ui.NewsDetailWebActivity;
import com.zenvifen.ysy_member.business.webview.BaseWebViewActivity;
import com.zenvifen.ysy_member.data.DataModule;
import com.zenvifen.ysy_member.data.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IntentNavigator {
    /**
     * Does nothing when context or intent is null. Helpers that call startActivity directly have
     * no such guard.
     */
    public static void startIntent(Context context, Intent intent) {
        if (context != null && intent != null) {
            context.startActivity(intent);
        }
    }

    /**
     * Plain launch with no extras, through startIntent's null check.
     */
    public static void openActivity(Context context, Class<? extends Activity> cls) {
        startIntent(context, new Intent(context, cls));
    }

    /**
     * Title and URL are added only when non-empty, so the web screen finds the extra missing
     * rather than empty.
     */
    public static void openWebPage(Context context, String title, String url) {
        Intent intent = new Intent(context, BaseWebViewActivity.class);
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(title)) {
            bundle.putString("extra_title", title);
        }

        if (!TextUtils.isEmpty(url)) {
            bundle.putString("extra_url", url);
        }

        intent.putExtras(bundle);
        startIntent(context, intent);
    }

    public static void openWebPageForResult(Activity activity, String title, String url, int requestCode) {
        Intent intent = new Intent(activity, BaseWebViewActivity.class);
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(title)) {
            bundle.putString("extra_title", title);
        }

        if (!TextUtils.isEmpty(url)) {
            bundle.putString("extra_url", url);
        }
        // This launch carries an EXTRA_ADPLAYER extra, which openWebPage does not set.
        intent.putExtra("EXTRA_ADPLAYER", "EXTRA_ADPLAYER");
        intent.putExtras(bundle);
        // activity must be non-null, since startActivityForResult is called on it directly rather
        // than through startIntent.
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * A null or empty game id launches nothing.
     */
    public static void openGameDetail(Context context, String gameId) {
        if (!TextUtils.isEmpty(gameId)) {
            Intent intent = new Intent(context, GameDetailActivityNew.class);
            intent.putExtra("EXTRA_GAME_ID", gameId);
            startIntent(context, intent);
        }
    }

    public static void openGameDetailForResult(Activity activity, String gameId, int requestCode) {
        if (!TextUtils.isEmpty(gameId)) {
            Intent intent = new Intent(activity, GameDetailActivityNew.class);
            intent.putExtra("EXTRA_GAME_ID", gameId);
            // Like the web result launch, this adds EXTRA_ADPLAYER, which openGameDetail leaves
            // out.
            intent.putExtra("EXTRA_ADPLAYER", "EXTRA_ADPLAYER");
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Only the id is checked; type is passed through unchanged as gift_type.
     */
    public static void openGift(Context context, int type, String id) {
        if (!TextUtils.isEmpty(id)) {
            Intent intent = new Intent(context, GiftDetailActivity.class);
            intent.putExtra("gift_type", type);
            intent.putExtra("gift_id", id);
            startIntent(context, intent);
        }
    }

    /**
     * The intent is built by newsDetailIntent, so both launch paths share the same extras.
     */
    public static void openNewsDetail(Context context, String id) {
        if (!TextUtils.isEmpty(id)) {
            startIntent(context, newsDetailIntent(context, id));
        }
    }

    /**
     * Builds the intent without starting it. It reads the current token from UserInfo, and the id
     * goes both into the URL parameters and into key_is_news_id.
     */
    public static Intent newsDetailIntent(Context context, String id) {
        String token = DataModule.getInstance().getUserInfo().getToken();
        Map<String, String> param = new HashMap<>();
        param.put("", id);
        param.put("token", token);
        String url = RequestSigner.buildUrl("https://app.example/dist/message-details.html", param);
        Intent mIntent = new Intent(context, NewsDetailWebActivity.class);
        mIntent.putExtra("key_is_news_id", id);
        mIntent.putExtra("extra_url", url);
        mIntent.putExtra("extra_title", "");
        return mIntent;
    }

    /**
     * Checks run in this order. A logged-out user goes to login. A missing target id shows a
     * toast. If the chat session is not logged in, it logs in with the lower-cased stored id and
     * chat password first. Otherwise ChatActivity starts at once. All nine arguments reach
     * startChatActivity unchanged on every path that opens the chat.
     */
    public static void openChat(final AppCompatActivity activity, final int type, final String toUserId, final String toUsername, final String toIntId, final String toUserSummary, final String username, final boolean needUpload, final String toAvatar) {
        final UserInfo userInfo = DataModule.getInstance().getUserInfo();
        if (!userInfo.isLogin()) {
            openActivity(activity, LoginActivity.class);
        } else if (TextUtils.isEmpty(toUserId)) {
            ToastUtils.show("未找到聊天对象");
        } else if (!userInfo.isChatLogin()) {
            if (!TextUtils.isEmpty(userInfo.getId()) && !TextUtils.isEmpty(userInfo.getEmPwd())) {
                // A loading indicator is shown only for activities of the two known base types;
                // other AppCompatActivity subclasses get none.
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).showLoading("");
                } else if (activity instanceof ModuleImpl) {
                    ((ModuleImpl) activity).showLoading("");
                }

                ChatManager.getInstance().login2(userInfo.getId().toLowerCase(), userInfo.getEmPwd(), new EMCallBack() {
                    public void onSuccess() {
                        Logger.log("login IM success");
                        // Conversations are loaded and the chat flag is set before the chat screen
                        // is opened.
                        EMClient.getInstance().chatManager().getAllConversations();
                        EMClient.getInstance().chatManager().loadAllConversations();
                        userInfo.setChatLogin(true);
                        openChatOnUi(activity, type, toUserId, toUsername, toIntId, toUserSummary, username, needUpload, toAvatar);
                    }

                    public void onError(int i, String s) {
                        Logger.log("login IM error, code: " + i + ", msg: " + s);
                        // Error code 200 takes the same path as success: the flag is set,
                        // conversations load, and the chat opens.
                        if (i == 200) {
                            userInfo.setChatLogin(true);
                            EMClient.getInstance().chatManager().getAllConversations();
                            EMClient.getInstance().chatManager().loadAllConversations();
                            openChatOnUi(activity, type, toUserId, toUsername, toIntId, toUserSummary, username, needUpload, toAvatar);
                        } else {
                            // Any other error clears the chat flag, so the next openChat call
                            // tries the login again. It also hides the loading indicator.
                            userInfo.setChatLogin(false);
                            showImError(activity, "");
                        }

                    }

                    public void onProgress(int i, String s) {
                        Logger.log("login IM progress, progress: " + i + ", status: " + s);
                    }
                });
            } else {
                // Without a stored id or chat password, the user info is cleared instead of
                // attempting a chat login.
                ToastUtils.show("");
                DataModule.getInstance().clearUserInfo();
            }
        } else {
            startChatActivity(activity, type, toUserId, toUsername, toIntId, toUserSummary, username, needUpload, toAvatar);
        }

    }

    /**
     * The work is posted with runOnUiThread because this is reached from the login callback. It
     * hides the indicator that openChat showed.
     */
    private static void showImError(final AppCompatActivity activity, final String msg) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.show(msg);
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).hideLoading();
                } else if (activity instanceof ModuleImpl) {
                    ((ModuleImpl) activity).hideLoading();
                }
            }
        });
    }

    /**
     * Starts the chat screen before hiding the indicator, both on the UI thread.
     */
    private static void openChatOnUi(final AppCompatActivity activity, final int type, final String toUserId, final String toUsername, final String toIntId, final String toUserSummary, final String username, final boolean needUpload, final String toAvatar) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                startChatActivity(activity, type, toUserId, toUsername, toIntId, toUserSummary, username, needUpload, toAvatar);
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).hideLoading();
                } else if (activity instanceof ModuleImpl) {
                    ((ModuleImpl) activity).hideLoading();
                }
            }
        });
    }

    private static void startChatActivity(AppCompatActivity activity, int type, String toUserId, String toUsername, String toIntId, String toUserSummary, String username, boolean needUpload, String toAvatar) {
        Intent intent = new Intent(activity, ChatActivity.class);
        intent.putExtra("CHAT_TYPE", type);
        intent.putExtra("CHAT_TO_USERID", toUserId);
        intent.putExtra("CHAT_TO_INT_ID", toIntId);
        intent.putExtra("CHAT_TO_USERNAME", toUsername);
        intent.putExtra("chat_to_user_summary", toUserSummary);
        intent.putExtra("CHAT_USERNAME", username);
        intent.putExtra("CHAT_need_upload", needUpload);
        // Every chat launched from here carries CHAT_USERTYPE "2", whatever type was passed.
        intent.putExtra("CHAT_USERTYPE", "2");
        intent.putExtra("CHAT_TO_AVATAR", toAvatar);
        activity.startActivity(intent);
    }

    /**
     * Builds the detail page URL from the id and the current token; a null or empty id does
     * nothing.
     */
    public static void openActivityDetail(Context context, String id) {
        if (!TextUtils.isEmpty(id)) {
            String token = DataModule.getInstance().getUserInfo().getToken();
            Map<String, String> param = new HashMap<>();
            param.put("", id);
            param.put("token", token);
            String url = RequestSigner.buildUrl("", param);
            Intent intent = new Intent(context, ActivityDetailWebActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("extra_title", "");
            bundle.putString("extra_url", url);
            intent.putExtras(bundle);
            startIntent(context, intent);
        }
    }

    /**
     * Without a source name, login opens as a normal launch and both codes are ignored. With a
     * name, the name and resultCode go in as extras and the result returns to activity under
     * requestCode.
     */
    public static void openLoginForResult(Activity activity, String name, int requestCode, int resultCode) {
        Intent intent = new Intent(activity, LoginActivity.class);
        if (TextUtils.isEmpty(name)) {
            startIntent(activity, intent);
        } else {
            intent.putExtra("source", name);
            intent.putExtra("result_code", resultCode);
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public static void openLogin(Context context) {
        openActivity(context, LoginActivity.class);
    }

    /**
     * A logged-out user is sent to login. Otherwise the account page opens through openWebPage,
     * with the token among the URL parameters.
     */
    public static void openAccountPage(Context context) {
        if (!DataModule.getInstance().getUserInfo().isLogin()) {
            openActivity(context, LoginActivity.class);
        } else {
            String token = DataModule.getInstance().getUserInfo().getToken();
            Map<String, String> param = new HashMap<>();
            param.put("token", token);
            String url = RequestSigner.buildUrl("", param);
            openWebPage(context, "", url);
        }
    }

    /**
     * Neither resType nor orderNo is checked; both pass straight through as extras.
     */
    public static void openPayResult(Context context, int resType, String orderNo) {
        Intent intent = new Intent(context, PayResultActivity.class);
        intent.putExtra("extra_type", resType);
        intent.putExtra("extra_order_no", orderNo);
        startIntent(context, intent);
    }

    /**
     * A logged-out user gets LoginActivity instead of the requested cls.
     */
    public static void openIfLoggedIn(Context context, Class<? extends Activity> cls) {
        if (DataModule.getInstance().getUserInfo().isLogin()) {
            openActivity(context, cls);
        } else {
            openActivity(context, LoginActivity.class);
        }
    }

    /**
     * 游戏充值
     */
    public static void openRechargePage(Context context, String gameId) {
        // The URL carries the token and game id, and the game id is also stored as
        // extra_game_recharge. context.startActivity is called directly, so context must be
        // non-null.
        if (DataModule.getInstance().getUserInfo().isLogin()) {
            String token = DataModule.getInstance().getUserInfo().getToken();
            DataModule.getInstance().getUserInfo().getBalance();
            Map<String, String> param = new HashMap<>();
            param.put("token", token);
            param.put("", gameId);

            String url = RequestSigner.buildUrl("", param);
            Intent intent = new Intent(context, BaseWebViewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("extra_title", "");
            bundle.putString("extra_url", url);
            bundle.putString("extra_game_recharge", gameId);
            intent.putExtras(bundle);
            context.startActivity(intent);
        } else {
            openActivity(context, LoginActivity.class);
        }
    }

    public static void openAllGames(Context context) {
        // No extras, unlike openAllGameList, which launches a different activity with search
        // extras.
        context.startActivity(new Intent(context, AllGameListActivity.class));
    }

    public static void openSearch(Context context, String type) {
        openSearchWithType(context, "", type);
    }

    /**
     * The second argument is stored as SEARCH_INFO and the third as SEARCH_TYPE, so openSearch's
     * argument ends up as SEARCH_TYPE.
     */
    public static void openSearchWithType(Context context, String type, String info) {
        Intent search_intent = new Intent(context, SearchNewActivity.class);
        search_intent.putExtra("SEARCH_TYPE", info);
        search_intent.putExtra("SEARCH_INFO", type);
        context.startActivity(search_intent);
    }

    public static void openGameListByInfo(Context context, String info){
        // Passes info on as type, so it becomes AllGameActivity's SEARCH_TYPE extra.
        openAllGamesWithType(context,info,"");
    }

    //跳转单个游戏列表搜索
    public static void openAllGamesWithType(Context context, String type, String info) {
        openAllGameList(context, type, "", info);
    }


    //跳转单个游戏列表搜索
    public static void openAllGameList(Context context, String type, String title, String info) {
        // type, info and title are put in unchecked; any of them may be null.
        context.startActivity(new Intent(context, AllGameActivity.class).putExtra("SEARCH_TYPE", type).putExtra("SEARCH_INFO", info).putExtra("SEARCH_TITLE", title));
    }

    /**
     * The copy turns a null list into an empty one. context must be an Activity, because it is
     * cast after the launch to set the transition animation.
     */
    public static void openBigImages(Context context, List<String> imgs, int pos) {
        Intent intent = new Intent(context, BigImageActivity.class);
        List<String> img = new ArrayList();
        for (int i = 0; imgs != null && i < imgs.size(); i++) {
            img.add(imgs.get(i));
        }
        // The cast is valid because img was created as an ArrayList just above.
        intent.putStringArrayListExtra("BIG_IMAGE_LIST", (ArrayList<String>) img);
        intent.putExtra("BIG_IMAGE_POS", pos);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.alpha_in, R.anim.alpha_stay);
    }

    /**
     * A logged-out user is sent to login; otherwise the game info string goes unchanged as
     * GAME_INFO.
     */
    public static void openGamePay(Context context, String gameDetailbeanStr) {
        if (DataModule.getInstance().getUserInfo().isLogin()) {
            Intent intent = new Intent(context, GamePayActivity.class);
            intent.putExtra("GAME_INFO", gameDetailbeanStr);
            context.startActivity(intent);
        } else {
            openActivity(context, LoginActivity.class);
        }
    }

    /**
     * 现金结果页面
     */
    public static void openCashResult(Context context, String cashId) {
        // cashId is not checked and may be null.
        Intent intent = new Intent(context, CashResActivity.class);
        intent.putExtra("CASH_ID", cashId);
        context.startActivity(intent);
    }

    /**
     * yod绑定
     */
    public static void openYodBind(Context context, String YodId, String token) {
        Intent intent = new Intent(context, LoginYodBindActivity.class);
        intent.putExtra("", YodId);
        intent.putExtra("", token);
        context.startActivity(intent);
    }
}
