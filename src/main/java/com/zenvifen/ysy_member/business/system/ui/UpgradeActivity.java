package com.zenvifen.ysy_member.business.system.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.zenvifen.common.download.DownloadInfo;
import com.zenvifen.common.download.DownloadManager;
import com.zenvifen.common.download.DownloadManager2;
import com.zenvifen.common.download.listener.DownloadListenerAdapter;
import com.zenvifen.common.install.ApkInstaller;
import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.sdk.util.AppInfoUtils;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.ui.ModuleImpl;
import com.zenvifen.ysy_member.business.system.model.CheckUpdateResponse;
import com.zenvifen.ysy_member.databinding.UpgradeActivityBinding;

import java.io.File;

/**
 * Offers a new version: shows its version and notes, downloads the package through the download
 * manager with the progress on screen and hands it to the installer when done. A forced update
 * (must) has no way to skip it; otherwise "later" skips the automatic checks for this session.
 */
@ContentView(R.layout.activity_upgrade)
public class UpgradeActivity extends ModuleImpl<UpgradeActivityBinding> {
    /**
     * One fixed task id means at most one upgrade download exists; a package at another address
     * replaces the old task under this id.
     */
    private static final String TASK_ID = "app_upgrade";

    private boolean must;
    private String versionName;
    private String content;
    private String url;
    /**
     * Set while a download runs so repeated taps start nothing; finish, error and stop all clear
     * it, so a retry is possible.
     */
    private boolean downloading;

    /**
     * Kept in a field: the download manager holds its listeners weakly.
     */
    private final DownloadListenerAdapter downloadListener = new DownloadListenerAdapter() {
        @Override
        public void onProgress(DownloadInfo info) {
            super.onProgress(info);
            showProgress(info.updatePercent().getProgressPercent());
        }

        @Override
        public void onFinish(DownloadInfo info) {
            super.onFinish(info);
            downloading = false;
            showProgress(100);
            // Installs from the file path the download manager reports for the finished task.
            ApkInstaller.install(getApplicationContext(), new File(info.getFilePath()));
        }

        @Override
        public void onError(DownloadInfo info, String errorMsg) {
            super.onError(info, errorMsg);
            downloading = false;
            showToast(errorMsg);
        }

        @Override
        public void onStop(DownloadInfo info) {
            super.onStop(info);
            downloading = false;
        }
    };

    /**
     * Opens the screen for the answer of the version check; must is a forced update. The version,
     * notes and package address of the answer go in EXTRA_VERSION, EXTRA_CONTENT and EXTRA_URL.
     */
    public static void start(Context context, CheckUpdateResponse updateInfo, boolean must) {
        Intent intent = new Intent(context, UpgradeActivity.class);
        intent.putExtra("EXTRA_MUST", must);
        intent.putExtra("EXTRA_VERSION", updateInfo.getVersionName());
        intent.putExtra("EXTRA_CONTENT", updateInfo.getContent());
        intent.putExtra("EXTRA_URL", updateInfo.getUrl());
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        super.initView();
        binding.setClickHandler(this);
    }

    @Override
    public void parseIntent() {
        super.parseIntent();
        Intent intent = getIntent();
        // Without the extra the update is optional.
        must = intent.getBooleanExtra("EXTRA_MUST", false);
        versionName = intent.getStringExtra("EXTRA_VERSION");
        content = intent.getStringExtra("EXTRA_CONTENT");
        url = intent.getStringExtra("EXTRA_URL");
    }

    @Override
    public void initData() {
        super.initData();
        binding.versionText.setText(TextUtils.isEmpty(versionName) ? "发现新版本" : "发现新版本 V" + versionName);
        binding.contentText.setText(content);
        binding.cancelButton.setText("以后再说");
        // A forced update hides the close area, so the screen cannot be skipped.
        binding.closeContainer.setVisibility(must ? View.GONE : View.VISIBLE);
        binding.progressContainer.setVisibility(View.GONE);
    }

    @Override
    public void onViewClick(View view) {
        if (view == binding.cancelButton) {
            skip();
        } else if (view == binding.updateLayout) {
            download();
        }
    }

    /**
     * A forced update cannot be left with the back key.
     */
    @Override
    protected void exitPage() {
        if (!must) {
            skip();
        }
    }

    private void skip() {
        // Both the cancel button and the back key of an optional update end here.
        getUserInfo().setCancelUpdate(true);
        finish();
    }

    /**
     * Starts the download, or resumes the one already made for the same address (a finished one is
     * reported finished at once and installed again).
     */
    private void download() {
        if (downloading) {
            return;
        }
        downloading = true;
        binding.progressContainer.setVisibility(View.VISIBLE);
        // Reset to 0 on each attempt so a retry does not show the last percentage.
        showProgress(0);

        DownloadManager2 manager = DownloadManager.getInstance();
        manager.init(getApplicationContext());
        // The listener is added before the task is started or created, so its first events reach
        // this screen.
        manager.getListenerDispatcher().addTaskListener(TASK_ID, downloadListener);
        DownloadInfo old = manager.getInfo(TASK_ID);
        // Same address: resume the stored task, and a finished one reports finished again. Any
        // other address: the stale task is removed first so the id can carry the new one.
        if (old != null && TextUtils.equals(old.getUrl(), url)) {
            manager.startTask(TASK_ID);
        } else {
            if (old != null) {
                manager.removeTask(TASK_ID);
            }
            DownloadInfo info = new DownloadInfo()
                    .setTaskId(TASK_ID)
                    .setTitle(AppInfoUtils.appName(this))
                    .setUrl(url)
                    .setVersionName(versionName);
            manager.updateInfo(info, true);
        }
    }

    private void showProgress(int percent) {
        binding.progressBar.setProgress(percent);
        binding.progressText.setText(percent + "%");
    }
}
