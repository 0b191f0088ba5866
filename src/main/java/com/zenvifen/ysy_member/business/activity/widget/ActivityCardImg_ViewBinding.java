/*
 * Binds ActivityCardImg's RecyclerView field to the view rv_activity_img and clears it on unbind.
 */
package com.zenvifen.ysy_member.business.activity.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;

public class ActivityCardImg_ViewBinding implements Unbinder {
  private ActivityCardImg target;

  @UiThread
  public ActivityCardImg_ViewBinding(ActivityCardImg target, View source) {
    this.target = target;

    // Throws through Utils if the view is missing or is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_activity_img, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityCardImg target = this.target;
    // Unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
