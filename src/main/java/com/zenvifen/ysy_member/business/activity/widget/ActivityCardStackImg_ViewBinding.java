/*
 * Binds ActivityCardStackImg's StackView field to the view stack_view and nulls it on unbind.
 */
package com.zenvifen.ysy_member.business.activity.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.StackView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;

public class ActivityCardStackImg_ViewBinding implements Unbinder {
  private ActivityCardStackImg target;

  @UiThread
  public ActivityCardStackImg_ViewBinding(ActivityCardStackImg target, View source) {
    this.target = target;

    // Throws through Utils when no StackView with this id is found in source.
    target.mStackView = Utils.findRequiredViewAsType(source, R.id.stack_view, "field 'mStackView'", StackView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityCardStackImg target = this.target;
    // Unbind may run once; a repeat call throws because target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStackView = null;
  }
}
