/*
 * Binds ActivityMemberHolder's avatar image field to the view iv_avatar and releases it on unbind.
 */
package com.zenvifen.ysy_member.business.activity.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;

public class ActivityMemberHolder_ViewBinding implements Unbinder {
  private ActivityMemberHolder target;

  @UiThread
  public ActivityMemberHolder_ViewBinding(ActivityMemberHolder target, View source) {
    this.target = target;

    // Throws through Utils when the layout lacks an ImageView with this id.
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityMemberHolder target = this.target;
    // A repeat unbind throws, since target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAvatar = null;
  }
}
