/*
 * Copies the four views of a purchase-record row into the holder's fields and clears them again on
 * unbind. The views are looked up by id inside the row's root view. Each lookup throws if the id
 * is missing or the view has another type.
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

public class MallRecoredActivity$MRAdapter$MRVH_ViewBinding implements Unbinder {
  private MallRecoredActivity.MRAdapter.MRVH target;

  @UiThread
  public MallRecoredActivity$MRAdapter$MRVH_ViewBinding(MallRecoredActivity.MRAdapter.MRVH target,
      View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.cost = Utils.findRequiredViewAsType(source, R.id.cost, "field 'cost'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  /**
   * target is nulled before the fields are cleared, so a second call hits the null check and
   * throws; each binding can be unbound only once.
   */
  @Override @CallSuper public void unbind() {
    MallRecoredActivity.MRAdapter.MRVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.name = null;
    target.cost = null;
    target.time = null;
  }
}
