/*
 * Renders one collection entry in a list row, with a title, a time and an optional cover image.
 * bindData stores the entity so the row's click handler can open a news detail page for that entry
 * later.
 */
package com.zenvifen.ysy_member.business.my.collection;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvifen.sdk.adapter.ItemPayload;
import com.zenvifen.sdk.adapter.ItemViewHolder;
import com.zenvifen.sdk.adapter.annotation.ItemLayout;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.image.GlideImageLoader;
import com.zenvifen.ysy_member.entity.MyCollectItemEntity;
import com.zenvifen.ysy_member.util.IntentNavigator;

@ItemLayout(value = R.layout.item_my_collection)
public class CollectionViewHolder extends ItemViewHolder<MyCollectItemEntity> {

    @BindView(R.id.rootLayout)
    protected View rootLayout;
    @BindView(R.id.iv_image)
    protected ImageView ivImage;
    @BindView(R.id.tv_title)
    protected TextView tvTitle;
    @BindView(R.id.tv_time)
    protected TextView tvTime;
    @BindView(R.id.tv_author)
    protected TextView tvAuthor;
    @BindView(R.id.tv_view_count)
    protected TextView tvViewCount;

    /**
     * Holds the last bound entity; onViewClicked reads it, so bindData must run before any click.
     */
    private MyCollectItemEntity item;

    @Override
    public void bindData(MyCollectItemEntity item) {
        this.item = item;
        tvTitle.setText(item.getTitle());
        tvTime.setText(item.getTime());
        //判断是否有封面
        if (TextUtils.isEmpty(item.getIcon())) {
            ivImage.setVisibility(View.GONE);
        } else {
            ivImage.setVisibility(View.VISIBLE);
            GlideImageLoader.loadImageWithMode(getContext(), item.getIcon(), 103, 1, ivImage);
        }
    }

    /**
     * Payload updates are ignored, so a partial refresh changes nothing in this row.
     */
    @Override
    public void bindPayload(ItemPayload payload) {

    }

    @OnClick({R.id.rootLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rootLayout:
                // Only entries with an empty type or type "1" open the news detail page, using the
                // entry's url. A click on any other type does nothing.
                if (TextUtils.isEmpty(item.getType()) || item.getType().equals("1")) {
                    IntentNavigator.openNewsDetail(getContext(), item.getUrl());
                }
                break;
        }
    }
}
