/*
 * Binds ActivityCard's six view fields to their views by id. Clicks on the root layout go to the
 * card's onClick through a debouncing listener. Every lookup happens in the constructor and throws
 * through Utils when a required view is missing or has the wrong type. unbind clears the fields,
 * removes the click listener and may be called once.
 */
package com.zenvifen.ysy_member.business.activity.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;

public class ActivityCard_ViewBinding implements Unbinder {
  private ActivityCard target;

  /**
   * The root layout is not a field of the card, so this reference is the only way unbind can reach
   * it to remove the listener.
   */
  private View clickableView;

  @UiThread
  public ActivityCard_ViewBinding(ActivityCard target, View source) {
    this.target = target;

    target.mIvActivityStatus = Utils.findRequiredViewAsType(source, R.id.iv_activity_status, "field 'mIvActivityStatus'", ImageView.class);
    target.mTvActivityName = Utils.findRequiredViewAsType(source, R.id.tv_activity_name, "field 'mTvActivityName'", TextView.class);
    target.mTvActivityTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_time, "field 'mTvActivityTime'", TextView.class);
    target.mTvActivityMemberCount = Utils.findRequiredViewAsType(source, R.id.tv_activity_member_count, "field 'mTvActivityMemberCount'", TextView.class);
    target.mTimeLayout = Utils.findRequiredViewAsType(source, R.id.layout_time, "field 'mTimeLayout'", LinearLayout.class);
    target.mIvActivity = Utils.findRequiredViewAsType(source, R.id.iv_activity_img, "field 'mIvActivity'", ImageView.class);
    View view;
    // Found as a plain View because only its click is needed. The description names the method for
    // the error message.
    view = Utils.findRequiredView(source, R.id.layout_root, "method 'onClick'");
    clickableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityCard target = this.target;
    // Guards against a second unbind, which throws here instead of clearing fields on a null
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvActivityStatus = null;
    target.mTvActivityName = null;
    target.mTvActivityTime = null;
    target.mTvActivityMemberCount = null;
    target.mTimeLayout = null;
    target.mIvActivity = null;

    clickableView.setOnClickListener(null);
    clickableView = null;
  }
}
