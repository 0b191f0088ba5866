/*
 * Shows a news article in the base web view screen and adds a toolbar menu with a favourite toggle
 * and a share item that starts hidden. initView reads the liked flag and news id from the intent
 * extras and inflates the menu, and parseIntent asks the server for the current favourite state.
 * Every favourite request goes through performLikeAction, whose observers update the liked flag
 * and then the toolbar icon. A like or unlike from a logged-out user opens the login screen for a
 * result, and onActivityResult retries the like when login returns RESULT_LIKED. When an unlike
 * has succeeded, leaving the screen hands the news id back to the caller.
 */
package com.zenvifen.ysy_member.business.news.ui;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import com.zenvifen.common.net.networkapi.response.RequestRet;
import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.sdk.util.ToastUtils;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.business.my.viewmodel.FavoriteViewModel;
import com.zenvifen.ysy_member.business.webview.BaseWebViewActivity;
import com.zenvifen.ysy_member.networkapi.BaseObserver;
import com.zenvifen.ysy_member.util.IntentNavigator;
import com.zenvifen.ysy_member.util.UmengAnalytics;

@ContentView(R.layout.activity_base_webview)
public class NewsDetailWebActivity extends BaseWebViewActivity {

    /**
     * Sends the add, check and cancel favourite requests that performLikeAction issues.
     */
    private FavoriteViewModel favoriteModel = new FavoriteViewModel();
    private String newsId = null;
    /**
     * Stays null until getActivity inflates the toolbar menu; updateLikeIcon does nothing while it
     * is null.
     */
    private Menu menu = null;
    private MenuItem shareItem;
    /**
     * These action codes are only compared with each other inside performLikeAction.
     */
    private final int ACTION_LIKE = 1;
    private final int ACTION_CHECK = 2;
    private final int ACTION_UNLIKE = 3;
    /**
     * Selects the icon shown and whether a tap on the like item sends ACTION_UNLIKE or
     * ACTION_LIKE.
     */
    private boolean liked = false;
    /**
     * Request code for the login screen; RESULT_LIKED is both the result expected from login and
     * the result this screen sets for its own caller.
     */
    private final int REQUEST_LOGIN = 0x100;
    private final int RESULT_LIKED = 0x1;
    /**
     * A successful unlike sets this to true and a successful like sets it back to false;
     * onGiftPayDone sets a result only while it is true.
     */
    private boolean likeChanged = false;

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("资讯详情");
        setTitleSyncEnabled(false);
        liked = getIntent().getBooleanExtra("key_is_like", false);
        // Stays null if the extra is absent; performLikeAction then shows a toast instead of
        // sending a request.
        newsId = getIntent().getStringExtra("key_is_news_id");
        // Runs after liked is read, so the icon chosen while the menu is built matches the extra.
        getActivity();
        shareNewsId = "news";
    }

    @Override
    public void parseIntent() {
        super.parseIntent();
        // A logged-out user gets no status check here, because ACTION_CHECK returns before the
        // login branch.
        performLikeAction(ACTION_CHECK);
    }

    private void performLikeAction(int actionType) {
        // Only a status check returns silently; like and unlike from a logged-out user fall
        // through to the login screen below.
        if (actionType == ACTION_CHECK && !getUserInfo().isLogin()) {
            return;
        }
        if (!getUserInfo().isLogin()) {
            // onActivityResult turns a RESULT_LIKED result for REQUEST_LOGIN into ACTION_LIKE, so
            // the like goes ahead after login.
            IntentNavigator.openLoginForResult(this, NewsDetailWebActivity.class.getName(), REQUEST_LOGIN, RESULT_LIKED);
        } else if (TextUtils.isEmpty(newsId)) {
            ToastUtils.show("资讯ID不能为空");
        } else {
            // actionType holds a single value, so at most one of the three requests below is sent,
            // and an unknown type sends none.
            if (actionType == ACTION_LIKE) {
                favoriteModel.addCollect("1", newsId, new BaseObserver<RequestRet>() {
                    @Override
                    public void onNext(RequestRet requestRet) {
                        handleResponse(requestRet);
                    }

                    public void handleResponse(RequestRet ret) {
                        // Lets BaseObserver handle the response before the local state changes.
                        super.onNext(ret);
                        ToastUtils.show("收藏成功");
                        liked = true;
                        likeChanged = false;
                        initWebSettings();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
            }
            if (actionType == ACTION_CHECK) {
                favoriteModel.checkCollectStatus(newsId, new BaseObserver<RequestRet>() {
                    @Override
                    public void onNext(RequestRet requestRet) {
                        handleResponse(requestRet);
                    }

                    public void handleResponse(RequestRet ret) {
                        super.onNext(ret);
                        // A retCode of 1 marks the article as favourited, and any other code
                        // clears the flag, e.g. 0 gives the unlike icon.
                        liked = ret.retCode == 1;
                        initWebSettings();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
            }
            if (actionType == ACTION_UNLIKE) {
                favoriteModel.cancelCollect(newsId, new BaseObserver<RequestRet>() {
                    @Override
                    public void onNext(RequestRet requestRet) {
                        handleResponse(requestRet);
                    }

                    public void handleResponse(RequestRet ret) {
                        super.onNext(ret);
                        ToastUtils.show("取消收藏");
                        liked = false;
                        // Set to true so that leaving the screen reports this news id back to the
                        // caller.
                        likeChanged = true;
                        initWebSettings();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
            }
        }

    }

    private void initWebSettings() {
        // Refreshes the like icon only; no web view settings change here.
        updateLikeIcon();
    }

    @Override
    protected void shareToCircle() {
        UmengAnalytics.getInstance().recordShowEvent("event_share_news");
        // The page's own script performs the share.
        runJs("javascript:shareList(0);");
    }

    @Override
    protected void onShowShareButton(int retCode) {
        // The share item hidden in getActivity becomes visible only when retCode equals
        // REQUEST_LOGIN's value and the item was found.
        if (retCode == REQUEST_LOGIN && shareItem != null) {
            shareItem.setVisible(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_LOGIN && resultCode == RESULT_LIKED) {
            performLikeAction(ACTION_LIKE);
        }
    }

    @Override
    public void onBackPressed2() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // onGiftPayDone runs again inside exitPage and sets the same result.
        onGiftPayDone();
        exitPage();
    }

    @Override
    protected void exitPage() {
        onGiftPayDone();
        super.exitPage();
    }

    /**
     * Hands the news id back under the same extra key the screen reads in initView; when
     * likeChanged is false, no result is set here.
     */
    private void onGiftPayDone() {
        if (likeChanged) {
            Intent intent = new Intent();
            intent.putExtra("key_is_news_id", newsId);
            setResult(RESULT_LIKED, intent);
        }
    }

    /**
     * Inflates the like and share menu only once; later calls reuse the stored menu, hide the
     * share item again and refresh the like icon.
     */
    private void getActivity() {
        if (menu == null) {
            menu = inflateToolbarMenu(R.menu.menu_like, new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    if (item.getItemId() == R.id.like) {
                        // The like item toggles based on the current flag, e.g. liked true sends
                        // ACTION_UNLIKE; every other item starts a share.
                        performLikeAction(liked ? ACTION_UNLIKE : ACTION_LIKE);
                    } else {
                        shareToCircle();
                    }
                    return true;
                }

            });
        }
        if (shareItem == null) {
            shareItem = menu.findItem(R.id.share);
        }
        shareItem.setVisible(false);
        updateLikeIcon();
    }

    private void updateLikeIcon() {
        if (menu != null) {
            MenuItem item = menu.findItem(R.id.like);
            if (item != null) {
                if (liked) {
                    item.setIcon(R.mipmap.ic_titlebar_like);
                } else {
                    item.setIcon(R.mipmap.ic_titlebar_unlike);
                }
            }
        }
    }

}
