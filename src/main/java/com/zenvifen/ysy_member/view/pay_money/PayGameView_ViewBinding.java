/*
 * Looks up the grid view by id for a PayGameView and clears the reference on unbind. Unbinding
 * twice throws IllegalStateException, because target is nulled on the first call.
 */
package com.zenvifen.ysy_member.view.pay_money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;

public class PayGameView_ViewBinding implements Unbinder {
  private PayGameView target;

  @UiThread
  public PayGameView_ViewBinding(PayGameView target, View source) {
    this.target = target;

    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayGameView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
  }
}
