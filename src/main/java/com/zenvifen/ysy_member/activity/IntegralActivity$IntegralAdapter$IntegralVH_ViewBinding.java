/*
 * Binds the name, time and content text views of one points-history row holder by id from its row
 * view, and clears them again on unbind. The class implements Unbinder directly rather than
 * extending a base binding, so there is no super constructor or super unbind to call.
 */
package com.zenvifen.ysy_member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;

public class IntegralActivity$IntegralAdapter$IntegralVH_ViewBinding implements Unbinder  {
  private IntegralActivity.IntegralAdapter.IntegralVH target;

  @UiThread
  public IntegralActivity$IntegralAdapter$IntegralVH_ViewBinding(
      IntegralActivity.IntegralAdapter.IntegralVH target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
    public void unbind() {
    IntegralActivity.IntegralAdapter.IntegralVH target = this.target;
    // A second unbind throws because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.time = null;
    target.content = null;
  }
}
