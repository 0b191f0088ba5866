/*
 * Binds ActivityCardImageHolder's single image field to the view iv_activity_img and clears it
 * again on unbind.
 */
package com.zenvifen.ysy_member.business.activity.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;

public class ActivityCardImageHolder_ViewBinding implements Unbinder {
  private ActivityCardImageHolder target;

  @UiThread
  public ActivityCardImageHolder_ViewBinding(ActivityCardImageHolder target, View source) {
    this.target = target;

    // Throws through Utils if the view is missing or is not an ImageView.
    target.mIvActivityImg = Utils.findRequiredViewAsType(source, R.id.iv_activity_img, "field 'mIvActivityImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityCardImageHolder target = this.target;
    // Unbinding a second time throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvActivityImg = null;
  }
}
