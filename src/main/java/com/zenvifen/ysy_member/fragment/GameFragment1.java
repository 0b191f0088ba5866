/*
 * Runs a game screen built from sections rather than a paged list: banners, game columns and game
 * specials, plus a hot search word and a floating activity image. One pull-to-refresh starts three
 * independent paths. The float window and the hot word each update their own view. The third
 * chains banner, then columns, then specials, storing each result in a field. Only the final step
 * hands all three to the controller and reports success to the refresh controller, with an empty
 * row list because the sections are shown through the controller.
 */
package com.zenvifen.ysy_member.fragment;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.zenvifen.ysy_member.callback.VoidCallback;
import com.zenvifen.ysy_member.common.session.UserSession;
import com.zenvifen.ysy_member.controller.ActivityPopupController;
import com.zenvifen.ysy_member.controller.GameSpecialController;
import com.zenvifen.ysy_member.entity.ActivityModel;
import com.zenvifen.ysy_member.entity.GameCulumnInfo;
import com.zenvifen.ysy_member.entity.GameDetailEntity;
import com.zenvifen.ysy_member.entity.GameIndexEntity;
import com.zenvifen.ysy_member.entity.GameSpecialInfo;
import com.zenvifen.ysy_member.entity.SearchInfo;
import com.zenvifen.ysy_member.image.GlideImageLoader;
import com.zenvifen.ysy_member.image.UmengTracker;
import com.zenvifen.ysy_member.networkapi.AppServiceManage;
import com.zenvifen.ysy_member.util.IntentNavigator;
import com.zenvifen.ysy_member.util.SpUtil;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

@ContentView(R.layout.fm_game1)
public class GameFragment1 extends BaseRefreshAbsListControllerFragment<GameDetailEntity> implements BooleanCallback {


    @BindView(R.id.refreshFrameLayout) protected PtrFrameLayout refreshFrameLayout;

    @BindView(R.id.contentView) protected ListView contentView;
    protected GameAdapter adapter;
    protected GameSpecialController controller;


    @BindView(R.id.search) protected RelativeLayout search;
    @BindView(R.id.iv_search) protected ImageView iv_search;
    @BindView(R.id.floatView) protected ImageView floatView;
    @BindView(R.id.msg) protected ImageView msg;
    @BindView(R.id.download) protected ImageView download;
    /**
     * Shows the current hot search term under the search bar, filled by loadHotWords.
     */
    @BindView(R.id.hotWords) protected TextView hotWords;

    //用于处理消息中心未读数 Start
    @Nullable
    @BindView(R.id.iv_msg_read) protected ImageView iv_msg_read;//是否有未读消息
    //用于处理消息中心未读数 End


    @Override protected DataAdapter<GameDetailEntity> createAdapter() {
        // Stored in a field because initController passes this same instance to the section
        // controller.
        adapter = new GameAdapter(context);
        return adapter;
    }

    @Override protected void initController() {
        super.initController();
        controller = new GameSpecialController(context, contentView, adapter, refreshFrameLayout);
        addController(controller, true);
    }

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

        // This screen refreshes as a whole and takes no page number, unlike the paged list screen.
        getRefreshController().setOnRefreshListener(new VoidCallback() {
            @Override public void onTrigger() {
                refreshAll();
            }
        });
    }

    /**
     * The three calls run independently. Only the banner chain reports success or failure to the
     * refresh controller, so a failed hot word or float window request does not fail the refresh.
     */
    private void refreshAll() {
        loadFloatWindow();
        loadHotWords();
        loadBanner();
    }

    private void loadHotWords() {
        AppServiceManage.getInstance().getCommService().getSearchKey(
                new ResultCallback<SearchInfo>() {
                    @Override public void onError(Throwable t) {
                        // A failed request clears any earlier hot word instead of leaving stale
                        // text.
                        hotWords.setText("");
                    }

                    @Override public void onSuccess(SearchInfo info) {
                        // An empty or missing name leaves the text blank. Otherwise the name is
                        // shown after the "everyone is searching" prefix.
                        hotWords.setText(TextUtils.isEmpty(info.getName()) ? "" : "大家都在搜：" + info
                                .getName());
                    }
                });
    }

    private void loadFloatWindow() {
        if (UserSession.getInstance().isLoggedIn()) {
            String token = UserSession.getInstance().getUserInfo().getToken();
            AppServiceManage.getInstance().getCommService().getFloatWindow(token,
                    new ResultCallback<ActivityModel>() {
                @Override public void onError(Throwable t) {
                }

                @Override public void onSuccess(final ActivityModel model) {
                    if (!"0".equals(model.getStatus())) {
                        // The float view is made visible before the image load starts.
                        floatView.setVisibility(View.VISIBLE);
                        // 先显示,再加载图片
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
     * Holds the banner result until the last step of the chain, which reads it only after this
     * step succeeded.
     */
    private GameIndexEntity bannerIndex;

    private void loadBanner() {
        AppServiceManage.getInstance().getCommService().getBanner("1",
                new ResultCallback<GameIndexEntity>() {
                    @Override public void onError(Throwable error) {
                        ToastUtils.show(error.getLocalizedMessage());
                        getRefreshController().onLoadFailed(error);
                    }

                    @Override public void onSuccess(GameIndexEntity data) {
                        bannerIndex = data;
                        loadColumns();
                    }
                });
    }

    /**
     * Holds the column result from the second step for the final hand-off to the controller.
     */
    private List<GameCulumnInfo> columnList;

    private void loadColumns() {
        AppServiceManage.getInstance().getCommService().getGameColumn(
                new ResultCallback<List<GameCulumnInfo>>() {
                    @Override public void onError(Throwable error) {
                        ToastUtils.show(error.getLocalizedMessage());
                        getRefreshController().onLoadFailed(error);
                    }

                    @Override public void onSuccess(List<GameCulumnInfo> data) {
                        columnList = data;
                        loadSpecials();
                    }
                });
    }

    /**
     * Set in the last step and passed straight to the controller.
     */
    private List<GameSpecialInfo> specialList;

    private void loadSpecials() {
        AppServiceManage.getInstance().getCommService().getGameSpecial(
                new ResultCallback<List<GameSpecialInfo>>() {
                    @Override public void onError(Throwable error) {
                        ToastUtils.show(error.getLocalizedMessage());
                        getRefreshController().onLoadFailed(error);
                    }

                    @Override public void onSuccess(List<GameSpecialInfo> data) {
                        specialList = data;

                        // Banners, columns and specials reach the controller together, so all
                        // three sections come from the same successful refresh.
                        controller.setBanners(bannerIndex.getBanners());
                        controller.setColumns(columnList);
                        controller.setSpecials(specialList);
                        // Reports success with no list rows, since this screen's content is shown
                        // through the controller's sections, not adapter items.
                        getRefreshController().onLoadSuccess(new ArrayList());
                    }
                });
    }


    /**
     * Posts the change to the badge view so it runs on the UI thread. A layout without the badge
     * makes this a no-op.
     */
    @Override public void onChanged(final boolean visible) {
        if (iv_msg_read != null) {
            iv_msg_read.post(new Runnable() {
                @Override public void run() {
                    iv_msg_read.setVisibility(visible ? View.VISIBLE : View.GONE);
                }
            });
        }
    }


}
