/*
 * Gives every DownloadListener2 callback an empty body so a subclass overrides only the events it
 * cares about; being abstract, it must be subclassed before use.
 */
package com.zenvifen.common.download.listener;

import com.zenvifen.common.download.DownloadInfo;

public abstract class DownloadListenerAdapter implements DownloadListener2 {
    @Override
    public void onProgress(DownloadInfo entry) {

    }

    @Override
    public void onFinish(DownloadInfo entry) {

    }

    @Override
    public void onStop(DownloadInfo entry) {

    }

    @Override
    public void onError(DownloadInfo entry, String errorMsg) {

    }

    @Override
    public void onAdd(DownloadInfo entry) {

    }

    @Override
    public void onRemove(DownloadInfo entry) {

    }
}
