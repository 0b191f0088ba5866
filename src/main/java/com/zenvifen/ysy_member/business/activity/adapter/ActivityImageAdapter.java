/*
 * Shows a list of image URL strings, one image per row, each built by ActivityImageViewHolder from
 * item_activity_image. The base list adapter creates and binds the rows. This class supplies only
 * the holder and the way a URL is loaded into its image view.
 */
package com.zenvifen.ysy_member.business.activity.adapter;

import android.content.Context;
import android.widget.ImageView;

import butterknife.BindView;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.adapter.base.BaseListAdapter;
import com.zenvifen.ysy_member.adapter.viewholder.BaseViewHolder2;
import com.zenvifen.ysy_member.image.GlideImageLoader;

public class ActivityImageAdapter extends BaseListAdapter<String> {

    @Override
    protected BaseViewHolder2<String> createViewHolder(int viewType) {
        return new ActivityImageViewHolder(context);
    }

    /**
     * The constructor is protected, so instances come only from this package or subclasses.
     */
    protected ActivityImageAdapter() {
        super(null);
    }

    public class ActivityImageViewHolder extends BaseViewHolder2<String> {
        @BindView(R.id.img_activity)
        ImageView mImgView;

        public ActivityImageViewHolder(Context context) {
            super(context);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.item_activity_image;
        }

        @Override
        protected void bindData(String obj) {
            // A null entry is skipped and nothing is loaded into the row.
            if (obj != null) {
                GlideImageLoader.loadImageWithMode(context, obj,
                        102, 1,
                        mImgView);
            }
        }
    }
}
