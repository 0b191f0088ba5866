/*
 * Binds the root layout, banner carousel and play view of the home header by id and type. unbind
 * nulls the three fields and throws if called a second time.
 */
package com.zenvifen.ysy_member.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.view.banner.BannerView;

public class GameHeaderView_ViewBinding implements Unbinder {
  private GameHeaderView target;

  @UiThread
  public GameHeaderView_ViewBinding(GameHeaderView target, View source) {
    this.target = target;

    target.rootLayout = Utils.findRequiredView(source, R.id.rootLayout, "field 'rootLayout'");
    // A layout whose bannerView or gameAllPlayView is of another class fails here with an
    // exception rather than later, on first use.
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", BannerView.class);
    target.gameAllPlayView = Utils.findRequiredViewAsType(source, R.id.gameAllPlayView, "field 'gameAllPlayView'", GameAllPlayView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.bannerView = null;
    target.gameAllPlayView = null;
  }
}
