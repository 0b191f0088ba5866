/*
 * A banner of BannerEntity items that takes its layout, sizing, title updates and indicator
 * handling from CommonBannerView and only supplies the adapter.
 */
package com.zenvifen.ysy_member.view.banner;

import android.content.Context;
import android.util.AttributeSet;

import com.zenvifen.ysy_member.business.homepage.request.BannerAdapter;
import com.zenvifen.ysy_member.entity.BannerEntity;

/*
 使用SliderBannerLayout做banner，底部指示器，标题
 */
public class BannerView extends CommonBannerView<BannerEntity> {
    public BannerView(Context context) {
        super(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Runs after super.initViews so sliderBanner is already found and sized; the page-change
        // listener and setData both read titles and data through this adapter.
        adapter = new BannerAdapter(getContext(), sliderBanner);
    }
}
