/*
 * Pop-up built from ly_activities_notice_dialog. initView finds the picture view, initListener
 * wires the picture and the close button to notifyClick codes, and setData loads the activity
 * image. initListener dereferences img, so it depends on initView having run first.
 */
package com.zenvifen.ysy_member.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.entity.ActivityModel;
import com.zenvifen.ysy_member.image.GlideImageLoader;
import com.zenvifen.ysy_member.view.base.BaseFrameLayout;

/**
 * Pop-up showing an activity's picture; tapping the picture reports code 98, close reports 99.
 */
public class ActivitiesNoticeDialogView extends BaseFrameLayout {

    /**
     * Null until initView runs.
     */
    private ImageView img;

    public ActivitiesNoticeDialogView(Context context) {
        super(context);
    }

    public ActivitiesNoticeDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ly_activities_notice_dialog;
    }

    @Override
    protected void initView() {
        super.initView();
        // Assumes the layout has an ImageView with id img.
        img = (ImageView) rootView.findViewById(R.id.img);
    }

    @Override
    protected void initListener() {
        super.initListener();
        img.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the tapped view and code 98 to whoever listens on this layout.
                notifyClick(v, 98);
            }
        });
        // The close button is looked up only here and not kept in a field.
        rootView.findViewById(R.id.close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyClick(v, 99);
            }
        });
    }

    public void setData(ActivityModel model) {
        // model must not be null. Its image URL is loaded with the activity placeholder type and
        // plain display mode.
        GlideImageLoader.loadImageWithMode(context, model.getImg(), GlideImageLoader.TYPE_DEFAULT_ACTIVITY,
                GlideImageLoader.DISPLAY_PLAIN, img);
    }
}
