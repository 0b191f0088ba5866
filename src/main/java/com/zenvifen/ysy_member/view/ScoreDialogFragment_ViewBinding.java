/*
 * Wires taps on the required scoreLayout view to the fragment's scoreClick through a debouncing
 * listener, and unbind undoes that. No fields of the fragment are set; only the view carrying the
 * listener is held.
 */
package com.zenvifen.ysy_member.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;

public class ScoreDialogFragment_ViewBinding implements Unbinder {
  private ScoreDialogFragment target;

  private View viewScoreLayout;

  @UiThread
  public ScoreDialogFragment_ViewBinding(final ScoreDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.scoreLayout, "method 'scoreClick'");
    // This is the only reference to scoreLayout, so unbind needs it to detach the listener.
    viewScoreLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.scoreClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewScoreLayout.setOnClickListener(null);
    viewScoreLayout = null;
  }
}
