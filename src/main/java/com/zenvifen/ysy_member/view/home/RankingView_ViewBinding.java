/*
 * Looks up the rank list and header in RankingView's layout and casts each to its type, throwing
 * if either id is missing or the view has the wrong class. unbind nulls both fields once and
 * throws on a second call.
 */
package com.zenvifen.ysy_member.view.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;

public class RankingView_ViewBinding implements Unbinder {
  private RankingView target;

  @UiThread
  public RankingView_ViewBinding(RankingView target, View source) {
    this.target = target;

    // The type-checked lookup fails at bind time if the view with this id is not a RankListView.
    target.rankListView = Utils.findRequiredViewAsType(source, R.id.rankListView, "field 'rankListView'", RankListView.class);
    target.rankingHeadView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'rankingHeadView'", RankingHeadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rankListView = null;
    target.rankingHeadView = null;
  }
}
