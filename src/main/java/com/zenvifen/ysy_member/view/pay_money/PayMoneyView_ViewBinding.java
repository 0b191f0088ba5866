/*
 * Resolves the grid view by id for a PayMoneyView and clears the reference on unbind.
 */
package com.zenvifen.ysy_member.view.pay_money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;

public class PayMoneyView_ViewBinding implements Unbinder {
  private PayMoneyView target;

  @UiThread
  public PayMoneyView_ViewBinding(PayMoneyView target, View source) {
    this.target = target;

    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayMoneyView target = this.target;
    // A second unbind throws, because the first one nulls target here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
  }
}
