/*
 * Declares a download manager contract: initialised with a context, it keeps DownloadInfo records
 * by task id, starts, stops and removes tasks, builds them through a settable TaskFactory, and
 * exposes a listener broadcaster.
 */
package com.zenvifen.common.download;

import android.content.Context;

import com.zenvifen.common.download.listener.DownloadListenerBroadcaster;

import java.util.Collection;

public interface DownloadManager2 {
    void init(Context context);

    DownloadInfo getInfo(String taskId);

    void updateInfo(final DownloadInfo entry, boolean startNewTask);

    void stopTask(String id);

    void startTask(final String taskId);

    void removeTask(String taskId);

    void setTaskFactory(TaskFactory taskFactory);

    Collection<DownloadInfo> getAllInfos();

    DownloadListenerBroadcaster getListenerDispatcher();

    interface TaskFactory {
        DownloadTask createTask(DownloadInfo entry);
    }
}
