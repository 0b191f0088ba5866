/*
 * Connects a DefaultEmptyView's three view fields to the views with matching ids inside a source
 * view, and clears them again in unbind. Each lookup in the constructor throws if the id is absent
 * or the view has a different type. unbind may run only once: it drops its own reference first, so
 * a second call throws IllegalStateException.
 */
package com.zenvifen.ysy_member.view.emptyview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;

public class DefaultEmptyView_ViewBinding implements Unbinder {
  private DefaultEmptyView target;

  @UiThread
  public DefaultEmptyView_ViewBinding(DefaultEmptyView target, View source) {
    this.target = target;

    target.emptyIcon = Utils.findRequiredViewAsType(source, R.id.emptyIcon, "field 'emptyIcon'", ImageView.class);
    target.emptyContent = Utils.findRequiredViewAsType(source, R.id.emptyContent, "field 'emptyContent'", TextView.class);
    target.emptyButton = Utils.findRequiredViewAsType(source, R.id.emptyButton, "field 'emptyButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DefaultEmptyView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyIcon = null;
    target.emptyContent = null;
    target.emptyButton = null;
  }
}
