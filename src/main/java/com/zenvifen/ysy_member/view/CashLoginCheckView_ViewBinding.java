/*
 * Wires a CashLoginCheckView to its inflated layout. The constructor stores two labels and the
 * password field in the target's fields and puts debounced click listeners on the close and
 * confirm views, both routed to the target's click method. unbind reverses this exactly once: it
 * nulls the target's fields and detaches both listeners, and a second call throws.
 */
package com.zenvifen.ysy_member.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;

public class CashLoginCheckView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null is what makes a repeated unbind throw.
   */
  private CashLoginCheckView target;

  /**
   * The close view has no field on the target, so its reference is kept here only so unbind can
   * detach its listener.
   */
  private View closeView;

  private View confirmView;

  @UiThread
  public CashLoginCheckView_ViewBinding(CashLoginCheckView target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or has the wrong type, so
    // all five ids must be present.
    target.cash = Utils.findRequiredViewAsType(source, R.id.cash, "field 'cash'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.loginPwd = Utils.findRequiredViewAsType(source, R.id.loginPwd, "field 'loginPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'click'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'click'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CashLoginCheckView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so any later unbind fails at the check
    // above.
    this.target = null;

    target.cash = null;
    target.content = null;
    target.loginPwd = null;

    closeView.setOnClickListener(null);
    closeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
