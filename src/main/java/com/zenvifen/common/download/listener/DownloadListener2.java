/*
 * Callback contract for download lifecycle events. Every method takes the affected task's
 * DownloadInfo first, which DownloadListenerBroadcaster reads to route each call to listeners
 * registered for that task id.
 */
package com.zenvifen.common.download.listener;

import com.zenvifen.common.download.DownloadInfo;

public interface DownloadListener2 {

    /**
     * 告知上层下载的情况
     *
     * @param downloadInfo 下载信息
     */
    void onProgress(DownloadInfo downloadInfo);

    /**
     * 下载错误时
     */
    void onError(DownloadInfo downloadInfo, String errorMsg);

    /**
     * 下载完成时
     */
    void onFinish(DownloadInfo downloadInfo);

    /**
     * 停止时
     */
    void onStop(DownloadInfo downloadInfo);

    /**
     * add
     */
    void onAdd(DownloadInfo downloadInfo);

    /**
     * 移除时
     */
    void onRemove(DownloadInfo entry);
}
