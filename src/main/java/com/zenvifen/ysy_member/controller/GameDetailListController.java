package com.zenvifen.ysy_member.controller;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenvifen.common.download.DownloadInfo;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.controller.BaseController;
import com.zenvifen.ysy_member.business.game.ui.GameDownloadHelper;
import com.zenvifen.ysy_member.callback.OnItemClickListener;
import com.zenvifen.ysy_member.entity.GameDetailEntity;
import com.zenvifen.ysy_member.view.GameDetailNewGiftView;
import com.zenvifen.ysy_member.view.GameDetailNewIntroView;
import com.zenvifen.ysy_member.view.GameDetailNewPicsView;
import com.zenvifen.ysy_member.view.GameDetailNewServerView;
import com.zenvifen.ysy_member.view.GameDetailNewTopView;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Detail list of the game detail page. The list's headers are, in this order, the top (banner,
 * name, tags and download button; always the list's first child), the gifts, the intro, the
 * screenshots and the servers; setGameDetail fills them. The game's download state is shown on the
 * top's download button and on the title bar's, and a tap on the top's button acts on it through
 * the GameDownloadHelper, which exists once a game has been set.
 */
public class GameDetailListController extends BaseController {
    private final ProgressBar titleProgressBar;
    private final TextView titleStatusText;
    private final GameDetailNewTopView topView;
    private final GameDetailNewGiftView giftView;
    private final GameDetailNewIntroView introView;
    private final GameDetailNewPicsView picsView;
    private final GameDetailNewServerView serverView;
    private GameDetailEntity gameDetail;
    private GameDownloadHelper downloadHelper;

    /**
     * @param gameId             the game shown; setGameDetail gets it with the game
     * @param refreshLayout      the list's pull-to-refresh frame, driven by the screen
     * @param pb_download        progress bar of the title bar's download button
     * @param tv_download_status text of the title bar's download button
     */
    public GameDetailListController(Context context, String gameId, ListView listView,
                                    PtrFrameLayout refreshLayout, ProgressBar pb_download,
                                    TextView tv_download_status) {
        super(context);
        this.titleProgressBar = pb_download;
        this.titleStatusText = tv_download_status;
        topView = new GameDetailNewTopView(context);
        giftView = new GameDetailNewGiftView(context);
        introView = new GameDetailNewIntroView(context);
        picsView = new GameDetailNewPicsView(context);
        serverView = new GameDetailNewServerView(context);
        topView.setOnChildViewClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                // 99: the download button
                if (position == 99 && downloadHelper != null) {
                    downloadHelper.onDownloadClick(gameDetail);
                }
            }
        });
        // Headers show in the order added; the top must stay first.
        listView.addHeaderView(topView);
        listView.addHeaderView(giftView);
        listView.addHeaderView(introView);
        listView.addHeaderView(picsView);
        listView.addHeaderView(serverView);
    }

    /**
     * Shows gameDetail in every section (the screenshots are hidden when it has none), and on the
     * first call starts following its download.
     */
    public void setGameDetail(GameDetailEntity gameDetail) {
        // gameDetail must not be null; its images are read below.
        this.gameDetail = gameDetail;
        topView.setData(gameDetail);
        giftView.bindData(gameDetail);
        introView.bindData(gameDetail);
        picsView.setData(gameDetail.getImgs());
        // Null and empty image lists both hide the screenshots.
        picsView.setVisibility(gameDetail.getImgs() == null || gameDetail.getImgs().isEmpty() ? View.GONE : View.VISIBLE);
        serverView.setData(gameDetail);
        // The helper is built once, with the first game given. Later calls keep it, but a tap
        // passes the game set last.
        if (downloadHelper == null) {
            downloadHelper = new GameDownloadHelper(context, gameDetail, new GameDownloadHelper.OnStatusChangedListener() {
                @Override
                public void onStatusChanged(String status, DownloadInfo downloadInfo) {
                    showStatus(topView.getPb_download(), topView.getTv_download_status(), status, downloadInfo);
                    // The same state goes to both buttons, so they always agree.
                    showStatus(titleProgressBar, titleStatusText, status, downloadInfo);
                }
            });
            downloadHelper.init();
        }
    }

    /**
     * Null until a game has been set.
     */
    public GameDownloadHelper getDownloadHelper() {
        return downloadHelper;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (downloadHelper != null) {
            // Only a helper made by setGameDetail needs releasing.
            downloadHelper.release();
        }
    }

    /**
     * Like the download buttons of the game lists: a running download shows its percentage, any
     * other state its text; running and paused downloads have their own progress drawables.
     */
    private void showStatus(ProgressBar progressBar, TextView statusText, String status, DownloadInfo info) {
        // No download: the state text, an empty bar and the default drawable.
        if (info == null) {
            statusText.setText(status);
            progressBar.setProgress(0);
            progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.sel_red_fill));
            return;
        }
        // Status 2 shows the percentage: 37 shows "37%". Other statuses show the text given.
        statusText.setText(info.getStatus() == 2 ? info.getProgressPercent() + "%" : status);
        progressBar.setProgress(info.getProgressPercent());
        // Statuses other than 2 and 3 use the default drawable.
        switch (info.getStatus()) {
            case 2:
                progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.bg_progress_download_running));
                break;
            case 3:
                progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.bg_progress_download_wait));
                break;
            default:
                progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.sel_red_fill));
                break;
        }
    }
}
