/*
 * Binds ActivityCardHolder's view fields to their views in the item layout by id. Clicks on the
 * activity image go to the holder's onclickHandler through a debouncing listener. The constructor
 * does every lookup at once and throws through ButterKnife's Utils when a required view is missing
 * or has the wrong type. unbind clears the fields and the click listener and may be called only
 * once.
 */
package com.zenvifen.ysy_member.business.activity.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;

public class ActivityCardHolder_ViewBinding implements Unbinder {
  private ActivityCardHolder target;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on.
   */
  private View clickableView;

  @UiThread
  public ActivityCardHolder_ViewBinding(ActivityCardHolder target, View source) {
    this.target = target;

    target.mIvActivityStatus = Utils.findRequiredViewAsType(source, R.id.iv_activity_status, "field 'mIvActivityStatus'", ImageView.class);
    View view;
    // Looked up once as a plain View because it serves both as the image field and as the click
    // source. The description string names both for the error message.
    view = Utils.findRequiredView(source, R.id.iv_activity_img, "field 'mIvActivityImg' and method 'onclickHandler'");
    target.mIvActivityImg = Utils.castView(view, R.id.iv_activity_img, "field 'mIvActivityImg'", ImageView.class);
    clickableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onclickHandler(view);
      }
    });
    target.mTvActivityName = Utils.findRequiredViewAsType(source, R.id.tv_activity_name, "field 'mTvActivityName'", TextView.class);
    target.mTvActivityTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_time, "field 'mTvActivityTime'", TextView.class);
    target.mTvActivityMemberCount = Utils.findRequiredViewAsType(source, R.id.tv_activity_member_count, "field 'mTvActivityMemberCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityCardHolder target = this.target;
    // A second unbind finds target already null and throws here, so callers must unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvActivityStatus = null;
    target.mIvActivityImg = null;
    target.mTvActivityName = null;
    target.mTvActivityTime = null;
    target.mTvActivityMemberCount = null;

    clickableView.setOnClickListener(null);
    clickableView = null;
  }
}
