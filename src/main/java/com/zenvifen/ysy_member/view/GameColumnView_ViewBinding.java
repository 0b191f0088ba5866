/*
 * Connects a GameColumnView to its root layout and five slot layouts, found by id in a given
 * source view, and later clears those links. The constructor sets each field and unbind nulls them
 * again, and unbind may run only once.
 */
package com.zenvifen.ysy_member.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;

public class GameColumnView_ViewBinding implements Unbinder {

  private GameColumnView target;

  @UiThread
  public GameColumnView_ViewBinding(GameColumnView target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing from the source, and
    // the typed lookups below also cast the view to LinearLayout.
    target.rootLayout = Utils.findRequiredView(source, R.id.rootLayout, "field 'rootLayout'");
    target.item1 = Utils.findRequiredViewAsType(source, R.id.item1, "field 'item1'", LinearLayout.class);
    target.item2 = Utils.findRequiredViewAsType(source, R.id.item2, "field 'item2'", LinearLayout.class);
    target.item3 = Utils.findRequiredViewAsType(source, R.id.item3, "field 'item3'", LinearLayout.class);
    target.item4 = Utils.findRequiredViewAsType(source, R.id.item4, "field 'item4'", LinearLayout.class);
    target.item5 = Utils.findRequiredViewAsType(source, R.id.item5, "field 'item5'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameColumnView target = this.target;
    // A second unbind call throws instead of passing silently, because the target was set to null
    // by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.item1 = null;
    target.item2 = null;
    target.item3 = null;
    target.item4 = null;
    target.item5 = null;
  }
}
