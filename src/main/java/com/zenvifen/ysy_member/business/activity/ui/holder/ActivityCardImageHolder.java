/*
 * List item holder that loads one image URL string into its bound image view through
 * GlideImageLoader, with no payload handling.
 */
package com.zenvifen.ysy_member.business.activity.ui.holder;

import android.widget.ImageView;

import butterknife.BindView;

import com.zenvifen.sdk.adapter.ItemViewHolder;
import com.zenvifen.sdk.adapter.Payload;
import com.zenvifen.sdk.adapter.annotation.ItemLayout;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.image.GlideImageLoader;

@ItemLayout(layout = R.layout.holder_activity_card_img_item)
public class ActivityCardImageHolder extends ItemViewHolder<String> {

    @BindView(R.id.iv_activity_img)
    ImageView mIvActivityImg;

    @Override
    public void bindData(String s) {
        try {
            // Any exception from the loader is caught and printed, so a failure while loading does
            // not propagate to the adapter.
            GlideImageLoader.loadImageWithMode(getContext(), s, 102, 1, mIvActivityImg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void bindPayload(Payload payload) {

    }
}
