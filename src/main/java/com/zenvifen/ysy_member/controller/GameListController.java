package com.zenvifen.ysy_member.controller;

import android.content.Context;
import android.view.View;
import android.widget.Adapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.zenvifen.common.download.DownloadHelper;
import com.zenvifen.common.download.DownloadInfo;
import com.zenvifen.common.download.DownloadManager;
import com.zenvifen.common.download.listener.DownloadListenerAdapter;
import com.zenvifen.ysy_member.adapter.GameAdapter;
import com.zenvifen.ysy_member.base.controller.BaseController;
import com.zenvifen.ysy_member.callback.OnItemChildEventListener;
import com.zenvifen.ysy_member.callback.OnItemClickListener;
import com.zenvifen.ysy_member.entity.GameDetailEntity;
import com.zenvifen.ysy_member.entity.GameIndexEntity;
import com.zenvifen.ysy_member.image.UmengTracker;
import com.zenvifen.ysy_member.util.IntentNavigator;
import com.zenvifen.ysy_member.view.GameHeaderView;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Games list of the games tab: a GameHeaderView (banners and the hot games) is the list's first
 * header, above the "all games" rows that the screen pages into the list's GameAdapter. A tap on a
 * game opens its detail, a row's download button starts or continues its download, and the title
 * row opens the selected games list. The rows and the hot games follow the download manager.
 */
public class GameListController extends BaseController {
    private final ListView listView;
    private final GameHeaderView headerView;

    /**
     * Event codes come from the rows: 99 and 98 carry the row's GameDetailEntity.
     */
    private final OnItemChildEventListener rowListener = new OnItemChildEventListener() {
        @Override
        public void onItemChildEvent(View itemView, int position, int eventType, Object itemData) {
            switch (eventType) {
                case 99: // game
                    IntentNavigator.openGameDetail(context, ((GameDetailEntity) itemData).getId());
                    break;
                case 98: // download button
                    download((GameDetailEntity) itemData);
                    break;
                case 89: // title row
                    IntentNavigator.openGameListByInfo(context, "TYPE_GAME");
                    break;
            }
        }
    };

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
     * @param refreshLayout the list's pull-to-refresh frame, kept still while the banner is swiped
     */
    public GameListController(Context context, ListView listView, GameAdapter adapter,
                              PtrFrameLayout refreshLayout) {
        super(context);
        this.listView = listView;
        headerView = new GameHeaderView(context);
        headerView.getBannerView().setRefreshLayout(refreshLayout);
        headerView.setOnChildViewClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                // 99 in the header is a hot game, whose data is its GameDetailEntity.
                if (position == 99) {
                    IntentNavigator.openGameDetail(context, ((GameDetailEntity) data).getId());
                }
            }
        });
        // Older Android versions accept a header only before the list gets its adapter.
        listView.addHeaderView(headerView);
        adapter.setOnItemChildViewClickListener(rowListener);
        // Registered for the controller's lifetime; onDestroy removes it, so it must be called.
        DownloadManager.getInstance().getListenerDispatcher().addListener(downloadListener);
    }

    /**
     * Shows the banners and hot games of index, and takes over the rows' adapter the list shows
     * now (the screen puts in a new one for each first page).
     */
    public void setIndexData(GameIndexEntity index) {
        headerView.setData(index);
        // The screen puts in a new adapter for each first page, so the row listener is set on it
        // again.
        GameAdapter rows = getRows();
        if (rows != null) {
            rows.setOnItemChildViewClickListener(rowListener);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DownloadManager.getInstance().getListenerDispatcher().removeListener(downloadListener);
    }

    private void download(GameDetailEntity entity) {
        // Only a logged-in user can start a download.
        if (new LoginController(context).checkLogin()) {
            UmengTracker.getInstance().trackEventWithAttribute("game_download_click", 1000, entity.getName());
            // The game's current state is passed so the task starts or continues to match it.
            DownloadHelper.addTask(context, entity.getId(), entity.getName(), entity.getDownload(),
                    entity.getPackageX(), entity.getIcon(), entity.getVersion(),
                    DownloadHelper.resolveStatus(context, entity.getId(), entity.getPackageX(), entity.getVersion()),
                    true);
        }
    }

    /**
     * Any download event redraws every row; the header is refreshed with the task's id.
     */
    private void refresh(DownloadInfo info) {
        GameAdapter rows = getRows();
        if (rows != null) {
            rows.notifyDataSetChanged();
        }
        headerView.setFilter(info.getTaskId());
    }

    /**
     * The GameAdapter the list shows, or null while it shows something else (the empty rows).
     */
    private GameAdapter getRows() {
        Adapter shown = listView.getAdapter();
        // A ListView with headers wraps its adapter, so the check has to look inside the wrapper.
        if (shown instanceof HeaderViewListAdapter) {
            shown = ((HeaderViewListAdapter) shown).getWrappedAdapter();
        }
        return shown instanceof GameAdapter ? (GameAdapter) shown : null;
    }
}
