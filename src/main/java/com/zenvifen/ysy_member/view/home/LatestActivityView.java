/*
 * A card for one activity entry. getLayoutId and initView supply the layout and find the picture
 * and title views. bindActivity stores the entry, shows or hides the card and fills both views.
 * The click listener set in setupListeners reads the stored entry at tap time, so it opens
 * whichever entry was bound last.
 */
package com.zenvifen.ysy_member.view.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.entity.LatestActivityEntity;
import com.zenvifen.ysy_member.image.GlideImageLoader;
import com.zenvifen.ysy_member.util.IntentNavigator;
import com.zenvifen.ysy_member.view.base.BaseDataLinearLayout;

/**
 * Home page card of the latest activity: its picture and title; a tap opens the activity's page.
 */
public class LatestActivityView extends BaseDataLinearLayout<LatestActivityEntity> {

    private ImageView icon;
    private TextView title;
    /**
     * The last bound entry, which is null before the first bind and after a null bind.
     */
    private LatestActivityEntity entity;

    public LatestActivityView(Context context) {
        super(context);
    }

    public LatestActivityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pre_layout_latest_activity;
    }

    @Override
    protected void initView() {
        super.initView();
        icon = (ImageView) findViewById(R.id.icon);
        title = (TextView) findViewById(R.id.title);
    }

    @Override
    protected void setupListeners() {
        super.setupListeners();
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener exists from setup on, so a tap that comes before any bind finds no
                // entry and does nothing.
                if (entity != null) {
                    IntentNavigator.openActivityDetail(context, entity.getId());
                }
            }
        });
    }

    /**
     * A null entity hides the card.
     */
    public void bindActivity(LatestActivityEntity entity) {
        this.entity = entity;
        // Nothing is cleared on a null bind, so the hidden card keeps its previous picture and
        // title until the next non-null bind.
        setVisibility(entity == null ? GONE : VISIBLE);
        if (entity != null) {
            GlideImageLoader.loadImageWithMode(context, entity.getIcon(), GlideImageLoader.TYPE_INDEX_LATEST_IMAGE,
                    GlideImageLoader.DISPLAY_PLAIN, icon);
            title.setText(entity.getTitle());
        }
    }
}
