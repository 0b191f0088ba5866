/*
 * Binds BigImageActivity's RecyclerBanner on top of the base activity bindings. On unbind it
 * clears that field before the base bindings, and a second unbind throws.
 */
package com.zenvifen.ysy_member.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.activity.BaseActivity_ViewBinding;
import com.zenvifen.ysy_member.view.banner.RecyclerBanner;

public class BigImageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BigImageActivity target;

  @UiThread
  public BigImageActivity_ViewBinding(BigImageActivity target, View source) {
    super(target, source);

    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.bannerRecycler, "field 'image'", RecyclerBanner.class);
  }

  @Override
  public void unbind() {
    BigImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;

    super.unbind();
  }
}
