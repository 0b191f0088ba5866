/*
 * Binds the root layout, server grid and arrow image of the server view, and routes arrow taps to
 * its click method. unbind clears the fields and the listener, and calling it a second time throws
 * because the first call cleared target.
 */
package com.zenvifen.ysy_member.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;

public class GameDetailNewServerView_ViewBinding implements Unbinder {
  private GameDetailNewServerView target;

  private View clickView;

  @UiThread
  public GameDetailNewServerView_ViewBinding(GameDetailNewServerView target, View source) {
    this.target = target;

    target.rootLayout = Utils.findRequiredView(source, R.id.rootLayout, "field 'rootLayout'");
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", NoScrollGridView.class);
    clickView = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'click'");
    // The one view found above serves both as the more field, cast to ImageView here, and as the
    // click source.
    target.more = Utils.castView(clickView, R.id.more, "field 'more'", ImageView.class);
    // The debouncing listener drops rapid repeated taps before they reach click.
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDetailNewServerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.contentLayout = null;
    target.more = null;

    // Removing the listener drops its hold on the target view.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
