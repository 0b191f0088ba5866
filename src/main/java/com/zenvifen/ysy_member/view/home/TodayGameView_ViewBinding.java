/*
 * Binds TodayGameView's game list and section title from its layout, using type-checked lookups
 * that throw if a view is missing or has the wrong type. unbind clears both fields and refuses a
 * second call. The title's click listener is set by TodayGameView itself, not here.
 */
package com.zenvifen.ysy_member.view.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.view.SectionTitleView;

public class TodayGameView_ViewBinding implements Unbinder {
  private TodayGameView target;

  @UiThread
  public TodayGameView_ViewBinding(TodayGameView target, View source) {
    this.target = target;

    target.hotListView = Utils.findRequiredViewAsType(source, R.id.hotListView, "field 'hotListView'", HomeTodayGamelistView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", SectionTitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayGameView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hotListView = null;
    target.titleView = null;
  }
}
