/*
 * Connects a GameDetailNewGiftView to its root layout and to the layout that holds the gift rows,
 * found by id in a source view. unbind clears both links and may run only once.
 */
package com.zenvifen.ysy_member.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;

public class GameDetailNewGiftView_ViewBinding implements Unbinder {

  private GameDetailNewGiftView target;

  @UiThread
  public GameDetailNewGiftView_ViewBinding(GameDetailNewGiftView target, View source) {
    this.target = target;

    target.rootLayout = Utils.findRequiredView(source, R.id.rootLayout, "field 'rootLayout'");
    // The typed lookup throws with the field name if the id is missing, and checks that the found
    // view is a LinearLayout.
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDetailNewGiftView target = this.target;
    // Calling unbind twice throws, because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.contentLayout = null;
  }
}
