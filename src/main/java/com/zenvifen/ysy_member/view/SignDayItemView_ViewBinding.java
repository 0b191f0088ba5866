/*
 * ButterKnife view binding for SignDayItemView. The constructor looks up four views in source and
 * writes them into the target's fields; unbind nulls those fields and drops the target.
 */
package com.zenvifen.ysy_member.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;

public class SignDayItemView_ViewBinding implements Unbinder {

  /**
   * Set to null by unbind, which marks the binding as spent.
   */
  private SignDayItemView target;

  @UiThread
  public SignDayItemView_ViewBinding(SignDayItemView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.ivGift = Utils.findRequiredViewAsType(source, R.id.ivGift, "field 'ivGift'", ImageView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", TextView.class);
    target.tvDayNum = Utils.findRequiredViewAsType(source, R.id.tvDayNum, "field 'tvDayNum'", TextView.class);
    target.ivDay = Utils.findRequiredViewAsType(source, R.id.ivDay, "field 'ivDay'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignDayItemView target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGift = null;
    target.tvDay = null;
    target.tvDayNum = null;
    target.ivDay = null;
  }
}
