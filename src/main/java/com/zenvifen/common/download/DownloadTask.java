/*
 * Downloads a URL into a local file on a background thread as an Android AsyncTask, resuming from
 * the byte count already stored in the DownloadInfo. The request goes through the OkHttp client,
 * and the body is copied through ProgressRandomAccessFile. That class advances the downloaded-byte
 * count and speed, and publishes progress at most every 200 ms. Failures caused by exceptions
 * sleep and re-enter downloadInBackground until retryCount runs out. On the main thread the
 * listener gets onProgress, then onFinish (status 4), onError (status 5) or onStop. The listener
 * and client must be set before execute, since both are used without null checks.
 */
package com.zenvifen.common.download;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.OkHttpClient;

import com.zenvifen.common.download.listener.DownloadListener2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

/**
 * 下载的Task类
 */
public class DownloadTask extends AsyncTask<DownloadInfo, DownloadInfo, DownloadInfo> {
    protected DownloadInfo downloadInfo;
    /**
     * Shared by every nested retry and decremented once per retry, so one task makes at most 11
     * attempts: the first plus 10 retries.
     */
    private int retryCount = 10; //重试下载次数
    private final int timeoutMillis = 5000;
    /**
     * Passed to onError, and holds whatever the most recent failure wrote.
     */
    protected String errorMessage = "unknown";
    private DownloadListener2 listener;
    private OkHttpClient httpClient;

    public DownloadTask(){

    }

    public DownloadTask(DownloadListener2 listener, OkHttpClient httpClient){
        this.listener = listener;
        this.httpClient = httpClient;
    }

    public DownloadTask setListener(DownloadListener2 listener){
        this.listener = listener;
        return this;
    }

    public DownloadTask setHttpClient(OkHttpClient httpClient){
        this.httpClient = httpClient;
        return this;
    }

    /**
     * Returns an open response that the caller must close, even when this method has already set
     * status 5.
     */
    private Response executeRequest() throws Exception {
        Request.Builder request = new Request.Builder().url(downloadInfo.getUrl());
        File file = new File(downloadInfo.getFilePath());
        // Resumes only when the file on disk holds at least the bytes recorded. For example, 1000
        // recorded bytes and a 1500-byte file send bytes=1000-.
        if (downloadInfo.getDownloadedBytes() > 0 && file.exists() && downloadInfo.getDownloadedBytes() <= file.length()) {
            request.header("RANGE", "bytes=" + downloadInfo.getDownloadedBytes() + "-");
        }

        Response response = httpClient.newCall(request.build()).execute();
        switch (response.code()) {
            case 200: // Full content response.
                file.getParentFile().mkdirs();
                // A full response restarts from offset 0, so the seek in downloadFile overwrites
                // the file from its start.
                downloadInfo.setDownloadedBytes(0);
                downloadInfo.setTotalBytes(response.body().contentLength());
                break;
            case 206: // Partial content response.
                break;
            case 416: // Invalid range specified
                downloadInfo.setDownloadedBytes(0);
                downloadInfo.setStatus(5); // 失败
                errorMessage = "下载链接内容异常";
                break;
            default: // 出错
                downloadInfo.setStatus(5); // 失败
                errorMessage = "下载链接异常 status:" + response.code();
                break;
        }

        // Catches a body reported as empty, including after a 206 whose stored total was never
        // set.
        if (downloadInfo.getTotalBytes() == 0) {
            downloadInfo.setStatus(5); // 失败
            errorMessage = "下载链接内容异常";
        }

        return response;
    }

    /**
     * Returns true for every input, so completion depends only on the byte count matching the
     * total.
     */
    private boolean verifyChecksum() {
        if (null != downloadInfo.getVersionName() && !downloadInfo.getVersionName().equalsIgnoreCase("md5")
                && downloadInfo.getVersionName().equalsIgnoreCase("sha1")) {
            // 不做校验
        }

        return true;
    }

    private void appendFileExtension() {
        String filePath = downloadInfo.getFilePath();
        int lastSlash = filePath.lastIndexOf("/");
        // Runs on every attempt, but once an extension is added the file name contains a dot, so
        // retries leave the path alone.
        if (lastSlash != -1 && filePath.substring(lastSlash).lastIndexOf(".") == -1) {
            // Only the last segment of the address's path can hold the extension.
            String urlPath = String.valueOf(Uri.parse(downloadInfo.getUrl()).getPath());
            int lastDot = urlPath.lastIndexOf(".");
            // A URL path of /files/app.apk turns /sdcard/dl/app into /sdcard/dl/app.apk. A URL
            // path of /v1.2/app has its dot before the last slash, so nothing is appended.
            if (lastDot > urlPath.lastIndexOf("/")) {
                StringBuilder tmpFilePath = new StringBuilder(filePath).append(urlPath.substring(lastDot));
                downloadInfo.setFilePath(tmpFilePath.toString());
            }
        }
    }

