/*
 * Runs the paged game list screen with pull-to-refresh and a top bar that fades in as the list
 * scrolls. A refresh of page 1 starts two independent request paths. One loads the floating
 * activity image for a logged-in user. The other chains banner, then hot games, then the first
 * page of all games. Each step stores its result in a field and only starts the next step on
 * success, so the last step can merge all three into one index entity for the controller. Pages
 * after 1 skip the chain and only fetch all games. Scroll events recolour the bar, and onChanged
 * toggles the unread-message badge.
 */
package com.zenvifen.ysy_member.fragment;

import android.graphics.Color;
import android.os.Build;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.sdk.util.ToastUtils;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.adapter.GameAdapter;
import com.zenvifen.ysy_member.adapter.base.DataAdapter;
import com.zenvifen.ysy_member.base.fragment.BaseRefreshAbsListControllerFragment;
import com.zenvifen.ysy_member.business.message.ui.MessageCenterActivity;
import com.zenvifen.ysy_member.business.my.ui.MyDownloadActivity;
import com.zenvifen.ysy_member.callback.BooleanCallback;
import com.zenvifen.ysy_member.callback.IntCallback;
import com.zenvifen.ysy_member.common.session.UserSession;
import com.zenvifen.ysy_member.controller.ActivityPopupController;
import com.zenvifen.ysy_member.controller.GameListController;
import com.zenvifen.ysy_member.entity.ActivityModel;
import com.zenvifen.ysy_member.entity.GameDetailEntity;
import com.zenvifen.ysy_member.entity.GameIndexEntity;
import com.zenvifen.ysy_member.image.GlideImageLoader;
import com.zenvifen.ysy_member.image.UmengTracker;
import com.zenvifen.ysy_member.networkapi.AppServiceManage;
import com.zenvifen.ysy_member.networkapi.NetConfig;
import com.zenvifen.ysy_member.util.IntentNavigator;
import com.zenvifen.ysy_member.util.SpUtil;
import com.zenvifen.ysy_member.view.GameHeaderView;

import in.srain.cube.views.ptr.PtrFrameLayout;

@ContentView(R.layout.fm_game)
public class GameFragment extends BaseRefreshAbsListControllerFragment<GameDetailEntity> implements BooleanCallback {


    @BindView(R.id.refreshFrameLayout) protected PtrFrameLayout refreshFrameLayout;

    @BindView(R.id.contentView) protected ListView contentView;
    /**
     * Set by createAdapter and handed to the controller in initController. A successful page-1
     * load assigns a new instance here and on the list, but the controller keeps the instance it
     * was constructed with.
     */
    protected GameAdapter adapter;
    protected GameListController controller;


    @BindView(R.id.search) protected RelativeLayout search;
    @BindView(R.id.iv_search) protected ImageView iv_search;
    @BindView(R.id.floatView) protected ImageView floatView;
    @BindView(R.id.msg) protected ImageView msg;
    @BindView(R.id.download) protected ImageView download;

    //用于处理消息中心未读数 Start
    @Nullable
    @BindView(R.id.iv_msg_read) protected ImageView iv_msg_read;//是否有未读消息
    //用于处理消息中心未读数 End

    @Nullable
    @BindView(R.id.cubeLayout) protected View cubeLayout;


    /**
     * Keeps the adapter in a field because initController passes this same instance to the
     * controller, so createAdapter must have run before initController.
     */
    @Override protected DataAdapter<GameDetailEntity> createAdapter() {
        adapter = new GameAdapter(context);
        return adapter;
    }

    @Override protected void initController() {
        super.initController();
        controller = new GameListController(context, contentView, adapter, refreshFrameLayout);
        addController(controller, true);
    }

    /**
     * Search opens with the game search type. Messages go through openIfLoggedIn. Downloads open
     * directly.
     */
    @OnClick({R.id.search, R.id.msg, R.id.download}) protected void click(View v) {
        switch (v.getId()) {
            case R.id.search:
                UmengTracker.getInstance().trackEvent("game_searchbar_click");

                IntentNavigator.openSearch(context, "TYPE_GAME");
                break;
            case R.id.msg:
                IntentNavigator.openIfLoggedIn(context, MessageCenterActivity.class);
                break;
            case R.id.download:
                IntentNavigator.openActivity(context, MyDownloadActivity.class);

                break;
        }
    }

