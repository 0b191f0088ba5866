/*
 * Keeps an in-memory list of download tasks for display and registers a process-wide listener on
 * the shared DownloadManager. refresh copies every known task into the list, clears its running
 * flag, fills in its icon path and percent, and then notifies binding observers. registerListener
 * stores the app context in a static field. The listener it adds shows errors as toasts, reports
 * finished downloads through a lazily created GameViewModel and starts installing the downloaded
 * APK.
 */
package com.zenvifen.ysy_member.business.my.viewmodel;

import android.content.Context;

import com.zenvifen.common.download.DownloadInfo;
import com.zenvifen.common.download.DownloadHelper;
import com.zenvifen.common.download.DownloadManager;
import com.zenvifen.common.download.listener.DownloadListenerAdapter;
import com.zenvifen.common.install.ApkInstaller;
import com.zenvifen.sdk.util.ToastUtils;
import com.zenvifen.ysy_member.base.viewmodel.BaseViewModel;
import com.zenvifen.ysy_member.business.game.viewmodel.GameViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DownloadController extends BaseViewModel {

    /**
     * These static fields are shared by every instance and by the listener, so installs use the
     * context from the most recent registerListener call.
     */
    private static Context appContext;
    private static DownloadListenerAdapter downloadListener = null;
    private static GameViewModel gameRecordService;
    private List<DownloadInfo> tasks = new ArrayList<>();
    private boolean initialLoad = true;

    public void refresh() {
        Collection<DownloadInfo> downloadInfoList = DownloadManager.getInstance().getAllInfos();
        // When the manager reports no tasks, the previous list is kept and no change is notified.
        if (downloadInfoList != null && downloadInfoList.size() > 0) {
            tasks.clear();
            for (DownloadInfo info : downloadInfoList) {
                info.setRunning(false);
                info.setIconPath(DownloadHelper.getIcon(info));
                // Only tasks that report zero percent recompute it, so known progress is left
                // alone.
                if (info.getProgressPercent() == 0) {
                    info.updatePercent();
                }
                try {
                    tasks.add(info);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            notifyPropertyChanged(68);
        }
    }

    public DownloadInfo getItem(int index) {
        // An index at or past the end returns null. The index must be non-negative.
        return tasks.size() > index ? tasks.get(index) : null;
    }

    public List<DownloadInfo> getList() {
        return tasks;
    }

    public static void registerListener(Context appContext) {
        DownloadController.appContext = appContext;
        // The listener object is built once per process. Later calls reuse it but still pass it to
        // addListener.
        if (downloadListener == null) {
            downloadListener = new DownloadListenerAdapter() {
                @Override
                public void onError(DownloadInfo info, String errorMsg) {
                    super.onError(info, errorMsg);
                    ToastUtils.show(errorMsg);
                }


                @Override
                public void onFinish(DownloadInfo info) {
                    super.onFinish(info);
                    if (gameRecordService == null) {
                        gameRecordService = new GameViewModel();
                    }
                    gameRecordService.downloadGame(info.getTaskId());
                    ApkInstaller.install(DownloadController.appContext, new File(info.getFilePath()));
                }
                @Override
                public void onStop(DownloadInfo info) {
                    super.onStop(info);
                    if (info != null) {
                        info.setSpeedText("");
                    }
                }
            };
        }
        DownloadManager.getInstance().getListenerDispatcher().addListener(downloadListener);
    }

}
