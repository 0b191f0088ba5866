/*
 * Observable data-binding model for one download task. Identity and location (task id, url, file
 * path) are plain fields. The setters for status, title, icon, progress, running flag, speed text
 * and size text call notifyPropertyChanged so bound views refresh. Setting the downloaded bytes or
 * the speed also rebuilds the readable size or speed string. Other metadata, such as icon, version
 * and package name, lives in the extras map. Most setters return this so calls can be chained.
 */
package com.zenvifen.common.download;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * 下载信息
 */
public class DownloadInfo extends android.databinding.BaseObservable {


    private String taskId;          //任务的id，唯一标识
    private String url;             //下载的url
    private String filePath;        //文件的路径
    private String fileName;        //文件的名字
    private String versionName;        //文件的版本名称
    private String  iconPath;
    private Integer priority;
    private long downloadedBytes;   //已经下载的字节
    private long totalBytes;        //总的字节
    private long speed;             //下载的速度

    private String speedText;       //下载速度文本
    private String sizeText;        //下载大小文本
    private int progressPercent;     //进度百分比
    private String title;

    /**
     * Defaults to 0, the code for which DownloadHelper.dispatchStatus starts a download.
     */
    private int status=0;
    private int retryCount =0;
    private double progressRatio=0;

    /**
     * Starts as an empty HashMap, so DownloadHelper can put values without a null check; setExtras
     * replaces the map itself.
     */
    private Map<String, Object> extras = new HashMap<>();



    public DownloadInfo setPriority(Integer priority) {
        this.priority = priority;
        return this;
    }

    public String getTaskId() {
        return taskId;
    }

    public DownloadInfo setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public DownloadInfo setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getFilePath() {
        return filePath;
    }

    public DownloadInfo setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    public String getFileName() {
        return fileName;
    }

    public DownloadInfo setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public String getVersionName() {
        return versionName;
    }

    public DownloadInfo setVersionName(String versionName) {
        this.versionName = versionName;
        return this;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public DownloadInfo setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
        return this;
    }

    public long getDownloadedBytes() {
        return downloadedBytes;
    }

    /**
     * The size text uses totalBytes as it stands at this call, so set totalBytes first: 5,242,880
     * of 10,485,760 bytes gives "5.00M / 10.00M". This setter leaves progressPercent alone;
     * updatePercent recomputes it.
     */
    public DownloadInfo setDownloadedBytes(long downloadedBytes) {
        this.downloadedBytes = downloadedBytes;
        String downloadedStr = formatSize(downloadedBytes / 1024.0 / 1024);
        String totalStr = formatSize(getTotalBytes() / 1024.0 / 1024);

        setSizeText(downloadedStr + "M" + " / " + totalStr + "M");
        return this;
    }

    public long getSpeed() {
        return speed;
    }

    /**
     * Example: 1536 bytes per second takes the middle branch and shows as "1.50K/s".
     */
    public DownloadInfo setSpeed(long speed) {
        this.speed = speed;
        if (speed >= 1024 * 1024) {
            // The download speed is at least 1MB
            setSpeedText(formatSize(speed / 1024.0 / 1024) + "M/s");
        } else if (speed >= 1024) { // The download speed is at least 1KB
            setSpeedText(formatSize(speed / 1024.0) + "K/s");
        } else { // The download speed is less than 1KB
            setSpeedText(formatSize(speed) + "B/s");
        }
        return this;
    }


    public Map<String, Object> getExtras() {
        return extras;
    }

    public DownloadInfo setExtras(Map<String, Object> extras) {
        this.extras = extras;
        return this;
    }

    public DownloadInfo() {

    }

    /**
     * Always two decimals and at least one integer digit, so 0.5 gives "0.50"; DecimalFormat
     * rounds half-even by default.
     */
    private String formatSize(double size) {
        DecimalFormat df = new DecimalFormat("#0.00");
        return df.format(size);
    }


    public double getProgressRatio() {
        return progressRatio;
    }

    /**
     * progressPercent receives the ratio truncated to an int with no scaling, so 42.9 becomes 42.
     */
    public DownloadInfo setProgressRatio(double progressRatio) {
        this.progressRatio = progressRatio;
        setProgressPercent((int) progressRatio);
        return this;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public DownloadInfo setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }


    public String getIconPath() {
        return iconPath;
    }

    public DownloadInfo setIconPath(String iconPath) {
        this.iconPath = iconPath;
        notifyPropertyChanged(com.zenvifen.common.net.BR.iconPath);
        return this;
    }

    public DownloadInfo setSpeedText(String speedText) {
        this.speedText = speedText;
        notifyPropertyChanged(com.zenvifen.common.net.BR.speedText);
        return this;
    }

    public String getSizeText() {
        return sizeText;
    }

    public DownloadInfo setSizeText(String sizeText) {
        this.sizeText = sizeText;
        notifyPropertyChanged(com.zenvifen.common.net.BR.sizeText);
        return this;
    }

    public int getProgressPercent() {
        return progressPercent;
    }

    public DownloadInfo setProgressPercent(int progressPercent) {
        this.progressPercent = progressPercent;
        notifyPropertyChanged(com.zenvifen.common.net.BR.progressPercent);
        return this;
    }

    /**
     * Example: 3 of 4 bytes gives 75. With a total of 0 or less the old percent is kept, but the
     * change is still notified. The field is set directly, so the notify call is the only one
     * made.
     */
    public DownloadInfo updatePercent() {
        long downlodedLength = getDownloadedBytes();
        long contentLength = getTotalBytes();
        if (contentLength > 0 && downlodedLength >= 0) {
            progressPercent = (int) (downlodedLength * 1.0 / (contentLength * 1.0) * 100);
        }
        notifyPropertyChanged(com.zenvifen.common.net.BR.progressPercent);
        return this;
    }

    public String getTitle() {
        return title;
    }

    public DownloadInfo setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(com.zenvifen.common.net.BR.title);
        return this;
    }

    public int getStatus() {
        return status;
    }

    public DownloadInfo setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(com.zenvifen.common.net.BR.status);
        return this;
    }

    private boolean running=false;

    public boolean isRunning() {
        return running;
    }

    /**
     * Returns void, unlike the other setters, so it cannot be chained.
     */
    public void setRunning(boolean running) {
        this.running = running;
        notifyPropertyChanged(com.zenvifen.common.net.BR.running);
    }

}