    @Override protected void onViewShow() {
        super.onViewShow();
        UmengTracker.getInstance().trackEvent("game_view_show");

        //根据配置文件判断是否显示下载按钮
        download.setVisibility(SpUtil.getBoolean2("isPlatformCtrl", false) ? View.INVISIBLE
                : View.VISIBLE);
    }

    @Override protected void bindListeners() {
        super.bindListeners();
        // The refresh controller reports which page it wants, and loadPage decides which requests
        // that page needs.
        getRefreshController().setOnRefreshPageListener(new IntCallback() {
            @Override public void onSelected(int page) {
                loadPage(page);
            }
        });

        getRefreshController().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int
                    totalItemCount) {
                try {
                    // Uses the first visible row as the header. When the header has scrolled out,
                    // that row is another view, the cast throws and is caught below, and the bar
                    // keeps its last look.
                    float height = ((GameHeaderView) contentView.getChildAt(0)).getBannerView()
                            .getHeight();
                    // Scroll offset as a fraction of banner height. Offset 150 with a 300-high
                    // banner gives 0.5; offset 600 gives 2, which is clamped to 1 next.
                    float alpha = Math.abs(getScrollOffset()) / height;
                    if (alpha > 1) {
                        alpha = 1;
                    }
                    // Above half the banner scrolled, the bar switches to dark icons for the white
                    // background. At exactly 0.5 it still uses the light set.
                    if (alpha > 0.5 && alpha <= 1) {
                        msg.setImageResource(R.mipmap.ic_message_black);
                        download.setImageResource(R.mipmap.ic_download_black);
                        iv_search.setImageResource(R.mipmap.ic_search_dark);
                        search.setBackgroundResource(R.drawable.bg_f8f8f8_r4);
                    } else if (alpha <= 0.5 && alpha >= 0) {
                        msg.setImageResource(R.mipmap.ic_message);
                        download.setImageResource(R.mipmap.ic_download);
                        iv_search.setImageResource(R.mipmap.ic_search);
                        search.setBackgroundResource(R.drawable.bg_f2f2f2_alpha_r4);
                    }

                    // Background opacity follows the fraction. 0.5 gives (int)127.5 = 127, and 1
                    // gives a fully opaque white bar.
                    container.setBackgroundColor(Color.argb((int) (alpha * 255), 255, 255, 255));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Page 1 rebuilds the whole screen, so it reloads the float window and starts the banner
     * chain, whose last step fetches page 1 of all games. Later pages only need more games.
     */
    private void loadPage(final int page) {
        if (page == 1) {
            loadFloatWindow();
            loadBanner();
        } else {
            loadAllGames(page);
        }
    }

    private void loadFloatWindow() {
        // Skipped when logged out, since the request needs the session token. Errors are ignored
        // and leave the float view unchanged.
        if (UserSession.getInstance().isLoggedIn()) {
            String token = UserSession.getInstance().getUserInfo().getToken();
            AppServiceManage.getInstance().getCommService().getFloatWindow(token,
                    new ResultCallback<ActivityModel>() {
                @Override public void onError(Throwable t) {
                }

                @Override public void onSuccess(final ActivityModel model) {
                    // Any status other than "0" shows the image. The model is final so the click
                    // listener can pass it to the popup controller.
                    if (!"0".equals(model.getStatus())) {
                        GlideImageLoader.loadImageWithDefaultMode(context, model.getImg(),
                                5, floatView);
                        floatView.setOnClickListener(new View.OnClickListener() {
                            @Override public void onClick(View v) {
                                new ActivityPopupController(context).open(model);
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Results of the earlier chain steps, read when page 1 of all games arrives. Each step only
     * runs after the previous one succeeded, so at merge time both hold the current refresh's
     * data.
     */
    private GameIndexEntity hotGamesIndex;
    private GameIndexEntity bannerIndex;

    private void loadBanner() {
        AppServiceManage.getInstance().getCommService().getBanner("1",
                new ResultCallback<GameIndexEntity>() {
            // A failure shows the message, reports the failure to the refresh controller and ends
            // the chain, so hot games and all games are not requested.
            @Override public void onError(Throwable error) {
                ToastUtils.show(error.getLocalizedMessage());
                getRefreshController().onLoadFailed(error);
            }

            @Override public void onSuccess(GameIndexEntity data) {
                bannerIndex = data;
                loadHotGames();
            }
        });
    }

    /**
     * Second step of the page-1 chain, reached only from a successful banner load. The same error
     * handling stops the chain here too.
     */
    private void loadHotGames() {
        AppServiceManage.getInstance().getCommService().getHotGamesNew(NetConfig.getGroupId(), "4",
                new ResultCallback<GameIndexEntity>() {
            @Override public void onError(Throwable error) {
                ToastUtils.show(error.getLocalizedMessage());
                getRefreshController().onLoadFailed(error);
            }

            @Override public void onSuccess(GameIndexEntity data) {
                hotGamesIndex = data;
                loadAllGames(1);
            }
        });
    }

    private void loadAllGames(final int page) {
        // The page number travels to the service as a string, for example "3".
        AppServiceManage.getInstance().getCommService().getIndexAllGames(NetConfig.getGroupId(),
                String.valueOf(page), new ResultCallback<GameIndexEntity>() {
            @Override public void onError(Throwable error) {
                ToastUtils.show(error.getLocalizedMessage());
                getRefreshController().onLoadFailed(error);
            }

            @Override public void onSuccess(GameIndexEntity data) {
                if (page == 1) {
                    // Page 1 replaces the list's adapter with a fresh one, so rows from an earlier
                    // refresh are not kept.
                    adapter = null;
                    adapter = new GameAdapter(context);
                    contentView.setAdapter(adapter);

                    GameIndexEntity gameIndexEntity = new GameIndexEntity();
                    gameIndexEntity.setBanners(bannerIndex.getBanners());
                    gameIndexEntity.setHotGames(hotGamesIndex.getHotGames());
                    gameIndexEntity.setAllGames(data.getAllGames());


                    // Inserts an item with view type 1 at position 0 of the all-games list ahead
                    // of the game rows. It is delivered with the page-1 rows, so page 1 reports
                    // one more row than the server returned.
                    GameDetailEntity gameDetailEntity = new GameDetailEntity();
                    gameDetailEntity.setVhType(1);
                    gameIndexEntity.getAllGames().add(0, gameDetailEntity);

                    //无banner时内容区位于顶部栏下方,有banner时去掉该规则
                    if (gameIndexEntity.getBanners() == null || gameIndexEntity.getBanners()
                            .size() == 0) {

                        RelativeLayout.LayoutParams params = ((RelativeLayout.LayoutParams)
                                cubeLayout.getLayoutParams());
                        params.addRule(RelativeLayout.BELOW, R.id.container);
                        cubeLayout.setLayoutParams(params);

                    } else {
                        RelativeLayout.LayoutParams params = ((RelativeLayout.LayoutParams)
                                cubeLayout.getLayoutParams());
                        // RelativeLayout.removeRule exists only from API 17, so on older devices
                        // the BELOW rule stays in place once added.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES
                                .JELLY_BEAN_MR1) {
                            params.removeRule(RelativeLayout.BELOW);
                        }
                        // Reassigning the params is what makes the changed rule take effect in
                        // layout.
                        cubeLayout.setLayoutParams(params);
                    }
                    controller.setIndexData(gameIndexEntity);

                    // Passes the list with the placeholder item to the refresh controller. For
                    // later pages the raw list is passed as is.
                    getRefreshController().onLoadSuccess(gameIndexEntity.getAllGames());
                } else {
                    getRefreshController().onLoadSuccess(data.getAllGames());
                }
            }
        });
    }

    /**
     * 计算滚动的距离
     */
    public int getScrollOffset() {
        // Estimates how far the list has scrolled, assuming every row above is as tall as the
        // first visible row. With first visible position 2, row height 100 and a row top of -30,
        // the result is 30 + 200 = 230. An empty list gives 0.
        int scrollY = 0;

        View c = contentView.getChildAt(0); //this is the first visible row
        if (c != null) {
            int firstVisiblePosition = contentView.getFirstVisiblePosition();
            scrollY = -(c.getTop()) + firstVisiblePosition * c.getHeight();
        }
        return scrollY;
    }

    @Override public void onChanged(final boolean visible) {
        if (iv_msg_read != null) {
            // Posts to the badge view's queue so the visibility change runs on the UI thread,
            // whatever thread reports the unread state.
            iv_msg_read.post(new Runnable() {
                @Override public void run() {
                    iv_msg_read.setVisibility(visible ? View.VISIBLE : View.GONE);
                }
            });
        }
    }

}
