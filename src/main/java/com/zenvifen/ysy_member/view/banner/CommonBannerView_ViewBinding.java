/*
 * Fills CommonBannerView's bannerLayout, dotView and mBannerTitle from the source view, throwing
 * if any id is missing or holds the wrong view type, and nulls those fields on unbind.
 */
package com.zenvifen.ysy_member.view.banner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;

public class CommonBannerView_ViewBinding implements Unbinder {
    private CommonBannerView target;

    @UiThread
    public CommonBannerView_ViewBinding(CommonBannerView target, View source) {
        this.target = target;

        target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.bannerLayout, "field 'bannerLayout'", LinearLayout.class);
        target.dotView = Utils.findRequiredViewAsType(source, R.id.banner_indicator, "field 'dotView'", DotView.class);
        target.mBannerTitle = Utils.findRequiredViewAsType(source, R.id.banner_title, "field 'mBannerTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonBannerView target = this.target;
        // Unbind may run only once; target is cleared on the first call, so a second call throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Once this is null, CommonBannerView.setVisibility does nothing, since it checks
        // bannerLayout before use.
        target.bannerLayout = null;
        target.dotView = null;
        target.mBannerTitle = null;
    }
}
