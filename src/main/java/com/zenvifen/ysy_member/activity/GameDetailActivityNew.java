/*
 * Shows the newer game detail screen on a pull-to-refresh list. GameDetailListController is handed
 * the list, refresh frame and download views, while this activity fetches data and styles the
 * title bar. A refresh calls checkGameStatus, and loadGameDetail stores the result in gameDetail
 * and passes it to the controller. Scrolling fades in a white title bar background and swaps the
 * bar's icons and download button. The activity listens to UserSession as a Toggleable and reloads
 * the detail on every setEnabled call.
 */
package com.zenvifen.ysy_member.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zenvifen.common.download.DownloadInfo;
import com.zenvifen.common.download.DownloadManager;
import com.zenvifen.common.download.DownloadManager2;
import com.zenvifen.common.download.DownloadTask;
import com.zenvifen.common.net.networkapi.callback.ApiCallback;
import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.sdk.util.ToastUtils;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.adapter.GameDetailAdapter;
import com.zenvifen.ysy_member.adapter.base.DataAdapter;
import com.zenvifen.ysy_member.base.activity.BaseRefreshAbsListControllerActivity;
import com.zenvifen.ysy_member.business.my.download.MyDownloadHelper;
import com.zenvifen.ysy_member.callback.VoidCallback;
import com.zenvifen.ysy_member.controller.GameDetailListController;
import com.zenvifen.ysy_member.controller.ShareController;
import com.zenvifen.ysy_member.common.session.Toggleable;
import com.zenvifen.ysy_member.common.session.UserSession;
import com.zenvifen.ysy_member.data.DataModule;
import com.zenvifen.ysy_member.download.EmptyDownloadTask;
import com.zenvifen.ysy_member.entity.GameDetailEntity;
import com.zenvifen.ysy_member.entity.GameStatusEntity;
import com.zenvifen.ysy_member.entity.SignRuleEntity;
import com.zenvifen.ysy_member.image.GlideImageLoader;
import com.zenvifen.ysy_member.image.UmengTracker;
import com.zenvifen.ysy_member.util.DisplayUtil;
import com.zenvifen.ysy_member.util.IntentNavigator;
import com.zenvifen.ysy_member.util.SpUtil;
import com.zenvifen.ysy_member.networkapi.AppServiceManage;
import com.zenvifen.ysy_member.networkapi.NetConfig;
import com.zenvifen.ysy_member.view.GameDetailNewTopView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

/**
 * The list's item type is GameDetailEntity; Toggleable lets UserSession notify this screen of
 * session changes.
 */
