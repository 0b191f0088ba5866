package com.zenvifen.ysy_member.download;

import com.zenvifen.common.download.DownloadInfo;
import com.zenvifen.common.download.DownloadTask;

/**
 * Task for a game that has no install package (an empty download url): it downloads nothing and
 * hands the info back as not started (status 0), which the manager reports as stopped.
 */
public class EmptyDownloadTask extends DownloadTask {

    @Override
    protected DownloadInfo downloadInBackground(DownloadInfo... args) {
        // Needs at least one info; an empty array throws, and extra ones are ignored.
        downloadInfo = args[0];
        downloadInfo.setStatus(0);
        return downloadInfo;
    }
}
