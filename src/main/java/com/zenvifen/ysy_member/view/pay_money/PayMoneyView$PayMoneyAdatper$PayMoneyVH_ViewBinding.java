/*
 * Binds the title text view of a PayMoneyVH by id and drops the reference on unbind.
 */
package com.zenvifen.ysy_member.view.pay_money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;

public class PayMoneyView$PayMoneyAdatper$PayMoneyVH_ViewBinding implements Unbinder {
  private PayMoneyView.PayMoneyAdatper.PayMoneyVH target;

  @UiThread
  public PayMoneyView$PayMoneyAdatper$PayMoneyVH_ViewBinding(
      PayMoneyView.PayMoneyAdatper.PayMoneyVH target, View source) {
    this.target = target;

    // The description string names the field in the exception raised when the view is missing or
    // not a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayMoneyView.PayMoneyAdatper.PayMoneyVH target = this.target;
    // Unbinding twice throws, since target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
