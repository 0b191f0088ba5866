package com.zenvifen.ysy_member.business.game.ui;

import android.content.Context;

import com.zenvifen.common.download.DownloadHelper;
import com.zenvifen.common.download.DownloadInfo;
import com.zenvifen.common.download.DownloadManager;
import com.zenvifen.common.download.listener.DownloadListenerAdapter;
import com.zenvifen.common.util.AppUtils;
import com.zenvifen.ysy_member.controller.LoginController;
import com.zenvifen.ysy_member.entity.GameDetailEntity;

/**
 * Download button logic of one game's detail page. The download task of a game has the game's id
 * as its task id. After init, every change of that task (and every tap) is reported to the
 * OnStatusChangedListener with the text of the game's download state (DownloadHelper.describeStatus)
 * and the task, which is null while the game has none. release stops the reports.
 */
public class GameDownloadHelper {
    private final Context context;
    private GameDetailEntity game;
    private final OnStatusChangedListener statusChangedListener;

    /**
     * Held here because the manager keeps its listeners only weakly.
     */
    private final DownloadListenerAdapter downloadListener = new DownloadListenerAdapter() {
        @Override
        public void onProgress(DownloadInfo info) {
            onTaskChanged(info);
        }

        @Override
        public void onFinish(DownloadInfo info) {
            onTaskChanged(info);
        }

        @Override
        public void onStop(DownloadInfo info) {
            onTaskChanged(info);
        }

        @Override
        public void onError(DownloadInfo info, String errorMsg) {
            onTaskChanged(info);
        }

        @Override
        public void onAdd(DownloadInfo info) {
            onTaskChanged(info);
        }

        @Override
        public void onRemove(DownloadInfo info) {
            onTaskChanged(info);
        }
    };

    public GameDownloadHelper(Context context, GameDetailEntity game, OnStatusChangedListener listener) {
        this.context = context;
        // Replaced on every tap, so reports and isInstalled follow the latest entity.
        this.game = game;
        this.statusChangedListener = listener;
    }

    /**
     * Starts listening to the game's task and reports its current state.
     */
    public void init() {
        // Registers before the first report, so a change between the two is not missed.
        DownloadManager.getInstance().getListenerDispatcher().addListener(downloadListener);
        notifyStatus();
    }

    /**
     * Acts on the game's download state like the download buttons of the game lists: starts,
     * pauses or resumes the download, installs the package or opens the installed game. Nothing
     * is started while LoginController.checkLogin refuses (mobile data without the user's leave).
     */
    public void onDownloadClick(GameDetailEntity game) {
        // From here on, reports and isInstalled use this entity, not the one given to the
        // constructor.
        this.game = game;
        if (new LoginController(context).checkLogin()) {
            // Passes the state resolved right now, so the action matches what the button showed.
            DownloadHelper.addTask(context,
                    game.getId(),
                    game.getName(),
                    game.getDownload(),
                    game.getPackageX(),
                    game.getIcon(),
                    game.getVersion(),
                    DownloadHelper.resolveStatus(context, game.getId(), game.getPackageX(), game.getVersion()), true);
        }
        // Reports even when checkLogin refused, so the button is redrawn from the real state.
        notifyStatus();
    }

    /**
     * Whether the game's package is installed on the device.
     */
    public boolean isInstalled() {
        return AppUtils.isInstalled(context, game.getPackageX());
    }

    /**
     * Stops the reports.
     */
    public void release() {
        // Call it when the page goes away; until then the helper keeps reporting.
        DownloadManager.getInstance().getListenerDispatcher().removeListener(downloadListener);
    }

    private void onTaskChanged(DownloadInfo info) {
        // Tasks of other games are ignored, and a game without an id never matches.
        if (info != null && game.getId() != null && game.getId().equals(info.getTaskId())) {
            notifyStatus();
        }
    }

    private void notifyStatus() {
        // With no listener there is no one to tell, so the lookups are skipped.
        if (statusChangedListener == null) {
            return;
        }
        DownloadInfo info = DownloadManager.getInstance().getInfo(game.getId());
        // Resolved from the id, package and version, not only the task, so the state can be shown
        // while the game has no task.
        int status = DownloadHelper.resolveStatus(context, game.getId(), game.getPackageX(), game.getVersion());
        statusChangedListener.onStatusChanged(DownloadHelper.describeStatus(status), info);
    }

    /**
     * Told the game's download state after every change.
     */
    public interface OnStatusChangedListener {
        /**
         * @param status       text of the state, as on the download buttons
         * @param downloadInfo the game's task, or null when it has none
         */
        void onStatusChanged(String status, DownloadInfo downloadInfo);
    }

    /**
     * Told that a download button was tapped.
     */
    public interface OnRefreshListener {
        void onRefresh();
    }
}
