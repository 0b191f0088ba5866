/*
 * Binds each DownloadInfo to an item_my_download row through the data-binding base adapter,
 * registers two clickable children, and sets a status text worked out from the item's package
 * name, version and task id.
 */
package com.zenvifen.ysy_member.business.my.adapter;

import android.support.annotation.Nullable;

import com.zenvifen.common.download.DownloadHelper;
import com.zenvifen.common.download.DownloadInfo;
import com.zenvifen.sdk.adapterEx.DbBaseAdapter;
import com.zenvifen.sdk.adapterEx.DbViewHolder;
import com.zenvifen.ysy_member.BR;
import com.zenvifen.ysy_member.R;

import java.util.List;

public class DownloadCenterAdapter extends DbBaseAdapter<DownloadInfo> {
    public DownloadCenterAdapter(@Nullable List<DownloadInfo> data) {
        super(R.layout.item_my_download, data, BR.item);
    }

    @Override
    protected void convert(DbViewHolder helper, DownloadInfo item) {
        super.convert(helper, item);
        // Registers the download button and the delete icon as child-click targets, so one row
        // reports a separate click for each.
        helper.addOnClickListener(R.id.gameDownload)
                .addOnClickListener(R.id.iv_del);

        // Any exception here is printed and swallowed, so the status view keeps whatever text it
        // held before.
        try {
            String packageName = DownloadHelper.getPackageName(item);
            String version = DownloadHelper.getVersion(item);
            int status = DownloadHelper.resolveStatus(helper.getView(R.id.tv_download_status).getContext(), item.getTaskId(), packageName, version);
            // An item whose own status is 2 shows its progress, for example 45 becomes "45%". Any
            // other item shows the text describeStatus gives for the status resolved above.
            helper.setText(R.id.tv_download_status, item.getStatus() == 2 ? (item.getProgressPercent() + "%") : DownloadHelper.describeStatus(status));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
