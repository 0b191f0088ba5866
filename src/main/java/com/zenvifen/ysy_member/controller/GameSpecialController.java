package com.zenvifen.ysy_member.controller;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.zenvifen.common.download.DownloadInfo;
import com.zenvifen.common.download.DownloadManager;
import com.zenvifen.common.download.listener.DownloadListenerAdapter;
import com.zenvifen.ysy_member.adapter.GameAdapter;
import com.zenvifen.ysy_member.base.controller.BaseController;
import com.zenvifen.ysy_member.callback.OnItemClickListener;
import com.zenvifen.ysy_member.entity.BannerEntity;
import com.zenvifen.ysy_member.entity.GameCulumnInfo;
import com.zenvifen.ysy_member.entity.GameDetailEntity;
import com.zenvifen.ysy_member.entity.GameSpecialInfo;
import com.zenvifen.ysy_member.util.IntentNavigator;
import com.zenvifen.ysy_member.view.GameColumnView;
import com.zenvifen.ysy_member.view.GameSpecialView;
import com.zenvifen.ysy_member.view.banner.BannerView;

import java.util.List;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Specials page of the games tab: the list's headers are the banners, the five column entries and
 * one GameSpecialView per special, in that order; the screen leaves the rows themselves empty.
 * A tap on a special's banner or title opens the games of its type, a tap on one of its games opens
 * that game's detail, and the special's download buttons follow the download manager.
 */
public class GameSpecialController extends BaseController {
    private final BannerView bannerView;
    private final GameColumnView columnView;
    private final LinearLayout specialLayout;

    /**
     * Held here because the download manager keeps its listeners only weakly.
     */
    private final DownloadListenerAdapter downloadListener = new DownloadListenerAdapter() {
        @Override
        public void onProgress(DownloadInfo info) {
            refresh(info);
        }

        @Override
        public void onFinish(DownloadInfo info) {
            refresh(info);
        }

        @Override
        public void onStop(DownloadInfo info) {
            refresh(info);
        }

        @Override
        public void onError(DownloadInfo info, String errorMsg) {
            refresh(info);
        }

        @Override
        public void onAdd(DownloadInfo info) {
            refresh(info);
        }

        @Override
        public void onRemove(DownloadInfo info) {
            refresh(info);
        }
    };

    /**
     * @param adapter       the list's rows, which stay empty on this page
     * @param refreshLayout the list's pull-to-refresh frame, kept still while the banner is swiped
     */
    public GameSpecialController(Context context, ListView listView, GameAdapter adapter,
                                 PtrFrameLayout refreshLayout) {
        super(context);
        bannerView = new BannerView(context);
        bannerView.setRefreshLayout(refreshLayout);
        columnView = new GameColumnView(context);
        specialLayout = new LinearLayout(context);
        specialLayout.setOrientation(LinearLayout.VERTICAL);
        // The headers show in the order added: banners, columns, specials.
        listView.addHeaderView(bannerView);
        listView.addHeaderView(columnView);
        listView.addHeaderView(specialLayout);
        // Registered for the controller's lifetime; onDestroy removes it, so it must be called.
        DownloadManager.getInstance().getListenerDispatcher().addListener(downloadListener);
    }

    /**
     * Shows the banners; none hides the banner.
     */
    public void setBanners(List<BannerEntity> banners) {
        bannerView.setData(banners);
    }

    public void setColumns(List<GameCulumnInfo> columns) {
        columnView.setColumns(columns);
    }

    /**
     * Replaces the specials.
     */
    public void setSpecials(List<GameSpecialInfo> specials) {
        // Cleared first so repeated calls replace the specials rather than stack them; a null list
        // leaves none.
        specialLayout.removeAllViews();
        for (int i = 0; specials != null && i < specials.size(); i++) {
            GameSpecialView specialView = new GameSpecialView(context);
            specialView.bindInfo(specials.get(i));
            specialView.setOnChildViewClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position, Object data) {
                    switch (position) {
                        case 97: // banner or title of the special
                            // For 97 the data is the special; for 99 it is the game's
                            // GameDetailEntity.
                            GameSpecialInfo info = (GameSpecialInfo) data;
                            IntentNavigator.openAllGameList(context, "TYPE_GAME_TYPE", info.getName(), info.getTypeId());
                            break;
                        case 99: // one of its games
                            IntentNavigator.openGameDetail(context, ((GameDetailEntity) data).getId());
                            break;
                    }
                }
            });
            specialLayout.addView(specialView);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DownloadManager.getInstance().getListenerDispatcher().removeListener(downloadListener);
    }

    private void refresh(DownloadInfo info) {
        // Only setSpecials adds to this layout, so every child is a GameSpecialView. Each one gets
        // the task id, whether or not it shows that game.
        for (int i = 0; i < specialLayout.getChildCount(); i++) {
            ((GameSpecialView) specialLayout.getChildAt(i)).updateGame(info.getTaskId());
        }
    }
}
