package com.zenvifen.common.download;

import android.content.Context;

import com.zenvifen.common.download.listener.DownloadListenerBroadcaster;

import java.util.Collection;

public interface DownloadManager2 {
    void init(Context context);

    DownloadInfo getInfo(String taskId);

    void updateInfo(final DownloadInfo entry, boolean startNewTask);

    void removeInfo(String id);

    void cancelTask(final String taskId);

    void pauseTask(String taskId);

    void setTaskFactory(TaskFactory taskFactory);

    Collection<DownloadInfo> getAllInfos();

    DownloadListenerBroadcaster getListenerDispatcher();

    interface TaskFactory {
        DownloadTask createTask(DownloadInfo entry);
    }
}
