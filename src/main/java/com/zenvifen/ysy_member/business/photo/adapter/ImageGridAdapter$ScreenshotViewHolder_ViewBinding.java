/*
 * Binds the two views of an image grid cell, the screenshot view and its check box, into the
 * holder's fields and clears them on unbind. The same one-shot rule holds: construct on the UI
 * thread with the inflated item view, and call unbind at most once.
 */
package com.zenvifen.ysy_member.business.photo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.business.activity.widget.ScreenshotView;

public class ImageGridAdapter$ScreenshotViewHolder_ViewBinding implements Unbinder {
    private ImageGridAdapter.ScreenshotViewHolder target;

    @UiThread
    public ImageGridAdapter$ScreenshotViewHolder_ViewBinding(ImageGridAdapter.ScreenshotViewHolder target, View source) {
        this.target = target;
        // Both ids must be in the item layout with these exact types, or construction throws.
        target.mImgView = Utils.findRequiredViewAsType(source, R.id.img_screenshot, "field 'mImgView'", ScreenshotView.class);
        target.mCbView = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'mCbView'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImageGridAdapter.ScreenshotViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a repeated unbind hits the check above.
        this.target = null;

        target.mImgView = null;
        target.mCbView = null;
    }
}
