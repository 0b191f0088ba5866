/*
 * Static helpers between calling code and the DownloadManager singleton. The icon, version and
 * package name of a download are kept as strings in its extras map and read back as "" when
 * absent. resolveStatus compares a stored task with a newly offered version, the installed app and
 * the file on disk, and picks the status to show. describeStatus turns that code into a button
 * label. addTask and then dispatchStatus act on the status by launching, installing, starting,
 * stopping, re-adding or replacing the download through DownloadManager.
 */
package com.zenvifen.common.download;

import android.content.Context;
import android.content.Intent;

import com.zenvifen.common.util.AppUtils;

import java.io.File;

/**
 * 下载任务的辅助方法：读写附加信息、状态描述以及按状态分发操作。
 */
public class DownloadHelper {


    public static String getIcon(DownloadInfo info) {
        Object icon = info.getExtras().get("icon");
        return icon != null ? icon.toString() : "";
    }


    /**
     * A missing key gives "" rather than null, which is the current version that resolveStatus
     * passes to isNewerVersion.
     */
    public static String getVersion(DownloadInfo info) {
        Object version = info.getExtras().get("version");
        return version != null ? version.toString() : "";
    }

    public static String getPackageName(DownloadInfo info) {
        Object packageName = info.getExtras().get("package_name");
        return packageName != null ? packageName.toString() : "";
    }

    public static void setPackageName(DownloadInfo info, String packageName) {
        info.getExtras().put("package_name", packageName);
    }

    /**
     * Also copies the value into iconPath, whose setter sends a data-binding change.
     */
    public static void setIcon(DownloadInfo info, String icon) {
        info.getExtras().put("icon", icon);
        info.setIconPath(icon);
    }

    public static void setVersion(DownloadInfo info, String version) {
        info.getExtras().put("version", version);
    }

    /**
     * 下载状态文字描述
     */
    public static String describeStatus(int status) {

        // Any code not listed falls back to the same label as -1 and 0.
        String statusText;
        switch (status) {
            case 6:
                statusText = "更新";
                break;
            case -1:
            case 0:
                statusText = "下载";
                break;
            case 2:
                statusText = "暂停";
                break;
            case 3:
                statusText = "继续";
                break;
            case 4:
                statusText = "安装";
                break;
            case 7:
                statusText = "启动";
                break;
            case 1:
                statusText = "等待中";
                break;
            case 5:
                statusText = "重试";
                break;
            default:
                statusText = "下载";
        }
        return statusText;
    }

