/*
 * Connects the five views of one score-mall row (icon, name, price, stock and the exchange button)
 * to the row holder's fields, and clears them again. The constructor looks up each view by id
 * inside the row's layout. Each lookup throws if the view is missing or has a different type.
 * unbind sets the same fields back to null.
 */
package com.zenvifen.ysy_member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;

public class ScoreMallActivity$SMAdapter$SMVH_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled in. It is nulled on unbind, and that null is how a second
   * unbind is detected.
   */
  private ScoreMallActivity.SMAdapter.SMVH target;

  @UiThread
  public ScoreMallActivity$SMAdapter$SMVH_ViewBinding(ScoreMallActivity.SMAdapter.SMVH target,
      View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.stock = Utils.findRequiredViewAsType(source, R.id.stock, "field 'stock'", TextView.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreMallActivity.SMAdapter.SMVH target = this.target;
    // A second call to unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.name = null;
    target.price = null;
    target.stock = null;
    target.confirm = null;
  }
}
