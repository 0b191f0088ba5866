/*
 * Hosts a web page in a WebView and exposes a JavaScript bridge under the name "external", through
 * which page scripts ask for login, shares, payments, navigation and title-bar buttons. Results go
 * back to the page by running "javascript:" URLs through runJs. parseIntent reads the title, URL
 * and flags from the extras and then loads the page. It relies on initView having already set
 * webView and titleRightView and installed the clients and the bridge. PageClient and ChromeClient
 * switch between the loading, empty and web views through the shared pageFinished flag, and they
 * keep pageUrl current so isOwnPage can decide whether the bridge may hand out the token and user
 * data. Login, game-picking and QQ-share outcomes return through onActivityResult.
 */
package com.zenvifen.ysy_member.business.webview;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.sdk.log.Logger;
import com.zenvifen.sdk.util.KeyboardUtils;
import com.zenvifen.sdk.util.ToastUtils;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.activity.AllGameListActivity;
import com.zenvifen.ysy_member.base.ui.ModuleImpl;
import com.zenvifen.ysy_member.business.game.model.JsGameInfo;
import com.zenvifen.ysy_member.business.homepage.ui.MainActivity;
import com.zenvifen.ysy_member.business.order.ui.OrderCenterActivity;
import com.zenvifen.ysy_member.common.session.UserSession;
import com.zenvifen.ysy_member.databinding.ActivityBaseWebviewBinding;
import com.zenvifen.ysy_member.entity.JsbBtnCtrlModel;
import com.zenvifen.ysy_member.entity.PayModel;
import com.zenvifen.ysy_member.networkapi.NetConfig;
import com.zenvifen.ysy_member.networkapi.NetConstant;
import com.zenvifen.ysy_member.image.QqShareHelper;
import com.zenvifen.ysy_member.util.AppUtil;
import com.zenvifen.ysy_member.util.EntityJsonUtil;
import com.zenvifen.ysy_member.util.IntentNavigator;
import com.zenvifen.ysy_member.util.UmengAnalytics;
import com.zenvifen.ysy_member.wxapi.WxShareHelper;
import com.zenvifen.ysy_member.wxpay.AliPayHelper;
import com.zenvifen.ysy_member.wxpay.WxPayHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  基础webview页
 */
@com.zenvifen.sdk.annotation.ContentView(R.layout.activity_base_webview)
public class BaseWebViewActivity extends ModuleImpl<ActivityBaseWebviewBinding> {

    /**
     * Right-hand title-bar label. initView hides it, and parseIntent shows it only when the title
     * is exactly "推广收益".
     */
    private TextView titleRightView;
    /**
     * Assigned from the binding in initView and set to null in onDestroy after destroy(). The
     * lifecycle callbacks and runJs check it for null for this reason.
     */
    protected WebView webView;
    /**
     * Overlay shown when there is no URL or the main frame fails to load. The show*View methods
     * toggle it against loadingView.
     */
    View emptyView;
    View loadingView;
    /**
     * 页面是否加载完成
     */
    private boolean pageFinished;
    /**
     * 用于 js 调用本地 java 函数
     */
    private JsBridge jsBridge;
    /**
     * A single listener instance is given both to the QQ share call and to
     * Tencent.onActivityResultData, so the share outcome reaches it either way.
     */
    private QqShareListener qqListener;

    private String gameRechargeParam;

    /**
     * Request code for the login screen. onActivityResult matches it either to run pendingJs or to
     * reload or close the page.
     */
    private final int loginRequestCode = 0x12;

    /**
     * 网页标题
     */
    protected String title = "网页标题";
    /**
     * 网页链接
     */
    private String url = "http://www.qq.com/";
    /**
     * 当前页面链接，页面开始加载时记下；桥接只把令牌和用户资料交给本应用自己的页面
     */
    private volatile String pageUrl;
    /**
     * 本应用网页所在的主机（另加服务器设置中的主机）
     */
    private static final List<String> OWN_HOSTS = Arrays.asList(
            Uri.parse(NetConstant.H5_PREFIX).getHost(), "app.example", "portal.example");
    /**
     * 分享游戏 id
     */
    private String shareGameId = null;
    /**
     * 分享App id
     */
    private String shareAppId = null;
    /**
     * 分享新闻id
     */
    protected String shareNewsId = null;


