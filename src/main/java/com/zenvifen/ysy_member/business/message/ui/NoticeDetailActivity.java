/*
 * Shows one notice's title, time and HTML body. The notice id comes from the "notice_id" extra set
 * by the notice list. initData shows the loading indicator and requests the detail. Both success
 * and failure then end in showDetail, which hides the loading indicator and fills the text views
 * only when a detail is present.
 */
package com.zenvifen.ysy_member.business.message.ui;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;

import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.ui.ModuleImpl;
import com.zenvifen.ysy_member.business.message.viewmodel.NoticeRepository;
import com.zenvifen.ysy_member.business.message.model.NoticeDetailBean;
import com.zenvifen.ysy_member.databinding.NoticeDetailBinding;
import com.zenvifen.ysy_member.util.ToastUtil;

@ContentView(R.layout.activity_notice_detail)
public class NoticeDetailActivity extends ModuleImpl<NoticeDetailBinding> {

    private String noticeId;
    private NoticeRepository model;
    private NoticeDetailBean detail;

    @Override
    public void initView() {
        super.initView();
        Bundle extra = getIntent().getExtras();
        // noticeId stays null when the extra is missing.
        if (extra != null && extra.containsKey("notice_id")) {
            noticeId = extra.getString("notice_id");
        }
        setToolbarTitle("公告详情");
        model = new NoticeRepository();
    }

    @Override
    public void initData() {
        showLoading();
        loadDetail();
    }

    private void loadDetail() {
        // A request is made only when an id was passed.
        if (!TextUtils.isEmpty(noticeId)) {
            model.loadNoticeDetail(noticeId, new ResultCallback<NoticeDetailBean>() {
                @Override
                public void onFailure(Throwable throwable) {
                    // On failure the error message is shown as a toast, and showDetail still runs
                    // so the loading indicator is hidden. detail keeps its earlier value, which is
                    // null on the first load, so the fields stay empty.
                    ToastUtil.show(context, throwable.getMessage());
                    showDetail();
                }

                @Override
                public void onSuccess(NoticeDetailBean detailBean) {
                    detail = detailBean;
                    showDetail();
                }
            });
        }

    }

    private void showDetail() {
        hideLoading();
        if (detail != null) {
            binding.titleText.setText(detail.getTitle());
            binding.timeText.setText(detail.getTime());
            // The note is parsed as HTML, so its markup is rendered as styled text rather than
            // shown as tags.
            binding.contentText.setText(Html.fromHtml(detail.getNote()));
        }
    }
}
