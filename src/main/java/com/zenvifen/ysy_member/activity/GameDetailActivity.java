/*
 * Shows one game's detail screen. initData reads the game id, prepares the shared download
 * manager, registers an update receiver and builds a share menu. loadData then checks the game's
 * status on the server, and a status of "1" leads to loadGameDetail. That callback stores the
 * entity in gameDetail, builds or refreshes the tabs through bindDetail and fills the header and
 * pay button, and on the first load it creates the GameDownloadHelper whose status callback drives
 * both progress displays. Share and recharge need a login; without one they open login with
 * request codes 293 and 294, and onActivityResult repeats the action when the result code is 1.
 */
package com.zenvifen.ysy_member.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.zenvifen.common.download.DownloadInfo;
import com.zenvifen.common.download.DownloadManager;
import com.zenvifen.common.download.DownloadManager2;
import com.zenvifen.common.download.DownloadTask;
import com.zenvifen.common.net.networkapi.callback.ApiCallback;
import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.sdk.util.RequestSigner;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.activity.BaseControllerActivity;
import com.zenvifen.ysy_member.business.game.ui.GameDownloadHelper;
import com.zenvifen.ysy_member.business.game.util.PlatformUtil;
import com.zenvifen.ysy_member.business.my.download.MyDownloadHelper;
import com.zenvifen.ysy_member.business.webview.BaseWebViewActivity;
import com.zenvifen.ysy_member.callback.OnItemClickListener;
import com.zenvifen.ysy_member.controller.GCTabController;
import com.zenvifen.ysy_member.data.DataModule;
import com.zenvifen.ysy_member.download.EmptyDownloadTask;
import com.zenvifen.ysy_member.entity.GameDetailEntity;
import com.zenvifen.ysy_member.entity.GameStatusEntity;
import com.zenvifen.ysy_member.fragment.BaseGameDetailFragment;
import com.zenvifen.ysy_member.fragment.GameAccountFragment;
import com.zenvifen.ysy_member.fragment.GameGiftFragment;
import com.zenvifen.ysy_member.fragment.GameNewsFragment;
import com.zenvifen.ysy_member.guide.GuideManager;
import com.zenvifen.ysy_member.util.IntentNavigator;
import com.zenvifen.ysy_member.util.UmengAnalytics;
import com.zenvifen.ysy_member.networkapi.AppServiceManage;
import com.zenvifen.ysy_member.view.GameDetailHeaderView;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements ExpandedAppBarListener so each tab fragment can call back into the activity;
 * onScrolledToTop is the one override shown, and its body is empty.
 */
