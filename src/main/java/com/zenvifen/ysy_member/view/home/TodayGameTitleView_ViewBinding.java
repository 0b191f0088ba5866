/*
 * Fills TodayGameTitleView's four fields from its layout. The icon, title and back arrow are cast
 * to their widget types, and mainLayout is kept as a plain View. No click listeners are attached,
 * so unbind only has to null the fields, and it throws if called twice.
 */
package com.zenvifen.ysy_member.view.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;

public class TodayGameTitleView_ViewBinding implements Unbinder {
  private TodayGameTitleView target;

  @UiThread
  public TodayGameTitleView_ViewBinding(TodayGameTitleView target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivBackToLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_to_left, "field 'ivBackToLeft'", ImageView.class);
    // A plain lookup is enough here because the field is declared as View.
    target.mainLayout = Utils.findRequiredView(source, R.id.mainLayout, "field 'mainLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayGameTitleView target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.title = null;
    target.ivBackToLeft = null;
    target.mainLayout = null;
  }
}
