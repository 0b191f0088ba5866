/*
 * Wires the name and time text views of one server grid cell into its holder, and clears them
 * again on unbind. The constructor must run on the UI thread with the cell's inflated view, and a
 * second unbind throws.
 */
package com.zenvifen.ysy_member.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;

public class GameDetailNewServerView$InnerGridAdapter$InnerGridVH_ViewBinding implements Unbinder {
  private GameDetailNewServerView.InnerGridAdapter.InnerGridVH target;

  @UiThread
  public GameDetailNewServerView$InnerGridAdapter$InnerGridVH_ViewBinding(GameDetailNewServerView.InnerGridAdapter.InnerGridVH target,
      View source) {
    this.target = target;

    // Each lookup throws if the layout lacks that id or holds a view of another type, so a missing
    // view fails at bind time rather than on first use.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDetailNewServerView.InnerGridAdapter.InnerGridVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.time = null;
  }
}
