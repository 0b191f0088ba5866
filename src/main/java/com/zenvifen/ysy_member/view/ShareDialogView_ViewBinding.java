/*
 * Binds ShareDialogView's three option fields to required views under the source and gives each a
 * debouncing listener that calls click, where the view's switch chooses what to dispatch. All
 * three lookups happen in the constructor and fail at once if an id is missing. unbind clears the
 * fields first, then removes the listeners through the separately held references; a second call
 * throws.
 */
package com.zenvifen.ysy_member.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;

public class ShareDialogView_ViewBinding implements Unbinder {
  private ShareDialogView target;

  private View viewPayWx;

  private View viewPayAlipay;

  private View viewPayBalance;

  @UiThread
  public ShareDialogView_ViewBinding(final ShareDialogView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.pay_wx, "field 'pay_wx' and method 'click'");
    target.pay_wx = view;
    viewPayWx = view;
    // The debouncing listener ignores another tap until the main thread's next posted message
    // runs, so a double tap dispatches only once.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareDialogView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pay_wx = null;
    target.pay_alipay = null;
    target.pay_balance = null;

    viewPayWx.setOnClickListener(null);
    viewPayWx = null;
    viewPayAlipay.setOnClickListener(null);
    viewPayAlipay = null;
    viewPayBalance.setOnClickListener(null);
    viewPayBalance = null;
  }
}
