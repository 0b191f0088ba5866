/*
 * Attaches one debounced click listener to each of UserActivityView's four tile layouts, and every
 * listener forwards to onViewClicked. The view has no bound fields, so the binding keeps the four
 * layouts itself. unbind only detaches their listeners and clears its own references; a second
 * call throws.
 */
package com.zenvifen.ysy_member.view.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;

public class UserActivityView_ViewBinding implements Unbinder {
  private UserActivityView target;

  private View signInLayout;
  private View giftLayout;
  private View earnScoreLayout;
  private View makeMoneyLayout;

  @UiThread
  public UserActivityView_ViewBinding(final UserActivityView target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id. The description names the click method for
    // the error message.
    view = Utils.findRequiredView(source, R.id.layout_sign_in, "method 'onViewClicked'");
    signInLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_gift, "method 'onViewClicked'");
    giftLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_earn_score, "method 'onViewClicked'");
    earnScoreLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_make_money, "method 'onViewClicked'");
    makeMoneyLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated call fails at the check above.
    target = null;

    // Detaching each listener releases the captured target so the view can be garbage-collected.
    signInLayout.setOnClickListener(null);
    signInLayout = null;
    giftLayout.setOnClickListener(null);
    giftLayout = null;
    earnScoreLayout.setOnClickListener(null);
    earnScoreLayout = null;
    makeMoneyLayout.setOnClickListener(null);
    makeMoneyLayout = null;
  }
}
