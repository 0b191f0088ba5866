/*
 * Connects GameListActivity's search bar and side bar fields to their views, after the base
 * binding has bound the inherited ones. unbind clears the two fields before calling the base
 * unbind. No listeners are set here; the activity attaches the search bar's listener itself.
 */
package com.zenvifen.ysy_member.business.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.activity.BaseGameListActivity_ViewBinding;
import com.zenvifen.ysy_member.view.SearchBarView;
import com.zenvifen.ysy_member.view.WaveSideBar;

public class GameListActivity_ViewBinding extends BaseGameListActivity_ViewBinding {
  private GameListActivity target;

  @UiThread
  public GameListActivity_ViewBinding(GameListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup both requires the view and checks its type, so a missing id or a wrong view
    // class throws.
    target.searchBarView = Utils.findRequiredViewAsType(source, R.id.searchBarView, "field 'searchBarView'", SearchBarView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'sideBar'", WaveSideBar.class);
  }

  @Override
  public void unbind() {
    GameListActivity target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null)  throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchBarView = null;
    target.sideBar = null;

    super.unbind();
  }
}
