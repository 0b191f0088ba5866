/*
 * Binds a PayGameVH's name text and icon image from its item view and releases them on unbind. The
 * constructor resolves both views by id and casts them. unbind clears the fields so the holder no
 * longer references the views.
 */
package com.zenvifen.ysy_member.view.pay_money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;

public class PayGameView$PayGameAdatper$PayGameVH_ViewBinding implements Unbinder {
  private PayGameView.PayGameAdatper.PayGameVH target;

  @UiThread
  public PayGameView$PayGameAdatper$PayGameVH_ViewBinding(PayGameView.PayGameAdatper.PayGameVH target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayGameView.PayGameAdatper.PayGameVH target = this.target;
    // A second unbind throws, because the first call nulls target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.icon = null;
  }
}
