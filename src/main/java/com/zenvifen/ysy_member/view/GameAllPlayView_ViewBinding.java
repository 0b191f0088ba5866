/*
 * Binds GameAllPlayView's host layout and title view from the inflated source and clears both on
 * unbind. No click listeners are installed here; the view sets its own listener on the title view.
 * A second unbind throws IllegalStateException.
 */
package com.zenvifen.ysy_member.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;

public class GameAllPlayView_ViewBinding implements Unbinder {
  private GameAllPlayView target;

  @UiThread
  public GameAllPlayView_ViewBinding(GameAllPlayView target, View source) {
    this.target = target;

    // The typed lookup throws if the id is missing or the view is not a LinearLayout.
    target.hostLayout = Utils.findRequiredViewAsType(source, R.id.hostLayout, "field 'hostLayout'", LinearLayout.class);
    // The layout must contain a GameTitleView under this id, or the cast fails.
    target.gameTitleView = Utils.findRequiredViewAsType(source, R.id.gameTitleView, "field 'gameTitleView'", GameTitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameAllPlayView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any repeated unbind fail at the check above.
    this.target = null;

    target.hostLayout = null;
    target.gameTitleView = null;
  }
}
