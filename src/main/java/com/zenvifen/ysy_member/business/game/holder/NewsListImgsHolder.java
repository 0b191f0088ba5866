/*
 * Shows a news entry with three image slots in a list row, binding its views by id and opening the
 * news detail screen when the row is tapped.
 */
package com.zenvifen.ysy_member.business.game.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenvifen.sdk.adapter.ItemViewHolder;
import com.zenvifen.sdk.adapter.annotation.ViewHolderLayout;
import com.zenvifen.sdk.adapter.AdapterItem;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.business.news.model.NewsListBean;
import com.zenvifen.ysy_member.business.news.ui.NewsDetailWebActivity;
import com.zenvifen.ysy_member.image.GlideImageLoader;
import com.zenvifen.ysy_member.util.AvatarUtils;
import com.zenvifen.ysy_member.util.IntentNavigator;

/**
 * The annotation names the row layout, which must contain every id bound below.
 */
@ViewHolderLayout(layout = R.layout.holder_news_imgs)
public class NewsListImgsHolder extends ItemViewHolder<NewsListBean> {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_news_1)
    ImageView mIvNews1;
    @BindView(R.id.iv_news_2)
    ImageView mIvNews2;
    @BindView(R.id.iv_news_3)
    ImageView mIvNews3;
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
            // Only taps on the row container navigate; all other view ids fall through to the
            // default branch and do nothing.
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
        // A null or empty image URL is replaced on the bean itself with the default news picture,
        // so later reads of the bean also see the default.
        if (TextUtils.isEmpty(adapterItem.getNewsImg())) {
            adapterItem.setNewsImg(AvatarUtils.getDefaultNewsImage());
        }
        // All three image slots load the same URL with the same mode arguments.
        GlideImageLoader.loadImageWithMode(getContext(), adapterItem.getNewsImg(), 103, 1, mIvNews1);
        GlideImageLoader.loadImageWithMode(getContext(), adapterItem.getNewsImg(), 103, 1, mIvNews2);
        GlideImageLoader.loadImageWithMode(getContext(), adapterItem.getNewsImg(), 103, 1, mIvNews3);
    }
}
