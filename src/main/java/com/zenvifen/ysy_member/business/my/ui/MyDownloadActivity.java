/*
 * Shows the download records held by a DownloadController in a RecyclerView whose adapter is built
 * from the controller's list. onResume calls startRefreshing, and onRefresh reloads the controller
 * and stops the spinner 400 ms later. A toolbar edit item flips editMode and its icon and inverts
 * every row's running flag. Row child clicks either open a bottom delete dialog for that record
 * or, when the login check passes, queue the record again through DownloadHelper with its resolved
 * status.
 */
package com.zenvifen.ysy_member.business.my.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvifen.common.download.DownloadHelper;
import com.zenvifen.common.download.DownloadInfo;
import com.zenvifen.common.download.DownloadManager;
import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.ui.ModuleImpl;
import com.zenvifen.ysy_member.business.my.adapter.DownloadCenterAdapter;
import com.zenvifen.ysy_member.business.my.viewmodel.DownloadController;
import com.zenvifen.ysy_member.controller.LoginController;
import com.zenvifen.ysy_member.databinding.MyDownloadBinding;

import java.util.List;

/**
 * 下载记录
 */

@ContentView(R.layout.activity_my_download)
public class MyDownloadActivity extends ModuleImpl<MyDownloadBinding> {

    private DownloadController downloadController;
    private DownloadCenterAdapter adapter;

    /**
     * Changed only by the edit menu item, where it selects the edit or done icon.
     */
    private boolean editMode = false;

    private Menu editMenu;

    @Override
    public void initView() {

        super.initView();

        setToolbarTitle("");

        downloadController = new DownloadController();
        binding.setModel(downloadController);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));

        adapter = new DownloadCenterAdapter(downloadController.getList());
        binding.recyclerView.setAdapter(adapter);

        editMenu = inflateMenu(R.menu.menu_download_edit, new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                switch (item.getItemId()) {
                    case R.id.download_edit:

                        // With editMode false, the first tap sets it true and shows the done icon;
                        // a second tap restores the edit icon.
                        editMode = !editMode;
                        item.setIcon(editMode ? R.mipmap.ic_download_edit_done : R.mipmap.ic_download_edit);

                        // Each row's flag is inverted rather than set from editMode, so a row
                        // already marked running becomes not running when edit mode turns on.
                        toggleSelection();
                        break;
                }

                return true;
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_del:
                        // A new dialog is created on each tap and holds the record at the tapped
                        // position.
                        new DeleteDialog(context, downloadController.getItem(position)).show();
                        break;
                    case R.id.gameDownload:
                        LoginController loginController = new LoginController(context);
                        // Returns without queuing anything when checkLogin() is false.
                        if (!loginController.checkLogin()) {
                            return;
                        }
                        DownloadInfo downloadInfo = downloadController.getItem(position);
                        // The status is resolved first from task id, package name and version, and
                        // then passed to addTask together with the same package name and version.
                        int dlStatus = DownloadHelper.resolveStatus(context, downloadInfo.getTaskId(), DownloadHelper.getPackageName(downloadInfo), DownloadHelper.getVersion(downloadInfo));
                        DownloadHelper.addTask(
                                context,
                                downloadInfo.getTaskId(),
                                downloadInfo.getTitle(),
                                downloadInfo.getUrl(),
                                DownloadHelper.getPackageName(downloadInfo),
                                downloadInfo.getIconPath(),
                                DownloadHelper.getVersion(downloadInfo),
                                dlStatus, true);
                        break;
                }
            }
        });
    }

    private void toggleSelection() {
        try {
            List<DownloadInfo> list = adapter.getData();

            for (DownloadInfo downloadInfo : list) {
                downloadInfo.setRunning(!downloadInfo.isRunning());
            }
        } catch (Exception ex) {
            // Any failure while toggling is only printed, and rows after the failing one keep
            // their old flag.
            ex.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();

        downloadController.refresh();

        // The spinner stops after a fixed 400 ms whether or not the refresh has finished. The
        // Handler uses the looper of the thread that creates it, here the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                stopRefreshing();
            }
        }, 400);
    }

    @Override
    public void onResume() {
        super.onResume();
        startRefreshing();
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * An inner class so the delete action can reach the activity's adapter. It shows as a
     * full-width, wrap-height sheet at the bottom of the window.
     */
    private class DeleteDialog extends Dialog {

        DeleteDialog(@NonNull Context context, DownloadInfo info) {
            super(context, R.style.Theme_Light_Dialog);
            View view = View.inflate(context, R.layout.dialog_choose_delete, null);
            setContentView(view);
            Window window = getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.dialogStyle);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);

            //删除
            view.findViewById(R.id.tv_photo).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The task is stopped before it is removed. The record then leaves the
                    // adapter's data and the whole list is redrawn. Any exception skips the
                    // remaining steps silently.
                    try {
                        DownloadManager.getInstance().stopTask(info.getTaskId());
                        DownloadManager.getInstance().removeTask(info.getTaskId());
                        adapter.getData().remove(info);
                        adapter.notifyDataSetChanged();
                    } catch (Exception ex) {
                    }

                    // Dismisses the dialog whether the delete worked or threw.
                    dismiss();
                }
            });
            //取消
            view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancelling only closes the dialog; the record stays.
                    dismiss();
                }
            });
        }
    }
}
