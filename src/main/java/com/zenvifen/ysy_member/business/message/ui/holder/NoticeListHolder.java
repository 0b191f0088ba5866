/*
 * Shows one notice in a list row with its title and time, and opens the notice detail screen when
 * the row or its detail label is tapped. bindData keeps the bound item so that the click handler
 * can read its id later.
 */
package com.zenvifen.ysy_member.business.message.ui.holder;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvifen.sdk.adapter.AdapterItem;
import com.zenvifen.sdk.adapter.ItemViewHolder;
import com.zenvifen.sdk.adapter.annotation.ViewHolderLayout;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.business.message.model.NoticeItemBean;
import com.zenvifen.ysy_member.business.message.ui.NoticeDetailActivity;
import com.zenvifen.ysy_member.util.IntentNavigator;

@ViewHolderLayout(R.layout.holder_notice_list)
public class NoticeListHolder extends ItemViewHolder<NoticeItemBean> {


    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_detail)
    TextView mTvDetail;
    /**
     * Written only by bindData and read by onViewClicked, so it holds the item most recently bound
     * to this row.
     */
    private NoticeItemBean notice;

    @Override
    public void bindData(NoticeItemBean notice) {
        this.notice = notice;
        mTvTitle.setText(notice.getTitle());
        mTvTime.setText(notice.getTime());
    }

    @Override
    public void bindAdapterItem(AdapterItem item) {

    }

    @OnClick({R.id.tv_detail, R.id.ly_holder})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_detail:
            case R.id.ly_holder:
                Intent intent = new Intent(getContext(), NoticeDetailActivity.class);
                intent.putExtra("notice_id", notice.getId());
                IntentNavigator.startIntent(getContext(), intent);
                break;
        }
    }
}
