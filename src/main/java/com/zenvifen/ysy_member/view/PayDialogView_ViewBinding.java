/*
 * Binds a PayDialogView to views found under a source view. Three required clickable views are
 * stored in the target's pay_wx, pay_alipay and pay_balance fields, and their taps are routed to
 * the target's click method through debouncing listeners. Two TextViews are looked up by id and
 * cast. The constructor does every lookup at once, so a missing id fails at bind time. unbind must
 * be called once afterwards: it clears the target's fields and detaches the listeners so the views
 * stop referencing the target.
 */
package com.zenvifen.ysy_member.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;

public class PayDialogView_ViewBinding implements Unbinder {
  private PayDialogView target;

  /**
   * Held apart from target.pay_wx because unbind nulls that field before it removes the listener,
   * and it needs this reference to do so.
   */
  private View viewPayWx;

  private View viewPayAlipay;

  private View viewPayBalance;

  @UiThread
  public PayDialogView_ViewBinding(final PayDialogView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.pay_wx, "field 'pay_wx' and method 'click'");
    target.pay_wx = view;
    viewPayWx = view;
    // The debouncing listener ignores further taps on any debounced view until the main thread
    // runs its next posted message, so a quick double tap calls click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_alipay, "field 'pay_alipay' and method 'click'");
    target.pay_alipay = view;
    viewPayAlipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_balance, "field 'pay_balance' and method 'click'");
    target.pay_balance = view;
    viewPayBalance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.balanceText = Utils.findRequiredViewAsType(source, R.id.balanceText, "field 'balanceText'", TextView.class);
    target.balanceTextTitle = Utils.findRequiredViewAsType(source, R.id.balanceTextTitle, "field 'balanceTextTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayDialogView target = this.target;
    // The first unbind nulls target, so a second call ends here with an exception instead of
    // touching cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pay_wx = null;
    target.pay_alipay = null;
    target.pay_balance = null;
    target.balanceText = null;
    target.balanceTextTitle = null;

    // Listeners are removed last, through the held view references, because the target's own
    // fields are already null at this point.
    viewPayWx.setOnClickListener(null);
    viewPayWx = null;
    viewPayAlipay.setOnClickListener(null);
    viewPayAlipay = null;
    viewPayBalance.setOnClickListener(null);
    viewPayBalance = null;
  }
}
