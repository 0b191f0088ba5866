/*
 * Binds the search result fragment's list view on top of the bindings its base class makes, and
 * releases it in unbind.
 */
package com.zenvifen.ysy_member.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.fragment.BaseFragment_ViewBinding;

public class SearchResaultFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SearchResaultFragment target;

  @UiThread
  public SearchResaultFragment_ViewBinding(SearchResaultFragment target, View source) {
    super(target, source);
    this.target = target;

    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", ListView.class);

  }

  @Override
  public void unbind() {
    SearchResaultFragment target = this.target;
    // A second unbind throws. The base class bindings are released only after the list view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;

    super.unbind();
  }




}
