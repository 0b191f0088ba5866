/*
 * Binds the score text, the tips layout and the mall link of the points header by id from the
 * header's view, and releases them on unbind. Like the row binding, it stands alone as an Unbinder
 * with no base class to chain to.
 */
package com.zenvifen.ysy_member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;

public class IntegralActivity$IntegralHeader_ViewBinding implements Unbinder  {
  private IntegralActivity.IntegralHeader target;

  @UiThread
  public IntegralActivity$IntegralHeader_ViewBinding(IntegralActivity.IntegralHeader target,
      View source) {
    this.target = target;

    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
    // tipsLayout is taken as a plain View, since the header only toggles its visibility.
    target.tipsLayout = Utils.findRequiredView(source, R.id.tipsLayout, "field 'tipsLayout'");
    target.gomall = Utils.findRequiredViewAsType(source, R.id.gomall, "field 'gomall'", TextView.class);
  }

  @Override
  @CallSuper
    public void unbind() {
    IntegralActivity.IntegralHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.score = null;
    target.tipsLayout = null;
    target.gomall = null;
  }
}