    // 版本号无法解析时也视为有新版本
    private static boolean isNewerVersion(String latestVersion, String currentVersion) {

        // A null latest version is never newer. Versions compare part by part between the dots,
        // so "1.10" is newer than "1.9" and a missing part counts as 0. A part that is no number,
        // such as a current version of "", counts as newer.
        if (latestVersion != null)
            try {
                String[] latest = latestVersion.split("\\."), current = currentVersion.split("\\.");
                for (int i = 0; i < Math.max(latest.length, current.length); i++) {
                    long l = i < latest.length ? Long.parseLong(latest[i]) : 0;
                    long c = i < current.length ? Long.parseLong(current[i]) : 0;
                    if (l != c) {
                        return l > c;
                    }
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return true;
            }
        // Also reached when every part is equal, so the same version is not newer.
        return false;
    }

    /**
     * 状态判断
     *
     * @param context 上下文
     * @param taskId  任务id
     * @param v       版本号
     * @return 状态码
     */
    public static int resolveStatus(
            Context context, String taskId, String packageName, String v) {
        // With no stored task the result is -1, which dispatchStatus handles by adding the task
        // afresh. removeTask on a running task only cancels it now and deletes it after its stop
        // event.
        int status;
        DownloadInfo info = DownloadManager.getInstance().getInfo(taskId);
        if (info != null) {
            String oldVersion = DownloadHelper.getVersion(info);
            boolean isUpdate = isNewerVersion(v, oldVersion);
            // A newer version makes any unfinished download stale; removeTask deletes its file and
            // record.
            if (isUpdate && info.getStatus() != 4) {
                status = -1;
                DownloadManager.getInstance().removeTask(taskId);
            } else if (info.getStatus() == 4 || info.getStatus() == 7) {
                boolean isInstalled = AppUtils.isInstalled(context, getPackageName(info));
                // File.length() is 0 for a missing file, so the exists() check keeps a total of 0
                // from matching a file that is not there.
                File appFile = new File(info.getFilePath());
                if (isInstalled) {
                    status = isUpdate ? 6 : 7;
                } else {
                    if (isUpdate) {
                        status = -1;
                        DownloadManager.getInstance().removeTask(taskId);
                    } else
                        status = appFile.exists() && appFile.length() == info.getTotalBytes() ? 4 : -1;
                }
            } else {
                // Reached only when v is not newer and the status is neither 4 nor 7; the stored
                // status is returned as is.
                status = info.getStatus();
            }
        } else {
            status = -1;
        }
        return status;
    }

    /**
     * 添加一条任务
     *
     * @param context     上下文
     * @param taskId      任务id
     * @param title       标题
     * @param url         下载地址
     * @param packageName 包名
     * @param iconUrl     图标地址
     * @param version     版本号
     * @param status      状态
     */
    public static void addTask(Context context, String taskId, String title, String url, String packageName, String iconUrl, String version, int status, boolean showToast) {
        // A new task takes the given status and metadata. An existing one keeps its title, url and
        // status unless status is 6, in which case only its version and status are replaced before
        // dispatch.
        DownloadInfo info = DownloadManager.getInstance().getInfo(taskId);
        if (info == null) {
            info = new DownloadInfo();
            info.
                    setTaskId(taskId).
                    setTitle(title).
                    setUrl(url).
                    setStatus(status);
            DownloadHelper.setIcon(info, iconUrl);
            DownloadHelper.setVersion(info, version);
            DownloadHelper.setPackageName(info, packageName);
        } else {
            if (status == 6) {
                DownloadHelper.setVersion(info, version);
                info.setStatus(status);
            }
        }
        // The status just set decides the action. A new task passed with -1 is saved with status 0
        // and started. An existing one passed with 6 has its old download removed and the same
        // info handed to updateInfo.
        dispatchStatus(context, info);

    }


    /**
     * 根据文件状态，分发对应的行为。
     *
     * @param context 上下文
     * @param info    下载信息
     */
    public static void dispatchStatus(Context context, DownloadInfo info) {
        // A null context or info does nothing, and codes outside the cases below pass through with
        // no action. Each case performs the action that describeStatus labels for that code.
        if (context != null && info != null) {
            switch (info.getStatus()) {
                case 4:
                    File file = new File(info.getFilePath());
                    if (AppUtils.isInstalled(context, getPackageName(info))) {         //已安装，直接启动
                        Intent appLaunchIntent = context.getPackageManager().getLaunchIntentForPackage
                                (getPackageName(info));
                        if (appLaunchIntent != null) {
                            appLaunchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(appLaunchIntent);
                        }
                    } else {                                                            //已下载，未安装，执行安装
                        // A file whose length differs from totalBytes is treated as incomplete.
                        // The task is removed and re-added with status 0, and updateInfo then
                        // starts it because notify is true.
                        if (file.length() == info.getTotalBytes()) {
                            AppUtils.installApk(context, file);
                        } else {
                            DownloadManager.getInstance().removeTask(info.getTaskId());
                            info.setStatus(0);
                            DownloadManager.getInstance().updateInfo(info, true);
                        }
                    }
                    break;
                case 0:
                case 5:
                case 3:
                    // startTask starts the download or reports it finished; see DownloadManager.
                    DownloadManager.getInstance().startTask(info.getTaskId());
                    break;                                           //开始下载
                case 1:
                case 2:
                    // stopTask stops a running task or marks a queued one as paused.
                    DownloadManager.getInstance().stopTask(info.getTaskId());
                    break;                                           //等待中或下载中，执行停止
                case -1:
                    info.setStatus(0);
                    DownloadManager.getInstance().updateInfo(info, true);
                    break;                                             //重新添加任务
                case 7:                         //已经安装，直接启动
                    try {
                        // getLaunchIntentForPackage returns null when the package has no launch
                        // activity, and that case ends in the catch with nothing launched.
                        Intent appLaunchIntent2 = context.getPackageManager()
                                .getLaunchIntentForPackage(getPackageName(info));
                        appLaunchIntent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(appLaunchIntent2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 6:                                                  //更新应用
                    // When the task is not running, removeTask deletes its record and file at
                    // once. updateInfo then finds no task with this id, inserts the info again
                    // under its old file path and starts it.
                    DownloadManager.getInstance().removeTask(info.getTaskId());
                    DownloadManager.getInstance().updateInfo(info, true);

                    break;
            }
        }
    }


}