@ContentView(value = R.layout.ac_game_detail_new)
public class GameDetailActivityNew extends BaseRefreshAbsListControllerActivity<GameDetailEntity> implements Toggleable {
    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.contentView)
    ListView contentView;

    @BindView(R.id.share)
    ImageView share;

    @BindView(R.id.refreshFrameLayout)
    PtrFrameLayout refreshFrameLayout;

    @BindView(R.id.gameDownload)
    View download;

    @BindView(R.id.tv_download_status)
    TextView tv_download_status;

    @BindView(R.id.pb_download)
    ProgressBar pb_download;

    @BindView(R.id.payLayout)
    View payLayout;

    @BindView(R.id.pay)
    Button pay;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.titleGameIcon)
    ImageView titleGameIcon;

    @BindView(R.id.titleLine)
    View titleLine;

    /**
     * Receives the list and download views in initView, and supplies the download helper used by
     * the download click.
     */
    GameDetailListController listController;

    String gameId;

    /**
     * Null until loadGameDetail succeeds; the download click and recharge pass it on as it is.
     */
    GameDetailEntity gameDetail;

    /**
     * True when EXTRA_ADPLAYER is non-empty; finish then reports RESULT_OK (-1).
     */
    private boolean hasAdPlayer = false;


    @Override
    protected DataAdapter<GameDetailEntity> createAdapter() {
        return new GameDetailAdapter(context);
    }

    @Override
    protected void initView() {
        super.initView();
        gameId = getIntent().getStringExtra("EXTRA_GAME_ID");
        hasAdPlayer = !TextUtils.isEmpty(getIntent().getStringExtra("EXTRA_ADPLAYER"));

        // Only launches that carry the ad player extra set up the download manager and its task
        // factory here. The factory gives an EmptyDownloadTask to infos with an empty URL.
        if(hasAdPlayer){
            DownloadManager.getInstance().init(getApplication());
            MyDownloadHelper.init(getApplicationContext());
            DownloadManager.getInstance().setTaskFactory(new DownloadManager2.TaskFactory() {
                @Override
                public DownloadTask createTask(DownloadInfo downloadInfo) {
                    return TextUtils.isEmpty(downloadInfo.getUrl()) ? new EmptyDownloadTask() : new DownloadTask();
                }
            });
        }

        // The controller gets the progress bar and status text so it can update the download
        // display itself.
        listController = new GameDetailListController(context, gameId, contentView, refreshFrameLayout, pb_download, tv_download_status);
        addController(listController.getClass().getSimpleName(), listController, true);

    }

    @OnClick({R.id.back, R.id.gameDownload, R.id.share, R.id.pay})
    protected void click(View view) {
        switch (view.getId()) {
            // Pay and share require a login; otherwise login is opened without a request code, so
            // the tapped action is not repeated afterwards.
            case R.id.pay: {
                UmengTracker.getInstance().trackEvent("game_detail_recharge_click");
                if (DataModule.getInstance().getUserInfo().isLogin()) {
                    goToRecharge();
                } else {
                    IntentNavigator.openLogin(context);
                }
                break;
            }
            case R.id.back: {
                goBack();
                break;
            }
            case R.id.share: {
                UmengTracker.getInstance().trackEvent("game_detail_share_click");
                if (DataModule.getInstance().getUserInfo().isLogin()) {
                    share();
                } else {
                    IntentNavigator.openLogin(context);
                }
                break;
            }
            case R.id.gameDownload: {
                // Delegates to the controller's helper with the current gameDetail.
                listController.getDownloadHelper().onDownloadClick(gameDetail);
                break;
            }
        }
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Registered here and removed in onDestroy; every session change calls setEnabled.
        UserSession.getInstance().addListener(this);
        setOnRefreshListener(new VoidCallback() {
            @Override
            public void onTrigger() {
                // A pull to refresh starts again from the status check.
                onRefresh();
            }
        });

        getRefreshList().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Any exception, for example when the first child is not the header view, is
                // printed and that scroll update is skipped.
                try {
                    GameDetailNewTopView headerView;

                    headerView = (GameDetailNewTopView) contentView.getChildAt(0);
                    // The fade distance is the banner height plus 56dp.
                    float headHeight = headerView.getBanner().getHeight() + DisplayUtil.dp2px(56.0F, context);
                    // For example, a 400px banner plus 168px (56dp at density 3) gives 568. A
                    // scroll offset of 284 then yields 0.5: white icons and a background alpha of
                    // 127. An offset of 600 yields 1.056, which is clamped to 1.
                    float alpha = Math.abs(getScrollOffset()) / headHeight;

                    if (alpha > 1) {
                        alpha = 1f;
                    }
                    // Above 0.66 the bar switches to dark icons and text and shows the game icon
                    // and divider. The download button also moves from the header into the bar,
                    // unless the stored flag read with default false is true.
                    if (alpha > 0.66 && alpha <= 1) {
                        GameDetailActivityNew.this.share.setImageResource(R.mipmap.ic_share_black);
                        GameDetailActivityNew.this.back.setImageResource(R.mipmap.ic_back_black);
                        GameDetailActivityNew.this.title.setTextColor(getResources().getColor(R.color.color_4a4a4a));
                        GameDetailActivityNew.this.titleGameIcon.setVisibility(View.VISIBLE);
                        GameDetailActivityNew.this.download.setVisibility(SpUtil.getBoolean2("", false) ? View.GONE : View.VISIBLE);
                        headerView.getDownload().setVisibility(View.INVISIBLE);
                        GameDetailActivityNew.this.titleLine.setVisibility(View.VISIBLE);
                    } else if (alpha <= 0.66 && alpha >= 0) {
                        GameDetailActivityNew.this.share.setImageResource(R.mipmap.ic_share);
                        GameDetailActivityNew.this.back.setImageResource(R.mipmap.ic_back_white);
                        GameDetailActivityNew.this.title.setTextColor(getResources().getColor(R.color.white));
                        GameDetailActivityNew.this.titleGameIcon.setVisibility(View.GONE);
                        GameDetailActivityNew.this.download.setVisibility(View.GONE);
                        headerView.getDownload().setVisibility(SpUtil.getBoolean2("", false) ? View.INVISIBLE : View.VISIBLE);
                        GameDetailActivityNew.this.titleLine.setVisibility(View.GONE);
                    }
                    // The background's alpha is 255 times the clamped fade, so it is fully opaque
                    // white at 1.
                    container.setBackgroundColor(Color.argb((int) (255 * alpha), 255, 255, 255));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void onRefresh() {
        checkGameStatus();
    }

    private void checkGameStatus() {
        AppServiceManage.getInstance().getCommService()
                .checkGameStatus(gameId, new ApiCallback<GameStatusEntity>() {
                    @Override
                    public void onFailure(Throwable e) {
                        handleError(e);
                        // The error is shown both through the base handler and in the list itself.
                        getRefreshList().showError(e);
                    }

                    @Override
                    public void onSuccess(GameStatusEntity statusEntity) {
                        hideLoading();
                        if (statusEntity.getStatus().equals("")) {
                            ToastUtils.show("");
                            getRefreshList().showEmpty();
                        } else if (statusEntity.getStatus().equals("")) {
                            loadGameDetail();
                        }
                    }
                });
    }

    private void loadGameDetail() {
        // Logged-out users send an empty token, so the detail still loads without a login.
        final String token=getUserInfo().isLogin() ? getUserInfo().getToken() : "";
        AppServiceManage.getInstance().getCommService()
                .getGameDetailNew(token, gameId, NetConfig.getGroupId(),
                        new ApiCallback<GameDetailEntity>() {
                            @Override
                            public void onFailure(Throwable throwable) {
                                handleError(throwable);
                                getRefreshList().showError(throwable);
                            }

                            @Override
                            public void onSuccess(final GameDetailEntity g) {
                                // When the stored flag is true, gifts are removed from the entity,
                                // and the share and pay controls below are hidden.
                                if (SpUtil.getBoolean2("", false)){
                                    g.getGift().clear();
                                }
                                gameDetail = g;
                                UmengTracker.getInstance().trackEventWithAttribute("game_detail_view_show", 1000, g.getName());
                                gameDetail.setId(gameId);
                                title.setText(gameDetail.getTitle());
                                share.setVisibility(SpUtil.getBoolean2("", false) ? View.GONE : View.VISIBLE);
                                GlideImageLoader.loadImageWithDefaultMode(context, gameDetail.getIcon(), 4, titleGameIcon);
                                payLayout.setVisibility(SpUtil.getBoolean2("", false) ? View.GONE : View.VISIBLE);
                                listController.setGameDetail(gameDetail);
                                // The refresh list gets an empty data set, while the detail
                                // reaches the controller through setGameDetail just above.
                                getRefreshList().setData(new ArrayList<GameDetailEntity>());

                            }

                        });
    }

    private void goToRecharge() {
        // The recharge screen receives the whole entity serialized as a JSON string by fastjson.
        IntentNavigator.openGamePay(context, JSON.toJSONString(gameDetail));
    }

    /**
     * Asks the server for a signed share URL with the session token. If the returned URL equals
     * the empty literal, a ShareController shows the share dialog for type 1 and this game;
     * otherwise that URL opens as a web page.
     */
    private void share() {
        try {
            showLoadingDialog("");

            AppServiceManage.getInstance().getCommService().getSignShareUrl(DataModule.getInstance().getUserInfo().getToken(), new ApiCallback<SignRuleEntity>() {
                @Override
                public void onFailure(Throwable throwable) {
                    handleError(throwable);
                }

                @Override
                public void onSuccess(SignRuleEntity signRuleEntity) {
                    hideLoading();
                    if ("".equals(signRuleEntity.getUrl())) {
                        // The controller is created on first use and kept, so that
                        // onActivityResult can forward results to it.
                        if (shareController == null) {
                            shareController = new ShareController(context);
                        }
                        shareController.setShareType(1);
                        shareController.setShareId(gameId);
                        shareController.showShareDialog();

                    } else {
                        IntentNavigator.openWebPage(context, "", signRuleEntity.getUrl());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Estimates the scroll distance in pixels as the first visible position times the first
     * child's height, plus how far that child sits above the top. For example, position 2 with a
     * 300px child at top -50 gives 650. An empty list gives 0.
     */
    public int getScrollOffset() {
        int scrollY = 0;
        View view = contentView.getChildAt(0);
        if (view != null) {
            final int firstPosition = contentView.getFirstVisiblePosition();
            final int top = -view.getTop();
            scrollY = firstPosition * view.getHeight() + top;
        }
        return scrollY;
    }

    ShareController shareController;

    @Override
    public void finish() {

        if (hasAdPlayer)
            setResult(-1, new Intent());

        super.finish();
    }

    /**
     * Ignores the flag and reloads on every session change, so the token-dependent detail is
     * refreshed.
     */
    @Override
    public void setEnabled(boolean isEnabled) {
        loadGameDetail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UserSession.getInstance().removeListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are forwarded so that share flows started by the ShareController can finish.
        super.onActivityResult(requestCode, resultCode, data);
        if (shareController != null) {
            shareController.handleActivityResult(requestCode,resultCode,data);
        }
    }
}