    /**
     *  等待登录后调用的js语句
     */
    private String pendingJs = null;

    /**
     *  是否同步网页标题
     */
    private boolean titleSyncEnabled = true;

    /**
     * 是否充值余额
     */
    private boolean balanceRecharge = false;

    /**
     *  是否已经处理过支付返回事件
     */
    private boolean payReturnHandled = false;

    /**
     *  是否是广告播放的webview
     */
    private boolean adPlayer = false;


    /**
     * Toolbar menu. For the lottery page parseIntent fills it with the share menu; otherwise
     * buttonCtrl inflates the text-item menu the first time it gets a non-empty button list.
     */
    private Menu optionMenu;

    /**
     * Runs before parseIntent. It binds the views, configures the WebView and creates the QQ
     * listener that onActivityResult and the share bridge use later.
     */
    @Override
    public void initView() {
        super.initView();
        webView = binding.webView;
        emptyView = binding.layoutEmpty;
        loadingView = binding.layoutLoading;
        titleRightView = (TextView)findViewById(R.id.tv_title_bar_title_right);
        titleRightView.setVisibility(View.GONE);
        // Must come after webView is assigned, because initWebSettings does nothing when webView
        // is null.
        initWebSettings();
        // The close icon finishes the page directly, unlike the back key, which first walks back
        // through the WebView history.
        addTitleAction(R.mipmap.ic_clear_black_24dp, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitPage();
            }
        });
        qqListener = new QqShareListener();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Downloads are not handled in the WebView; the URL is handed to whatever app answers an
        // ACTION_VIEW intent for it.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype, long contentLength) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

    }

    @Override
    public void parseIntent() {
        super.parseIntent();
        if(getIntent() != null){
            // Any non-empty EXTRA_ADPLAYER value switches on ad-player mode, which makes finish()
            // report RESULT_OK.
            adPlayer = !TextUtils.isEmpty(getIntent().getStringExtra("EXTRA_ADPLAYER"));
        }
        Bundle extras = getIntent().getExtras();
        if(null != extras) {
            if (extras.containsKey("extra_title")) {
                title = extras.getString("extra_title", "网页标题");
                // Only this exact title adds the "收益明细" label, which opens a fixed income-details
                // page in a new web page.
                if(title.equals("推广收益")){
                    titleRightView.setText("收益明细");
                    titleRightView.setVisibility(View.VISIBLE);
                    titleRightView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            IntentNavigator.openWebPage(context, "收益明细", "http://portal.example/app/dist/recommend/income-details.html");
                        }
                    });
                }
                setTitleText(title);
            }

            if (extras.containsKey("extra_url")) {
                url = extras.getString("extra_url", "http://www.qq.com/");
                // Pages whose URL contains the lottery path get a share menu item, and tapping it
                // calls shareToCircle.
                if(url.contains("/dist/lottery.html")){
                    optionMenu = inflateMenu(R.menu.menu_share, new Toolbar.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            shareToCircle();
                            return true;
                        }
                    });
                }
            }

            if (extras.containsKey("extra_share_game")) {
                shareGameId = extras.getString("extra_share_game", null);
            }

            if (extras.containsKey("extra_share_app")) {
                shareAppId = extras.getString("extra_share_app", null);
            }

            if(extras.containsKey("extra_share_news")){
                shareNewsId = extras.getString("extra_share_news", null);
            }

            if (extras.containsKey("extra_game_recharge")) {
                gameRechargeParam = extras.getString("extra_game_recharge",null);
            }

            if(extras.containsKey("extra_balance_recharge")){
                balanceRecharge = extras.getBoolean("extra_balance_recharge", false);
            }

        }

        // Runs even when there are no extras, in which case the default url field is loaded.
        loadUrl(url);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    /**
     * The WebView is destroyed after the activity's own teardown and then set to null, so late
     * runJs posts and resume calls skip it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (webView != null) {
            // Writes the WebView's back/forward history into the outgoing state bundle.
            webView.saveState(outState);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result of openGameList2, which starts with request code 291. The chosen game's
        // parcel is converted to JSON with fastjson and passed to the page's checkGameSuccess
        // function. Errors while converting are only printed.
        if (resultCode == 290 && requestCode == 291 && null != data) {
            Bundle extras = data.getExtras();
            if (null != extras) {
                if (extras.containsKey("game_info")) {
                    try {
                        runJs("javascript:checkGameSuccess(" + JSON.toJSON((JsGameInfo) extras.getParcelable("game_info")).toString() + ");");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (requestCode == 10103 ||
                resultCode == 10104 ||
                resultCode == 11103) {
            // The helper's Tencent instance is obtained before the codes are handed to the Tencent
            // SDK, which routes the outcome to qqListener.
            QqShareHelper.getInstance().getTencent();
            Tencent.onActivityResultData(requestCode, resultCode, data, qqListener);
        }else if (loginRequestCode == requestCode ) {
            if (TextUtils.isEmpty(pendingJs)) {
                if (isLoggedIn()) {
                    webView.reload();
                } else {
                    // 登录失败，退出界面
                    finish();
                }
            } else {
                runJs("javascript:" + pendingJs);
            }
        }

    }

    /**
     * Configures the WebView once: caching off, JavaScript and DOM storage on, overview layout,
     * file access, and the chrome and page clients. It then registers the bridge.
     */
    private void initWebSettings() {
        if (webView != null) {
            //设置不缓存
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

            String userAgentString = webView.getSettings().getUserAgentString();
            // Appends "ysymember/<versionName>;appType=2" straight onto the default agent string,
            // with no space in between, so pages can detect they are inside the app.
            webView.getSettings().setUserAgentString(userAgentString + "ysymember/" + AppUtil.getVersionName() + ";appType=2");
            webView.getSettings().setJavaScriptEnabled(true);


            webView.getSettings().setDomStorageEnabled(true);
            // 使页面适应手机屏幕大小
            webView.getSettings().setLoadWithOverviewMode(true);
            // 可以访问文件
            webView.getSettings().setAllowFileAccess(true);
            webView.setVerticalScrollBarEnabled(false);
            webView.setWebChromeClient(new ChromeClient());
            webView.setWebViewClient(new PageClient());

            // 创建用于在 js 中调用的 java 对象
            jsBridge = new JsBridge();
            // 设置 js 调用 java 函数的桥梁
            // js 通过调用 external.xxx() 来调用此对象中定义的 xxx 方法
            webView.addJavascriptInterface(jsBridge, "external");
        }
    }

    /**
     * 加载新的页面
     *
     * @param url
     */
    void loadUrl(String url) {
        // An empty or null URL shows the empty view and loads nothing.
        if (TextUtils.isEmpty(url)) {
            showEmptyView();
        } else {
            Logger.info("load url " + url);
            // pageUrl is recorded before loading, so isOwnPage already reflects the new page
            // before onPageStarted fires.
            pageUrl = url;
            webView.loadUrl(url);
            showLoadingView();
        }
    }

    /**
     * 当前页面是否是本应用自己的页面
     */
    private boolean isOwnPage() {
        String host = Uri.parse(String.valueOf(pageUrl)).getHost();
        return host != null && (OWN_HOSTS.contains(host) || host.equals(Uri.parse(NetConfig.get_Host()).getHost()));
    }

    /**
     * 执行 Js 函数
     *
     * @param js
     */
    protected void runJs(final String js) {

        // Ignores empty scripts and a destroyed WebView. Posting to the WebView lets bridge-thread
        // callers and SDK callbacks run scripts on the thread that owns the view.
        if (!TextUtils.isEmpty(js) && webView != null) {
            webView.post(new Runnable() {
                @Override
                public void run() {

                    webView.loadUrl(js);
                }
            });
        }
    }

    /**
     * 显示空界面
     */
    void showEmptyView() {
        // Clears pageFinished so the next showWebView call schedules the reveal again.
        pageFinished = false;
        setViewVisible(emptyView, true);
        setViewVisible(loadingView, false);
    }

    /**
     * 显示加载界面
     */
    void showLoadingView() {
        pageFinished = false;
        setViewVisible(emptyView, false);
        setViewVisible(loadingView, true);
    }

    /**
     * 显示主界面
     */
    void showWebView() {
        // Called from onProgressChanged at 60% and from onPageFinished. pageFinished is set only
        // inside the delayed runnable, so calls within the 10 ms window can each schedule a
        // reveal, and calls after it do nothing until a show*View method clears the flag.
        if (!pageFinished) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    pageFinished = true;
                    setViewVisible(loadingView, false);
                    setViewVisible(emptyView, false);
                    setViewVisible(webView, true);
                }
            }, 10);
        }
    }

    /**
     * 显示错误界面
     */
    void showErrorView() {
        // Because pageFinished has just been cleared, the check below takes the second branch and
        // the empty view is shown over the page.
        pageFinished = false;
        setViewVisible(loadingView, false);
        if (pageFinished) {
            setViewVisible(emptyView, false);
        } else {
            setViewVisible(emptyView, true);
        }
    }


    /**
     * 发送分享
     */
    protected void shareToCircle() {
        // Records the share event and then lets the page's own shareList(0) decide what to share.
        UmengAnalytics.getInstance().recordShowEvent("event_share_bigcircle");
        String shareWx = "javascript:shareList(0);";//朋友圈
        runJs(shareWx);
    }


    /**
     * 是否显示分享按钮，子类可根据 flags 定义是否显示某种分享
     * @param flags
     */
    protected void onShowShareButton(int flags) {
        // 子类实现
    }


    /**
     * JS桥接类
     */
    private class JsBridge {

        /**
         * Returns an empty string when the user is not logged in.
         */
        @JavascriptInterface
        public String getGroupId() {
            return isLoggedIn() ? getUserInfo().getGroupId() : "";
        }

        @JavascriptInterface
        public String getUserType() {
            return "2";
        }


        /**
         * 显示分享按钮
         */
        @JavascriptInterface
        public void showShareBtn(){
            // Calls from page scripts do not arrive on the UI thread, so the subclass hook is
            // reposted there. The flag value is passed as is.
            if (getActivity() != null){
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onShowShareButton(256);
                    }
                });
            }
        }

        /**
         * 微信分享
         *
         * @param title
         * @param description
         * @param pageUrl
         * @param imageUrl
         * @param type
         */
        @JavascriptInterface
        public void wxShareWebPage(final String title, final String description, final String pageUrl,
                                   final String imageUrl, final int type) {
            // Posts to the UI thread. The launcher icon is decoded first as a fallback thumbnail.
            // With no imageUrl the share starts at once. Otherwise Glide loads the image, skipping
            // its memory cache, while a progress indicator is shown, and the share uses the loaded
            // bitmap or the fallback if loading fails.
            if (getActivity() != null){
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        final Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
                        if (!TextUtils.isEmpty(imageUrl)) {
                            showProgress();
                            Glide.with(context)
                                    .load(imageUrl)
                                    .asBitmap()
                                    .skipMemoryCache(true)
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> transition) {
                                            hideProgress();
                                            Bitmap bm = null;
                                            if (resource != null) {
                                                bm = resource;

                                            } else {
                                                bm = bitmap;

                                            }
                                            shareWechat(title, description, pageUrl, bm, type);
                                        }

                                        @Override
                                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                            super.onLoadFailed(e, errorDrawable);
                                            hideProgress();
                                            shareWechat(title, description, pageUrl, bitmap, type);
                                        }
                                    });
                        } else {
                            shareWechat(title, description, pageUrl, bitmap, type);

                        }
                        // Reported as soon as the share or image load is started, not when WeChat
                        // confirms it.
                        reportShare("wechat");
                    }
                });

            }
        }

        @JavascriptInterface
        public void qqShareWebPage(final String title, final String description, final String pageUrl,
                                   final String imageUrl) {
            if (getActivity() != null){
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The share outcome reaches qqListener, either directly or through
                        // onActivityResult when the Tencent SDK returns via an activity result.
                        QqShareHelper.getInstance().shareWebPage(
                                context,
                                title,
                                description,
                                pageUrl,
                                imageUrl,
                                BaseWebViewActivity.this,
                                qqListener
                        );

                        reportShare("QQ");
                    }
                });

            }
        }

        @JavascriptInterface
        public String getToken() {
            // The token is given only while the current page is on one of the app's own hosts; any
            // other page gets an empty string.
            return isOwnPage() ? getUserInfo().getToken() : "";
        }

        @JavascriptInterface
        public String getClientUserInfo(){
            // Needs both a logged-in session and an own-host page. The user info is serialized
            // with fastjson.
            return UserSession.getInstance().isLoggedIn() && isOwnPage() ?
                    JSON.toJSONString(UserSession.getInstance().getUserInfo()) : "";
        }

        @JavascriptInterface
        public void appPayResult(String payResult) {
            // Runs on the bridge thread without runOnUiThread. It reads status and orderNo from a
            // JSON object, such as {"status":1,"orderNo":"A1"}, and opens the pay-result screen.
            // Input that is not a JSON object ends in the caught exception and a toast.
            try {
                JSONObject jsonObject = JSONObject.parseObject(payResult);
                int status = jsonObject.getIntValue("status");
                String orderNo = jsonObject.getString("orderNo");
                int orderType = jsonObject.getIntValue("orderType");

                IntentNavigator.openPayResult( context,  status,  orderNo);

            } catch (Exception e) {
                ToastUtils.show("json解析失败");
            }
        }


        // 打开游戏列表
        @JavascriptInterface
        public void openGameList(final String data) {
            if (getActivity() != null){
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String s = data;
                        // A JavaScript undefined argument arrives as the string "undefined" and is
                        // mapped to platform "0".
                        if(s.equals("undefined")){
                            s = "0";
                        }
                        openGameList2(s);
                    }
                });

            }
        }

        @JavascriptInterface
        public void skipAllGame(String json) {
            // The argument is not read; the full game list opens with no extras and no result is
            // expected back.
            Intent intent = new Intent(context, AllGameListActivity.class);
            startActivity(intent);
        }

        @JavascriptInterface
        public void openUserLogin() {
            // Same login flow without a script to run afterwards, so on return the page reloads or
            // closes.
            openUserLogin(null);
        }

        @JavascriptInterface
        public void openUserLogin(final String js) {
            if (getActivity() != null){
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Stored before launching login so onActivityResult can run it once
                        // loginRequestCode comes back.
                        pendingJs = js;
                        IntentNavigator.openLoginForResult(BaseWebViewActivity.this, BaseWebViewActivity.class.getName(), loginRequestCode, 290);
                    }
                });
            }

        }

        @JavascriptInterface
        public void quitWeb() {
            if (getActivity() != null){
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        exitPage();
                    }
                });
            }

        }

        @JavascriptInterface
        public void showUserOrderList() {
            if (getActivity() != null){
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        IntentNavigator.openActivity(context, OrderCenterActivity.class);
                    }
                });
            }

        }

        @JavascriptInterface
        public void login() {
            if (getActivity() != null){
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        openUserLogin(null);
                    }
                });
            }

        }

        @JavascriptInterface
        public void clientPay(String payInfo) {
                try {
                    PayModel payModel = EntityJsonUtil.fromJsonString(PayModel.class, payInfo);
                    if(null != payModel) {
                        if (payModel.getPayType().equals("1") && payModel.getWxPayInfo() != null) {
                            // When WeChat is missing, result 3 is reported straight away and no
                            // payment starts.
                            if (WXAPIFactory.createWXAPI(context, payModel.getWxPayInfo().getAppid()).isWXAppInstalled()) {
                                WxPayHelper.pay(context, payModel.getWxPayInfo(), new PayCallback());
                            } else {
                                JSONObject json = new JSONObject();
                                json.put("result", 3);
                                runJs("javascript:clientPayResult('" + json.toString() + "')");
                            }
                        } else if (payModel.getPayType().equals("2") && payModel.getAliPayInfo() != null) {
                            AliPayHelper.pay(BaseWebViewActivity.this, payModel.getAliPayInfo(), new PayCallback());
                        }
                    }
                }catch (Exception e){
                    ToastUtils.show("JSON转换错误");
                }
        }


        /**
         * A new instance is created per payment, so each report is built on its own fresh JSON
         * object.
         */
        class PayCallback implements ResultCallback {
            private JSONObject resultJson = new JSONObject();

            /**
             * 当操作失败时调用
             *
             * @param t 失败理由
             */
            @Override
            public void onError(Throwable t) {
                // Maps the error by its exact message text: "支付取消" gives 2, and every other
                // message gives 1.
                if (t.getMessage().equals("支付取消")) {
                    resultJson.put("result", 2);
                } else if (t.getMessage().equals("支付失败")) {
                    resultJson.put("result", 1);
                } else {
                    resultJson.put("result", 1);
                }
                runJs("javascript:clientPayResult('" + resultJson.toString() + "')");
            }

            /**
             * 当操作完成时调用
             *
             * @param o 返回结果
             */
            @Override
            public void onComplete(Object o) {
                resultJson.put("result", 0);
                runJs("javascript:clientPayResult('" + resultJson.toString() + "')");
            }
        }

        @JavascriptInterface
        public void payWithType(String platform){
        }

        @JavascriptInterface
        public void openPay() {
            // Opens the game pay screen with an empty argument.
            IntentNavigator.openGamePay(context, "");
        }

        @JavascriptInterface
        public void skipMyPage(){
            // Opens the main screen with the extra_goto_mine and extra_not_check_update extras,
            // then finishes this page.
            Intent intent = new Intent(context , MainActivity.class);
            intent.putExtra("extra_goto_mine", "");
            intent.putExtra("extra_not_check_update", "extra_not_check_update");
            IntentNavigator.startIntent(context, intent);
            getActivity().finish();
        }

        /**
         * 设置标题栏按钮，最多显示4个
         *
         * @param json JsbBtnCtrlModel 数组
         *  btnType 1--按钮文字 其他--按钮图片
         *  btnTypeSrc 按钮文字 或者 图片地址
         *  jumpType 跳转类型 1--打开网页 2--执行js
         *  jumpTypeSrc  跳转地址 或者 js代码
         */
        @JavascriptInterface
        public void buttonCtrl(final String json){
            // The JSON string is parsed on the UI thread. An empty or null string changes nothing,
            // and an empty array hides every menu item. For example,
            // [{"btnType":"1","btnTypeSrc":"Help","jumpType":"2","jumpTypeSrc":"javascript:help()"}]
            // shows a "Help" text item that runs help() when tapped.
            BaseWebViewActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(!TextUtils.isEmpty(json)) {
                        // A new item-id map and a new click listener are made on each call, so
                        // only the latest button list answers taps.
                        final Map<Integer, JsbBtnCtrlModel> map = new HashMap<>();

                        final List<JsbBtnCtrlModel> list = JSONArray.parseArray(json, JsbBtnCtrlModel.class);
                        if(null == list || list.size() == 0){
                            if(null != optionMenu && optionMenu.size() > 0) {
                                for (int i = 0; i < optionMenu.size(); i++) {
                                    optionMenu.getItem(i).setVisible(false);
                                }
                            }
                        }else{
                            if(null == optionMenu){
                                optionMenu = inflateMenuItems(R.menu.menu_text_items);
                            }

                            setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                                @Override
                                public boolean onMenuItemClick(MenuItem item) {
                                    // Taps on items with no model or no jump type are consumed and
                                    // do nothing. Jump type "1" opens a web page, "2" runs the
                                    // source as script, and any other type is ignored.
                                    JsbBtnCtrlModel model = map.get(item.getItemId());
                                    if (model == null || model.getJumpType() == null) {
                                        return true;
                                    }
                                    switch (model.getJumpType()){
                                        case "1":
                                            IntentNavigator.openWebPage(context, "", model.getJumpTypeSrc());
                                            break;
                                        case "2":
                                            runJs(model.getJumpTypeSrc());
                                            break;
                                    }
                                    return true;
                                }
                            });
                            // Visits min(list.size(), 4) menu items; for six buttons, items 0 to 3
                            // are set and the rest of the list is ignored.
                            for(int i = 0; list.size() > 4 ? i < 4 : i < list.size(); i++) {
                                final MenuItem item = optionMenu.getItem(i);

                                JsbBtnCtrlModel model = list.get(i);
                                map.put(item.getItemId(), model);
                                // Type "1" sets the text at once. Any other type loads the source
                                // as an image through Glide and sets the icon when it arrives,
                                // after the item has already been made visible.
                                if ("1".equals(model.getBtnType())) {
                                    item.setTitle(model.getBtnTypeSrc());
                                } else {
                                    Glide.with(context)
                                            .load(model.getBtnTypeSrc())
                                            .into(new SimpleTarget<GlideDrawable>() {
                                                @Override
                                                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                                                    final GlideDrawable drawable = resource;
                                                    item.setIcon(drawable);
                                                }
                                            });
                                }
                                item.setVisible(true);
                            }
                        }
                    }
                }
            });


        }

    }


    private class ChromeClient extends WebChromeClient {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Only a non-empty title is stored, but when syncing is on the bar is updated even
            // with an empty one.
            if (!TextUtils.isEmpty(title)) {
                BaseWebViewActivity.this.title = title;
            }
            if (isTitleSyncEnabled()) {
                setTitleText(title);
            }

        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Reveals the page once loading reaches 60% rather than waiting for onPageFinished.
            if (newProgress >= 60) {
                //界面加载到60%就显示出来吧
                showWebView();
            }
        }


    }

    public class PageClient extends WebViewClient {

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        }

        /**
         * On API 23 and above, only main-frame failures switch to the error view; failing
         * subresources leave the page shown.
         */
        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            if (request.isForMainFrame()) {
                showErrorView();
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // 6.0 以下执行
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                showErrorView();
            }
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            // HTTP error statuses for the main document switch to the error view; errors for
            // images or scripts are ignored.
            if (request.isForMainFrame()) {
                showErrorView();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Matched by substring, in this order. Returning true stops the WebView from loading
            // the URL. Gift and charge Alipay pages close the screen, the order return page starts
            // the delayed order-center jump, and the group-recharge return hands the URL back to
            // the caller.
            if (url.contains("/service/order/pay/goGiftAlipay.html") || url.contains("/service/order/pay/goChargeAlipay.html")) {
                onGiftPayDone();
                return true;
            }else if(url.contains("/service/order/pay/alipayReturn.html")){
                handleAlipayReturn(url);
                return true;
            }else if(url.contains("/service/group/recharge/alipayReturn.html")) {
                handleGroupRecharge(url);
                return true;
            }else if (url.startsWith("alipays")) {
                // 非 http or https 协议
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Tracks redirects and in-page navigation, so the host check in the bridge follows the
            // page that is actually loading.
            pageUrl = url;
            showLoadingView();
        }

        /**
         * Title sync and the share item's visibility are updated only when the page has a
         * non-empty title. The share item shows on the lottery page and is hidden on any other
         * page.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // 成功加载网页
            showWebView();

            if(!TextUtils.isEmpty(view.getTitle())){
                if (isTitleSyncEnabled()) {
                    setTitleText(view.getTitle());
                }

                if(url.contains("/dist/lottery.html")){
                    if(null != optionMenu){
                        if(null != optionMenu.findItem(R.id.share)) {
                            optionMenu.findItem(R.id.share).setVisible(true);
                        }
                    }
                }else{
                    if(null != optionMenu && optionMenu.findItem(R.id.share) != null) {
                        optionMenu.findItem(R.id.share).setVisible(false);
                    }
                }
            }
        }
    }


    /**
     * 处理支付返回url
     * @param url
     */
    private void handleAlipayReturn(final String url) {
        // Shows progress and waits 3000 ms; if nothing has marked the return as handled by then,
        // it opens the order center and closes. The flag is set only inside the delayed task, so
        // repeated calls within the window each schedule one, and the first to run blocks the
        // others.
        if (!payReturnHandled) {
            showProgress();
            webView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!payReturnHandled) {
                        // 3s内未被处理，跳到订单中心
                        payReturnHandled = true;
                        IntentNavigator.openActivity(context, OrderCenterActivity.class);
                        exitPage();
                    }
                }
            }, 3000);
        }
    }

    /**
     * 处理余额充值支付返回url
     * @param url
     */
    private void handleGroupRecharge(String url) {
        // Does nothing unless the caller passed extra_balance_recharge as true.
        if (!balanceRecharge) {
            return;
        }

        if (!TextUtils.isEmpty(url)) {
            Intent data = new Intent();
            // The whole return URL is sent back under extra_recharge_order_no, with RESULT_OK, for
            // the caller to read.
            data.putExtra("extra_recharge_order_no", url);
            setResult(Activity.RESULT_OK, data);
            exitPage();
        }
    }

    private void onGiftPayDone() {
        exitPage();
    }
    
    /**
     * 退出界面
     */
    protected void exitPage() {
        // Every close path passes through here, so the soft keyboard is hidden before finish().
        KeyboardUtils.hideKeyboard(this);
        finish();
    }

    /**
     * 处理物理返回键
     */
    @Override
    public void onBackPressed2() {
        // Walks back through the WebView history first and closes the page only when there is
        // nothing to go back to.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            exitPage();
        }
    }

    private class QqShareListener implements IUiListener {
        @Override
        public void onComplete(Object o) {
            // A confirmed QQ share tells the page through its shareSuccess function. Errors and
            // cancels only show a toast.
            runJs("javascript:shareSuccess();");
        }

        @Override
        public void onError(UiError error) {
            ToastUtils.show(error.errorMessage);
        }

        @Override
        public void onCancel() {
            ToastUtils.show("取消分享");
        }
    }

    private Activity getActivity(){
        // Returns this activity, so the bridge's getActivity() != null checks pass while the
        // object exists.
        return this;
    }
    private void openGameList2(String gamePlatform){
        Intent intent = new Intent(context, AllGameListActivity.class);
        intent.putExtra("game_platform", gamePlatform);
        intent.putExtra("source", "gift_card_exchange");
        // Request code 291 routes the picked game back through onActivityResult to the page's
        // checkGameSuccess.
        startActivityForResult(intent, 291);
    }

    private void reportShare(String channel) {
        // Each id that is set is reported on its own; for example, with both a game id and a news
        // id, one share gives two events.
        if (!TextUtils.isEmpty(this.shareGameId) && !TextUtils.isEmpty(channel)) {
            UmengAnalytics.getInstance().recordGameShare(this.shareGameId, "game_share", channel);
        }

        if (!TextUtils.isEmpty(this.shareAppId) && !TextUtils.isEmpty(channel)) {
            UmengAnalytics.getInstance().recordPlaceholder("event_share_app", channel);
        }
        if(!TextUtils.isEmpty(this.shareNewsId) && !TextUtils.isEmpty(channel)){
            UmengAnalytics.getInstance().recordPlaceholder("event_share_news", channel);
        }
    }


    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

            }
        }
    };

    private void shareWechat(final String title, final String description, final String pageUrl, final Bitmap bm, final int type) {
       // Success runs the page's shareSuccess function, and failure shows the error message as a
       // toast.
       WxShareHelper.shareWebPage( context,  pageUrl,  title,  description,  bm, type,
               new ResultCallback<Boolean>() {
                   /**
                    * 当操作失败时调用
                    *
                    * @param t 失败理由
                    */
                   @Override
                   public void onError(Throwable t) {
                       ToastUtils.show(t.getMessage());
                   }

                   /**
                    * 当操作完成时调用
                    *
                    * @param data 返回结果
                    */
                   @Override
                   public void onComplete(Boolean data) {
                        runJs("javascript:shareSuccess();");
                   }
               });
    }

    /**
     * Subclasses can turn this off to keep a fixed title; both onReceivedTitle and onPageFinished
     * check it.
     */
    public void setTitleSyncEnabled(boolean titleSyncEnabled) {
        this.titleSyncEnabled = titleSyncEnabled;
    }

    public boolean isTitleSyncEnabled() {
        return titleSyncEnabled;
    }

    @Override
    public void finish() {
        // In ad-player mode every exit reports RESULT_OK with an empty intent. This replaces any
        // result set earlier, such as the recharge result from handleGroupRecharge.
        if (adPlayer) {
            setResult(RESULT_OK, new Intent());
        }

        super.finish();
    }

}
