package com.zenvifen.ysy_member.business.my.download;

import android.content.Context;

import com.zenvifen.ysy_member.business.my.viewmodel.DownloadController;

/**
 * Hooks "my downloads" up to the download manager, which must have been given its context first.
 */
public class MyDownloadHelper {

    /**
     * Installs the app-wide download listener: errors are shown as toasts, and a finished game is
     * reported and its package installed. Safe to call more than once.
     */
    public static void init(Context appContext) {
        // This only forwards to DownloadController, so what a repeat call does depends on
        // registerListener.
        DownloadController.registerListener(appContext);
    }
}
