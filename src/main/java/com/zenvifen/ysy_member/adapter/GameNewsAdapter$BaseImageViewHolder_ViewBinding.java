/*
 * Binds the four text fields that every news row of GameNewsAdapter.BaseImageViewHolder shares. It
 * also routes clicks on the row's rootLayout to the holder's onClick. The bindings for
 * single-image and multi-image rows call this constructor first and this unbind last. unbind
 * clears the fields and the listener, and throws if called again.
 */
package com.zenvifen.ysy_member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;

public class GameNewsAdapter$BaseImageViewHolder_ViewBinding implements Unbinder {
  private GameNewsAdapter.BaseImageViewHolder target;

  /**
   * The holder has no field for rootLayout, so this reference is the only way unbind can reach the
   * view to remove its listener.
   */
  private View rootView;

  @UiThread
  public GameNewsAdapter$BaseImageViewHolder_ViewBinding(final GameNewsAdapter.BaseImageViewHolder target,
      View source) {
    this.target = target;

    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.timeText, "field 'timeText'", TextView.class);
    target.contentText = Utils.findRequiredViewAsType(source, R.id.contentText, "field 'contentText'", TextView.class);
    target.countText = Utils.findRequiredViewAsType(source, R.id.countText, "field 'countText'", TextView.class);
    View view;
    // The description names only the method because rootLayout is not bound to any holder field.
    view = Utils.findRequiredView(source, R.id.rootLayout, "method 'onClick'");
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GameNewsAdapter.BaseImageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.timeText = null;
    target.contentText = null;
    target.countText = null;

    rootView.setOnClickListener(null);
    rootView = null;
  }
}
