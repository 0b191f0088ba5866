/*
 * Binds the fields of a search result row holder to the views in its inflated layout and releases
 * them again. The constructor looks up each view by id in source and stores it on the holder.
 * unbind drops the holder reference first and then nulls every field, so the row's views are no
 * longer held through the holder. A second call to unbind finds no holder and throws.
 */
package com.zenvifen.ysy_member.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;

public class SearchResaultFragment$SearchResAdapter$SearchResVH_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null afterwards marks the bindings as cleared.
   */
  private SearchResaultFragment.SearchResAdapter.SearchResVH target;

  @UiThread
  public SearchResaultFragment$SearchResAdapter$SearchResVH_ViewBinding(
      SearchResaultFragment.SearchResAdapter.SearchResVH target, View source) {
    this.target = target;

    // This is a required lookup: if source has no view with this id, ButterKnife throws with the
    // quoted field name, so the row layout must contain every id bound below.
    target.rootLayout = Utils.findRequiredView(source, R.id.rootLayout, "field 'rootLayout'");
    // The AsType variants also cast, so a view of the wrong class under one of these ids fails
    // here rather than later when the row is filled.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.titleLayout = Utils.findRequiredView(source, R.id.titleLayout, "field 'titleLayout'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.saleLayout = Utils.findRequiredView(source, R.id.saleLayout, "field 'saleLayout'");
    target.sale = Utils.findRequiredViewAsType(source, R.id.sale, "field 'sale'", TextView.class);
    target.size = Utils.findRequiredViewAsType(source, R.id.size, "field 'size'", TextView.class);
    target.intro = Utils.findRequiredViewAsType(source, R.id.intro, "field 'intro'", TextView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
    target.gameDownload = Utils.findRequiredView(source, R.id.gameDownload, "field 'gameDownload'");
    target.pb_download = Utils.findRequiredViewAsType(source, R.id.pb_download, "field 'pb_download'", ProgressBar.class);
    target.tv_download_status = Utils.findRequiredViewAsType(source, R.id.tv_download_status, "field 'tv_download_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResaultFragment.SearchResAdapter.SearchResVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeat call fails the check above.
    this.target = null;

    target.rootLayout = null;
    target.icon = null;
    target.titleLayout = null;
    target.title = null;
    target.saleLayout = null;
    target.sale = null;
    target.size = null;
    target.intro = null;
    target.contentLayout = null;
    target.gameDownload = null;
    target.pb_download = null;
    target.tv_download_status = null;
  }
}
