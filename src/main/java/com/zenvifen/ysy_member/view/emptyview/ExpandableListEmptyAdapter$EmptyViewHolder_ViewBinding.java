/*
 * Fills the emptyView field of an ExpandableListEmptyAdapter.EmptyViewHolder with the
 * DefaultEmptyView found by R.id.emptyView in the source view, and throws if that view is missing
 * or has a different type. unbind nulls the field and its own holder reference, so calling it a
 * second time throws IllegalStateException.
 */
package com.zenvifen.ysy_member.view.emptyview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;

public class ExpandableListEmptyAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private ExpandableListEmptyAdapter.EmptyViewHolder holder;

  @UiThread
  public ExpandableListEmptyAdapter$EmptyViewHolder_ViewBinding(ExpandableListEmptyAdapter.EmptyViewHolder holder,
      View source) {
    this.holder = holder;

    holder.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", DefaultEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpandableListEmptyAdapter.EmptyViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.emptyView = null;
  }
}
