/*
 * Connects a GameDetailNewIntroView to its root layout, text view and expand arrow, found by id in
 * a source view. Arrow taps go through a debouncing listener to the view's click method. unbind
 * nulls the fields, removes the arrow's listener and may run only once.
 */
package com.zenvifen.ysy_member.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;

public class GameDetailNewIntroView_ViewBinding implements Unbinder {

  private GameDetailNewIntroView target;

  private View moreView;

  @UiThread
  public GameDetailNewIntroView_ViewBinding(final GameDetailNewIntroView target, View source) {
    this.target = target;

    View view;
    target.rootLayout = Utils.findRequiredView(source, R.id.rootLayout, "field 'rootLayout'");
    // The view with id content is bound to the field text_note; the id and the field name differ.
    target.text_note = Utils.findRequiredViewAsType(source, R.id.content, "field 'text_note'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'click'");
    target.more = Utils.castView(view, R.id.more, "field 'more'", ImageView.class);
    moreView = view;
    // Repeated taps before the debouncer's posted reset runs are dropped, so a quick double tap
    // does not expand and collapse at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDetailNewIntroView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.text_note = null;
    target.more = null;

    // Clearing the listener stops arrow taps after unbind from calling click on the detached
    // target.
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
