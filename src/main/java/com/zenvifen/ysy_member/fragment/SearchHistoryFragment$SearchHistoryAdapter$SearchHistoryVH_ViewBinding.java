/*
 * Looks up the name text view and icon image view of one search-history grid item by id, stores
 * them on the holder, and clears both fields again on unbind. The lookups fail if a view with that
 * id is missing or is not the expected type.
 */
package com.zenvifen.ysy_member.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;

public class SearchHistoryFragment$SearchHistoryAdapter$SearchHistoryVH_ViewBinding implements Unbinder {
  private SearchHistoryFragment.SearchHistoryAdapter.SearchHistoryVH target;

  @UiThread
  public SearchHistoryFragment$SearchHistoryAdapter$SearchHistoryVH_ViewBinding(SearchHistoryFragment.SearchHistoryAdapter.SearchHistoryVH target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHistoryFragment.SearchHistoryAdapter.SearchHistoryVH target = this.target;
    // Unbinding works only once: the first call nulls the target, so any later call reaches this
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.icon = null;
  }
}
