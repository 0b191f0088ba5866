package com.zenvifen.common.util;

import android.content.Context;

import com.zenvifen.common.install.ApkInstaller;
import com.zenvifen.sdk.util.AppInfoUtils;

import java.io.File;

/**
 * App install checks used by the download module.
 */
public class AppUtils {

    /**
     * True only when the package manager knows the package; null or empty names count as not
     * installed.
     */
    public static boolean isInstalled(Context context, String packageName) {
        // The null and empty handling described above is decided by AppInfoUtils, not here.
        return AppInfoUtils.isPackageInstalled(context, packageName);
    }

    /**
     * Does nothing when the context or file is null or the file is missing, as
     * ApkInstaller.install checks this.
     */
    public static void installApk(Context context, File file) {
        ApkInstaller.install(context, file);
    }
}
