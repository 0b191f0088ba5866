/*
 * Shows a text-only news entry, binding the title, time, source and read-count views by id and
 * opening the news detail screen when the row container is tapped.
 */
package com.zenvifen.ysy_member.business.game.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zenvifen.sdk.adapter.ItemViewHolder;
import com.zenvifen.sdk.adapter.annotation.ViewHolderLayout;
import com.zenvifen.sdk.adapter.AdapterItem;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.business.news.model.NewsListBean;
import com.zenvifen.ysy_member.business.news.ui.NewsDetailWebActivity;
import com.zenvifen.ysy_member.util.IntentNavigator;

/**
 * The layout named here must contain every id bound below, or binding fails.
 */
@ViewHolderLayout(layout = R.layout.holder_news_text_list)
public class NewsListTextHolder extends ItemViewHolder<NewsListBean> {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_news_time)
    TextView mTvNewsTime;
    @BindView(R.id.tv_news_from)
    TextView mTvNewsFrom;
    @BindView(R.id.tv_news_read_count)
    TextView mTvNewsReadCount;

    @Override
    protected void onViewClick(View view) {
        switch (view.getId()) {
            default:
                break;
            // Other view ids reach the default branch and do nothing.
            case R.id.ly_holder:
                IntentNavigator.openActivity(getContext(), NewsDetailWebActivity.class);
                break;
        }
    }

    @Override
    public void bindAdapterItem(AdapterItem adapterItem) {

    }

    @Override
    public void bindData(NewsListBean adapterItem) {

    }
}