@ContentView(value = R.layout.my_game_detail)
public class GameDetailActivity extends BaseControllerActivity
        implements BaseGameDetailFragment.ExpandedAppBarListener {
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.upLayout)
    View upLayout;
    @BindView(R.id.gameHeaderView)
    GameDetailHeaderView gameHeaderView;
    @BindView(R.id.downLayout)
    View downLayout;
    @BindView(R.id.gameDownloadLayout)
    View gameDownloadLayout;
    /**
     * Stays null until the first successful detail load, and bindDetail uses that null to build
     * the tabs exactly once.
     */
    GCTabController tabController;
    @BindView(R.id.payLayout)
    View payLayout;
    @BindView(R.id.radio_page2)
    RadioButton radio_page2;
    @BindView(R.id.radio_page3)
    RadioButton radio_page3;
    @BindView(R.id.payButton)
    Button payButton;
    private String gameId;
    private Menu menu;
    /**
     * Created by initDownloadManager on the first detail load; onDestroy releases it only if it
     * exists.
     */
    private GameDownloadHelper downloadManager;
    /**
     * The latest entity from loadGameDetail, read by share, recharge, the download clicks and the
     * analytics calls.
     */
    private GameDetailEntity gameDetail;
    @BindView(R.id.tabProgressBar)
    ProgressBar tabProgressBar;
    @BindView(R.id.tabProgressText)
    TextView tabProgressText;
    private final int noValue = -1;
    private GameNewsFragment newsFragment;
    private GameGiftFragment giftFragment;
    private GameAccountFragment accountFragment;
    private UpdateReceiver updateReceiver;
    /**
     * Keeps the download helper to one instance even though each update broadcast reloads the
     * detail.
     */
    private boolean firstLoad = true;

    /**
     * True when the launching intent carries a non-empty EXTRA_ADPLAYER value; finish then reports
     * RESULT_OK (-1).
     */
    private boolean hasAdPlayer = false;
    @BindView(R.id.rootLayout)
    ViewGroup rootLayout;

    /**
     * Kept so that share can dismiss the guide popup that was shown after loading.
     */
    private PopupWindow guidePopup;

    /**
     * On the first call, adds the news tab always and the gift and account tabs only when the
     * entity has gifts or accounts, and all tabs share one Bundle holding the entity. Radio
     * buttons 2 and 3 are hidden first and then shown per added tab, so the tab bar matches the
     * fragments. For example, 2 gifts and 0 accounts give two fragments, with radio_page2 visible
     * and radio_page3 gone. The set of tabs is fixed by that first entity; later calls only push
     * new data into the existing fragments.
     */
    protected void bindDetail(GameDetailEntity entity) {
        if (tabController == null) {
            tabController = new GCTabController(context, getSupportFragmentManager());
            Bundle bundle = new Bundle();
            bundle.putSerializable("entity", entity);
            tabController.addFragment(newsFragment = new GameNewsFragment());
            newsFragment.setArguments(bundle);
            newsFragment.setOnExpandedAppBarLayoutListener(this);
            radio_page2.setVisibility(View.GONE);
            radio_page3.setVisibility(View.GONE);
            if (entity.getGift().size() > 0) {
                tabController.addFragment(giftFragment = new GameGiftFragment());
                giftFragment.setArguments(bundle);
                giftFragment.setOnExpandedAppBarLayoutListener(this);
                radio_page2.setVisibility(View.VISIBLE);
            }
            if (entity.getAccount().size() > 0) {
                tabController.addFragment(accountFragment = new GameAccountFragment());
                accountFragment.setArguments(bundle);
                accountFragment.setOnExpandedAppBarLayoutListener(this);
                radio_page3.setVisibility(View.VISIBLE);
            }
            // The controller is registered with the base activity under its simple class name
            // before its views, adapter and listeners are set up in that order.
            addController(tabController.getClass().getSimpleName(), tabController, true);
            tabController.setupViews();
            tabController.setupAdapter();
            tabController.setupListeners();
        } else {
            // already built: refresh the tabs with the new data
            tabController.setCurrentItem(tabController.getCurrentItem());
            newsFragment.showNews(entity);
            if (giftFragment != null) {
                giftFragment.showGifts(entity);
            }
            if (accountFragment != null) {
                accountFragment.showAccount(entity);
            }
        }
    }

    @Override
    protected void initData() {
        super.initData();
        setToolbarTitle("");
        // Later share and recharge URLs and both network calls use this id.
        gameId = getIntent().getStringExtra("EXTRA_GAME_ID");

        if (getIntent() != null) {
            hasAdPlayer = !TextUtils.isEmpty(getIntent().getStringExtra("EXTRA_ADPLAYER"));
        }

        // The download manager is a singleton; the factory gives an EmptyDownloadTask to any
        // download info whose URL is empty, and a normal DownloadTask otherwise.
        DownloadManager.getInstance().init(getApplication());
        MyDownloadHelper.init(getApplicationContext());
        DownloadManager.getInstance().setTaskFactory(new DownloadManager2.TaskFactory() {
            @Override
            public DownloadTask createTask(DownloadInfo downloadInfo) {
                return TextUtils.isEmpty(downloadInfo.getUrl()) ? new EmptyDownloadTask() : new DownloadTask();
            }
        });

        // Each "GAME_DETAIL_UPDATE" broadcast reruns loadData; onDestroy unregisters the receiver.
        updateReceiver = new UpdateReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("GAME_DETAIL_UPDATE");
        registerReceiver(updateReceiver, filter);

        // Every item of this menu calls share, whichever item was clicked.
        menu = initMenu(R.menu.menu_share, new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                share();
                return true;
            }
        });
        // Share shows once the details it shares have loaded, also after a failed status check.
        menu.getItem(0).setVisible(false);
    }

    @Override
    protected void loadData() {
        super.loadData();
        showLoading();
        AppServiceManage.getInstance()
                .getCommService()
                .checkGameStatus(gameId, new ApiCallback<GameStatusEntity>() {
                    @Override
                    public void onFailure(Throwable e) {
                        handleError(e);
                    }

                    @Override
                    public void onSuccess(GameStatusEntity statusEntity) {
                        hideLoading();
                        // Status "0" shows downLayout and fetches nothing; "1" shows upLayout and
                        // loads the detail. Any other status leaves both layouts as they were,
                        // with loading hidden.
                        if (statusEntity.getStatus().equals("0")) {
                            downLayout.setVisibility(View.VISIBLE);
                            menu.getItem(0).setVisible(false);
                            upLayout.setVisibility(View.GONE);
                        } else if (statusEntity.getStatus().equals("1")) {
                            downLayout.setVisibility(View.GONE);
                            menu.getItem(0).setVisible(false);
                            upLayout.setVisibility(View.VISIBLE);

                            loadGameDetail();
                        }
                    }
                });
    }

    private void loadGameDetail() {
        showLoading();
        AppServiceManage.getInstance().getCommService()
                .getGameDetail(getUserInfo().getToken(), gameId,
                        new ApiCallback<GameDetailEntity>() {
                            @Override
                            public void onFailure(Throwable throwable) {
                                handleError(throwable);
                            }

                            @Override
                            public void onSuccess(final GameDetailEntity g) {
                                hideLoading();
                                // The id is overwritten with the one from the intent, so share,
                                // recharge and downloads all use the id the screen was opened
                                // with.
                                g.setId(gameId);
                                gameDetail = g;

                                bindDetail(g);
                                payLayout.setVisibility(View.VISIBLE);
                                // The discount is shown as its plain string form.
                                payButton.setText(g.getDiscount() + "");
                                gameHeaderView.bindData(g);
                                menu.findItem(R.id.share).setVisible(true);

                                // Posted so the guide popup is created after pending UI work on
                                // rootLayout has run.
                                rootLayout.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        guidePopup = GuideManager.getInstance().showGameDetailGuide(context);
                                    }
                                });

                                // Reloads after the first one keep the helper built with the first
                                // entity.
                                if (firstLoad) {
                                    initDownloadManager(g);
                                    firstLoad = false;
                                }

                                rootLayout.setVisibility(View.VISIBLE);
                            }

                        });
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recharge();
            }
        });

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                if (offset == 0) {

                }

                if (offset == -gameHeaderView.getMeasuredHeight()) {

                }

                // The offset runs from 0 (expanded) to minus the header height (collapsed). For
                // example, a 300px header at offset -150 gives alpha 0.5, so the tab progress bar
                // and the header progress are each half visible. When fully collapsed, only the
                // tab bar progress shows.
                float alpha = Math.abs(offset) / (float) gameHeaderView.getMeasuredHeight();
                tabProgressBar.setAlpha(alpha);
                gameHeaderView.setProgressAlpha(1 - alpha);
            }
        });

        // The download layout and any child click in the header both trigger the same download
        // action on gameDetail.
        gameDownloadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadManager.onDownloadClick(gameDetail);
            }
        });

        gameHeaderView.setOnChildViewClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                downloadManager.onDownloadClick(gameDetail);
            }
        });
    }

    /**
     * Builds the helper for this entity with a status listener, and init is called only after the
     * listener is in place.
     */
    public void initDownloadManager(GameDetailEntity gameDetail) {
        downloadManager = new GameDownloadHelper(context,
                gameDetail, new GameDownloadHelper.OnStatusChangedListener() {
            @Override
            public void onStatusChanged(String status, DownloadInfo downloadInfo) {
                // The install prompt is only ever turned on here, never hidden.
                if (downloadManager.isInstalled()) {
                    gameHeaderView.setPromptVisible(true);
                }

                // A numeric progress shows only for download status 2 with a percent strictly
                // between 0 and 100. For example, 42 sets both bars to 42 and both texts to "42%",
                // while 0 or 100 falls through to the status text.
                if (downloadInfo != null
                        && downloadInfo.getStatus() == 2
                        && downloadInfo.getProgressPercent() > 0 && downloadInfo.getProgressPercent() < 100) {

                    updateProgress(downloadInfo.getProgressPercent());
                    updateProgressText(downloadInfo.getProgressPercent() + "%");
                } else {
                    // An empty package URL with a status other than 5 clears the text; every other
                    // case shows the helper's status string.
                    if (downloadInfo != null && TextUtils.isEmpty(downloadInfo.getUrl()) && downloadInfo.getStatus() != 5) {
                        //安装包为空
                        updateProgressText("");
                    } else {
                        updateProgressText(status);
                    }
                }
            }
        });
        downloadManager.init();
    }

    /**
     * Keeps the header and the collapsed tab bar showing the same progress.
     */
    private void updateProgress(int progress) {
        gameHeaderView.setProgress(progress);
        tabProgressBar.setProgress(progress);
    }

    /**
     * Keeps the header and the collapsed tab bar showing the same progress text.
     */
    private void updateProgressText(String text) {
        gameHeaderView.setProgressText(text);
        tabProgressText.setText(text);
    }

    /**
     * When logged in, signs a URL from the game id, type "1" and the session token, and opens it
     * in the web view together with a "title_platform" share label. Otherwise it opens login with
     * request 293, and onActivityResult calls share again after a result of 1.
     */
    private void share() {
        if (getUserInfo().isLogin()) {
            /** 生成签名URL */
            Map<String, String> params = new HashMap<>();
            params.put("", gameId);
            params.put("type", "1");
            params.put("token", DataModule.getInstance().getUserInfo().getToken());
            String signUrl = RequestSigner.signUrl("", params);
            String title = gameDetail.getTitle() + "_" + PlatformUtil.getPlatformName(gameDetail.getPlatform());
            Intent intent = new Intent(context, BaseWebViewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("extra_title", "");
            bundle.putString("extra_url", signUrl);
            bundle.putString("extra_share_game", title);
            intent.putExtras(bundle);
            IntentNavigator.startIntent(context, intent);
            // Sharing resets the game-detail guide and closes its popup if it was shown.
            if (guidePopup != null) {
                GuideManager.getInstance().resetGuide("TYPE_GAMEDETAIL");
                guidePopup.dismiss();
            }
        } else {
            IntentNavigator.openLoginForResult(this, GameDetailActivity.class.getName(), 293, 1);
        }

        // Recorded in both branches, so an attempt that goes to login counts once, and counts
        // again when it is retried.
        UmengAnalytics.getInstance().recordGameDetail(gameDetail, "game_share");
    }

    /**
     * Only result code 1 acts: request 293 repeats share and 294 repeats recharge.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 292 && resultCode == 1) {

        } else if (requestCode == 293 && resultCode == 1) {
            share();
        } else if (requestCode == 294 && resultCode == 1) {
            recharge();
        }
    }

    @Override
    public void onScrolledToTop() {
    }


    /**
     * When logged in, opens a signed recharge page built from the token and game id, for result
     * 295. Otherwise it opens login with request 294, which onActivityResult turns back into
     * recharge.
     */
    public void recharge() {
        if (getUserInfo().isLogin()) {
            String token = getUserInfo().getToken();
            getUserInfo().getBalance();

            /** 生成签名URL */
            Map<String, String> params = new HashMap<>();
            params.put("token", token);
            params.put("", gameId);
            String signUrl = RequestSigner.signUrl("", params);
            Intent intent = new Intent(context, BaseWebViewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("extra_title", "");
            bundle.putString("extra_url", signUrl);
            bundle.putString("extra_game_recharge", gameId);
            intent.putExtras(bundle);
            startActivityForResult(intent, 295);

        } else {
            IntentNavigator.openLoginForResult(this, GameDetailActivity.class.getName(), 294, 1);
        }

        // As with share, the event is recorded whether or not the user was logged in.
        UmengAnalytics.getInstance().recordGameDetail(gameDetail, "game_recharge");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (downloadManager != null) {
            downloadManager.release();
        }
        if (updateReceiver != null) {
            unregisterReceiver(updateReceiver);
        }
    }

    @Override
    public void finish() {
        // Callers that passed the ad player extra get RESULT_OK with an empty intent; all other
        // callers get the default result.
        if (hasAdPlayer)
            setResult(-1, new Intent());

        super.finish();
    }


    /**
     * Reruns the whole loadData, so the status check comes before the detail is fetched again.
     */
    class UpdateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadData();
        }
    }
}