    /**
         * 下载文件， 写入文件
         */
        protected void downloadFile() throws Exception {
            InputStream in = null;
            appendFileExtension();

            ProgressRandomAccessFile out = null;
            try {
                downloadInfo.setStatus(2); // 下载中
                publishProgress(downloadInfo);

                // Execute request.
                Response response = executeRequest();
                if(isCancelled()){
                    downloadInfo.setStatus(3); // 暂停
                    response.close();
                    return;
                }
                // Status 5 here comes from executeRequest. Returning lets onPostExecute report it
                // through onError.
                if(downloadInfo.getStatus()==5){
                    response.close();
                    return;
                }

                // download file to storage
                out = new ProgressRandomAccessFile();
                // Writes continue where the previous attempt stopped, because each write also
                // advances the downloaded-byte count.
                out.seek(downloadInfo.getDownloadedBytes());
                in = response.body().byteStream();
                byte[] buffer = new byte[8192];
                int length;
                while ((length = in.read(buffer)) != -1) {
                    out.write(buffer, 0, length);

                    if (isCancelled()){
                        downloadInfo.setStatus(3); // 暂停
                        break;
                    }
                }


                // Writes publish only after 200 ms have passed, so this makes sure the final byte
                // count reaches the listener.
                publishProgress(downloadInfo);


                if (downloadInfo.getDownloadedBytes() == downloadInfo.getTotalBytes() && verifyChecksum()) { //下载完成
                    downloadInfo.setStatus(4);
                } else {
                    // A cancelled loop keeps status 3 instead of being marked as failed.
                    if (!isCancelled()) {
                        downloadInfo.setStatus(5); // 失败
                    }
                }
            } finally {
                if (null != out) {
                    out.close();
                }
                if (null != in) {
                    in.close();
                }
            }
    }

    /**
     * 重试
     */
    private void retryDownload(Exception e) {
        if (!isCancelled()) {
            if (retryCount > 0) {
                --retryCount;
                //等待片刻后下载
                try {
                    // Sleeps on the background thread, then retries through a nested call that
                    // resumes from the bytes already written.
                    Thread.sleep(5000);
                } catch (InterruptedException e2) {
                    e2.printStackTrace();
                }

                downloadInBackground(downloadInfo);
            } else {
                downloadInfo.setStatus(5); // 失败
            }
        }
    }

    /**
     * 下载文件
     */
    @Override
    protected DownloadInfo doInBackground(DownloadInfo... args) {
        return downloadInBackground(args);
    }

    protected DownloadInfo downloadInBackground(DownloadInfo... args){
        // Expects at least one argument. Retries pass the same object back in, so state carries
        // over between attempts.
        downloadInfo = args[0];
        if(isCancelled()){
            downloadInfo.setStatus(3); // 暂停
            return downloadInfo;
        }

        try {
            downloadFile();
        }catch(UnknownHostException e){
            e.printStackTrace();
            errorMessage = "网络错误";
            retryDownload(e);
        } catch (TimeoutException e) {
            e.printStackTrace();
            errorMessage = "网络错误";
            retryDownload(e);
        } catch (Exception e) {
            e.printStackTrace();
            // When a task is cancelled, an exception is swallowed without a retry, and the
            // cancellation callback reports the stop.
            if (!isCancelled()) {
                downloadInfo.setStatus(5); // 失败
                errorMessage = "下载异常";
                retryDownload(e);
            }
        }
        return downloadInfo;
    }

    @Override
    protected void onCancelled(DownloadInfo result) {
        // AsyncTask calls this instead of onPostExecute once the task has been cancelled.
        notifyCancelled(result);
    }

    @Override
    protected void onProgressUpdate(DownloadInfo... args) {
        notifyProgress(args);
    }

    @Override
    protected void onPostExecute(DownloadInfo params) {
        onDownloadFinished(params);
    }

    protected void onDownloadFinished(DownloadInfo downloadInfo){

        // Checks the returned object but reports the field. Both refer to the same DownloadInfo
        // that downloadInBackground returns.
        if(downloadInfo.getStatus()==4){
            listener.onFinish(this.downloadInfo);
        }else if(downloadInfo.getStatus()==5){
            listener.onError(this.downloadInfo, errorMessage);
        }else{
            listener.onStop(this.downloadInfo);
        }
    }

    /**
     * Ignores the published arguments and always reports the shared field.
     */
    protected void notifyProgress(DownloadInfo... args){
        listener.onProgress(this.downloadInfo);
    }

    /**
     * 通知任务取消
     */
    protected void notifyCancelled(DownloadInfo entry) {
        // The field is still null if the task was cancelled before doInBackground assigned it.
        if(downloadInfo!=null) {
            downloadInfo.setStatus(3); // 暂停
            listener.onStop(downloadInfo);
        }else{
            Log.e("DownloadTask", "onCancelled downloadInfo == null ");
        }
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
    }

    /**
     * 写入时更新已下载字节数和下载速度
     */
    private final class ProgressRandomAccessFile extends RandomAccessFile {
        /**
         * Zero marks that no write has happened yet, so the first write starts the speed-measuring
         * window.
         */
        private long lastUpdateTime = 0;
        private long bytesSinceUpdate = 0;

        public ProgressRandomAccessFile() throws FileNotFoundException {
            // Opened in "rw" mode, which creates the file if it is missing and keeps existing
            // bytes so that a resumed download can seek past them.
            super(downloadInfo.getFilePath(), "rw");
        }

        @Override
        public void write(byte[] buffer, int offset, int count)
                throws IOException {
            if(lastUpdateTime==0){
                lastUpdateTime = System.currentTimeMillis();
                bytesSinceUpdate = 0;
            }

            super.write(buffer, offset, count);
            bytesSinceUpdate = bytesSinceUpdate + count;
            downloadInfo.setDownloadedBytes(downloadInfo.getDownloadedBytes() + count);

            long time = System.currentTimeMillis() - lastUpdateTime;
            if (time >= 200) {
                lastUpdateTime = System.currentTimeMillis();
                // Speed is in bytes per second. For example, 40960 bytes over 250 ms gives 40960 *
                // 1000 / 250 = 163840.
                downloadInfo.setSpeed(bytesSinceUpdate * 1000 / time);
                bytesSinceUpdate = 0;
                publishProgress(downloadInfo);
            }
        }
    }
}
