/*
 * Binds the single image view of ActivityImageAdapter's row holder to its mImgView field and
 * clears it on unbind. It has no parent binding to chain to. A second unbind throws because target
 * is already null.
 */
package com.zenvifen.ysy_member.business.activity.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;

public class ActivityImageAdapter$ActivityImageViewHolder_ViewBinding implements Unbinder {
  private ActivityImageAdapter.ActivityImageViewHolder target;

  @UiThread
  public ActivityImageAdapter$ActivityImageViewHolder_ViewBinding(
      ActivityImageAdapter.ActivityImageViewHolder target, View source) {
    this.target = target;

    // A row layout without img_activity, or with a view other than an ImageView under that id,
    // fails here.
    target.mImgView = Utils.findRequiredViewAsType(source, R.id.img_activity, "field 'mImgView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityImageAdapter.ActivityImageViewHolder target = this.target;
    if (target == null)  throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes any later unbind hit the check above.
    this.target = null;

    target.mImgView = null;

  }
}
