/*
 * Binds CheckCodeDialogView's text field and code image from the inflated layout. It then routes
 * clicks on the image, confirm and close views to the view's click method through debounced
 * listeners. The image is both a field and a click source, while confirm and close are kept here
 * only so unbind can detach them. unbind nulls both fields, removes all three listeners, and
 * throws if called again.
 */
package com.zenvifen.ysy_member.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;

public class CheckCodeDialogView_ViewBinding implements Unbinder {
  private CheckCodeDialogView target;

  private View codeView;

  private View confirmView;

  private View closeView;

  @UiThread
  public CheckCodeDialogView_ViewBinding(CheckCodeDialogView target, View source) {
    this.target = target;

    View view;
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    // The image is looked up once and used both as the target's code field and as a click source.
    // The description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.code, "field 'code' and method 'click'");
    // castView throws if the view with this id is not an ImageView.
    target.code = Utils.castView(view, R.id.code, "field 'code'", ImageView.class);
    codeView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled, so a rapid double tap calls click once.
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
    view = Utils.findRequiredView(source, R.id.close, "method 'click'");
    closeView = view;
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
    CheckCodeDialogView target = this.target;
    // A second unbind finds the target already null and throws instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit = null;
    target.code = null;

    // Listeners are removed so the views no longer hold references back to the cleared target.
    codeView.setOnClickListener(null);
    codeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
