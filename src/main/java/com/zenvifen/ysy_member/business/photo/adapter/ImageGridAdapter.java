/*
 * Shows a list of local images as a grid of screenshot cells, each with a check box mirroring the
 * image's selection flag. The adapter keeps the caller's list and creates one holder type. The
 * base list adapter drives holder creation and calls bindData for each position, where Glide loads
 * the image file and the selection styling is applied.
 */
package com.zenvifen.ysy_member.business.photo.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.CheckBox;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.adapter.base.BaseListAdapter;
import com.zenvifen.ysy_member.adapter.viewholder.BaseViewHolder2;
import com.zenvifen.ysy_member.business.activity.widget.ScreenshotView;
import com.zenvifen.ysy_member.business.photo.model.ImageBean;

import java.io.File;
import java.util.List;

public class ImageGridAdapter extends BaseListAdapter<ImageBean> {

    public ImageGridAdapter(Context context, List<ImageBean> items) {
        super(context);
        // The list reference is kept, not copied, so changes the caller makes to that list are
        // what the adapter sees.
        this.items = items;
    }

    @Override
    protected BaseViewHolder2<ImageBean> createViewHolder(int viewType) {
        return new ScreenshotViewHolder(context);
    }

    public class ScreenshotViewHolder extends BaseViewHolder2<ImageBean> {
        @BindView(R.id.img_screenshot)
        /*package*/ ScreenshotView mImgView;

        @BindView(R.id.cb_check)
        /*package*/ CheckBox mCbView;

        public ScreenshotViewHolder(Context context) {
            super(context);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.item_activity_screenshot;
        }

        @Override
        protected void bindData(ImageBean item) {
            // A null item returns without touching the views, so a reused holder keeps whatever it
            // showed before.
            if (item != null) {
                mCbView.setChecked(item.isCheck());
                File file = new File(item.getPath());
                Glide.with(context)
                        .load(file)
                        .into(mImgView);

                // The border drawable follows the same isCheck flag as the check box, so the two
                // agree after binding.
                if (item.isCheck()) {
                    mImgView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_screenshot_selected));
                } else {
                    mImgView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_screenshot_unselected));
                }
            }
        }
    }
}
