/*
 * Binds the game list's RecyclerView and WaveSideBar on top of the base activity bindings. On
 * unbind it clears both fields and then the base bindings, and a second unbind throws.
 */
package com.zenvifen.ysy_member.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.activity.BaseActivity_ViewBinding;
import com.zenvifen.ysy_member.view.WaveSideBar;

public class BaseGameListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BaseGameListActivity target;

  @UiThread
  public BaseGameListActivity_ViewBinding(BaseGameListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'sideBar'", WaveSideBar.class);
  }

  @Override
  public void unbind() {
    BaseGameListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.sideBar = null;

    // The base bindings are released only after this class has cleared its own fields.
    super.unbind();
  }
}
