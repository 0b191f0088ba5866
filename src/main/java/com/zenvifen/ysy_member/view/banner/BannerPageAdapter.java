/*
 * Holds the entities behind a SliderBannerLayout's pages. setData copies the list, refreshes the
 * pager and hands itself to the layout, which rewinds to page 0 and restarts its timer. Each page
 * is a full-size, centre-cropped ImageView built in createItemView. getItem maps a pager position
 * through the inherited getRealPosition into the list and gives null when that is out of range,
 * which getTitle turns into an empty string.
 */
package com.zenvifen.ysy_member.view.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a SliderBannerLayout: one image per entity. Subclasses load the image, give the title
 * and handle taps.
 */
public abstract class BannerPageAdapter<Entity> extends CommonBannerAdapter {

    protected Context context;
    private final SliderBannerLayout sliderBannerLayout;
    /**
     * This is the adapter's own copy, so later changes to the caller's list do not reach the pager
     * until setData is called again.
     */
    private final List<Entity> data = new ArrayList<>();

    public BannerPageAdapter(Context context, SliderBannerLayout sliderBannerLayout) {
        this.context = context;
        this.sliderBannerLayout = sliderBannerLayout;
    }

    /**
     * Replaces the pages and shows the first one.
     */
    public void setData(List<Entity> list) {
        data.clear();
        // A null list leaves the banner empty rather than failing.
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
        // Called after every data change so the layout shows page 0 and reports it to its page
        // listener; the layout sets the pager adapter only when it differs from the current one.
        sliderBannerLayout.setAdapter(this);
    }

    /**
     * The title of the page at position, or "" when there is no such page.
     */
    public String getTitle(int position) {
        Entity entity = getItem(position);
        return entity == null ? "" : getBannerTitle(entity);
    }

    public Entity getItem(int position) {
        int index = getRealPosition(position);
        // Out-of-range indexes give null instead of throwing.
        return index >= 0 && index < data.size() ? data.get(index) : null;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public int getRealCount() {
        return data.size();
    }

    /**
     * Every page is rebuilt when the data changes.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public View createItemView(LayoutInflater inflater, final int position) {
        // entity is null when the position maps outside the list, and bindImage and onItemClick
        // then receive null.
        final Entity entity = getItem(position);
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        bindImage(entity, imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the list index, not the pager position.
                onItemClick(entity, getRealPosition(position));
            }
        });
        return imageView;
    }

    protected abstract void bindImage(Entity entity, ImageView imageView);

    public abstract String getBannerTitle(Entity entity);

    public abstract void onItemClick(Entity entity, int position);
}
