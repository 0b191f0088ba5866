/*
 * Looks up GameColumnItemView's title, icon strip and placeholder text views in the inflated
 * layout and assigns them to the view's fields. unbind nulls all three fields. No listeners are
 * installed because the item has no click handlers. Calling unbind twice throws
 * IllegalStateException.
 */
package com.zenvifen.ysy_member.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;

public class GameColumnItemView_ViewBinding implements Unbinder {
  private GameColumnItemView target;

  @UiThread
  public GameColumnItemView_ViewBinding(GameColumnItemView target, View source) {
    this.target = target;

    // Each typed lookup throws if its id is missing or the view has a different type, so the
    // layout must contain all three.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.gameLayout = Utils.findRequiredViewAsType(source, R.id.gameLayout, "field 'gameLayout'", LinearLayout.class);
    target.titleNone = Utils.findRequiredViewAsType(source, R.id.titleNone, "field 'titleNone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameColumnItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is nulled before the fields, so a repeated unbind is caught by the
    // check above.
    this.target = null;

    target.title = null;
    target.gameLayout = null;
    target.titleNone = null;
  }
}
