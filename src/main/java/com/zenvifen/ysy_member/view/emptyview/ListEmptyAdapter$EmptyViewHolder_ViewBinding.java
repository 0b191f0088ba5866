/*
 * Fills the emptyView field of a ListEmptyAdapter.EmptyViewHolder with the DefaultEmptyView found
 * by R.id.emptyView in the source view, and throws if that view is missing or has a different
 * type. unbind clears both references, so a repeated call throws IllegalStateException.
 */
package com.zenvifen.ysy_member.view.emptyview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;

public class ListEmptyAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private ListEmptyAdapter.EmptyViewHolder holder;

  @UiThread
  public ListEmptyAdapter$EmptyViewHolder_ViewBinding(ListEmptyAdapter.EmptyViewHolder holder,
      View source) {
    this.holder = holder;

    holder.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", DefaultEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListEmptyAdapter.EmptyViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.emptyView = null;
  }
}
