package com.zenvifen.sdk.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Application-aware or device-aware information utilities.
 */
public class AppInfoUtils {

    /**
     * 获取AndroidId
     *
     * @param context 上下文
     * @return Android id
     */
    public synchronized static String androidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    /**
     * 获取应用程序的版本号
     *
     * @param context 上下文
     * @return 版本号
     */
    public static int versionCode(Context context) {
        PackageInfo info = getPackageInfo2(context, packageName(context));
        // A missing context or package gives 0 rather than an exception.
        return info != null ? info.versionCode : 0;
    }

    /**
     * 获取应用程序的版本名称
     *
     * @param context 上下文
     * @return 版本名称
     */
    public static String versionName(Context context) {
        PackageInfo info = getPackageInfo2(context, packageName(context));
        return info != null ? info.versionName : "";
    }

    /**
     * 获取应用程序的名称
     *
     * @param context 上下文
     * @return 应用程序的名称
     */
    public static String appName(Context context) {
        PackageManager manager = null;
        ApplicationInfo info = null;
        try {
            // If the package lookup fails, info stays null and getApplicationLabel receives null.
            manager = context.getApplicationContext().getPackageManager();
            info = manager.getApplicationInfo(packageName(context), 0);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // The cast assumes the label is a plain String. A styled CharSequence label would throw
        // ClassCastException.
        return (String) manager.getApplicationLabel(info);
    }

    /**
     * 获得指定的包名的PackageInfo信息
     *
     * @param context     上下文
     * @param packageName 包名
     * @return PackageInfo
     */
    public static PackageInfo getPackageInfo2(Context context, String packageName) {
        if (context == null)
            return null;
        // packageName() returns "" for a null context, so the null check on context above is what
        // short-circuits that case.
        if (packageName == null)
            return null;
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(packageName, 0);
            return pi;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获得当前应用的包名
     *
     * @param context 上下文
     * @return String
     */
    public static String packageName(Context context) {
        return context != null ? context.getPackageName() : "";
    }

    /**
     * 获得分辨率
     *
     * @param context 上下文
     * @return DisplayMetrics
     */
    public static DisplayMetrics displayMetrics(Context context) {
        // A new DisplayMetrics is filled on each call, so screenWidth and screenHeight query the
        // display every time.
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    /**
     * 获得屏幕宽度
     *
     * @param context 上下文
     * @return Screen width
     */
    public static int screenWidth(Context context) {
        return displayMetrics(context).widthPixels;
    }

    /**
     * 获得屏幕高度
     *
     * @param context 上下文
     * @return Screen height
     */
    public static int screenHeight(Context context) {
        return displayMetrics(context).heightPixels;

    }

    /**
     * 查询的包名的应用程序是否存在
     * @param context 上下文
     * @param pkg 包名
     * @return true 存在， false 不存在
     */
    public static boolean isPackageInstalled(Context context, String pkg) {
        // True only when PackageManager resolves the name. Null context or null name count as not
        // installed.
        return getPackageInfo2(context, pkg) != null;
    }

}
