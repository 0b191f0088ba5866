/*
 * Connects each field of a game-list row holder to a view inside that row, and later clears those
 * fields again. The constructor looks every view up under the given source view by resource id
 * through Butterknife's Utils. unbind drops the holder reference first and then nulls each field,
 * so a second unbind call throws instead of running again.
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

public class ChoiceGameFragment$ChoiceGameAdapter$ChoiceGameViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; set in the constructor and nulled by unbind, which uses null
   * here to detect a repeated call.
   */
  private ChoiceGameFragment.ChoiceGameAdapter.ChoiceGameViewHolder target;

  @UiThread
  public ChoiceGameFragment$ChoiceGameAdapter$ChoiceGameViewHolder_ViewBinding(ChoiceGameFragment.ChoiceGameAdapter.ChoiceGameViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView throws if the id is missing under source, and the last argument names the
    // field in that error message; the AsType variants also cast the found view to the given
    // class.
    target.rootLayout = Utils.findRequiredView(source, R.id.rootLayout, "field 'rootLayout'");
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.titleLayout = Utils.findRequiredView(source, R.id.titleLayout, "field 'titleLayout'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.saleLayout = Utils.findRequiredView(source, R.id.saleLayout, "field 'saleLayout'");
    target.sale = Utils.findRequiredViewAsType(source, R.id.sale, "field 'sale'", TextView.class);
    target.size = Utils.findRequiredViewAsType(source, R.id.size, "field 'size'", TextView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
    target.intro = Utils.findRequiredViewAsType(source, R.id.intro, "field 'intro'", TextView.class);
    target.gameDownload = Utils.findRequiredView(source, R.id.gameDownload, "field 'gameDownload'");
    target.pb_download = Utils.findRequiredViewAsType(source, R.id.pb_download, "field 'pb_download'", ProgressBar.class);
    target.tv_download_status = Utils.findRequiredViewAsType(source, R.id.tv_download_status, "field 'tv_download_status'", TextView.class);
    target.tagLayout = Utils.findRequiredView(source, R.id.tagLayout, "field 'tagLayout'");
    target.tagImg = Utils.findRequiredViewAsType(source, R.id.tagImg, "field 'tagImg'", ImageView.class);
    target.tagText = Utils.findRequiredViewAsType(source, R.id.tagText, "field 'tagText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceGameFragment.ChoiceGameAdapter.ChoiceGameViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind reaches the check above and
    // throws.
    this.target = null;

    // Releases each view reference, so the holder no longer keeps the row's views alive through
    // its fields.
    target.rootLayout = null;
    target.icon = null;
    target.titleLayout = null;
    target.title = null;
    target.saleLayout = null;
    target.sale = null;
    target.size = null;
    target.contentLayout = null;
    target.intro = null;
    target.gameDownload = null;
    target.pb_download = null;
    target.tv_download_status = null;
    target.tagLayout = null;
    target.tagImg = null;
    target.tagText = null;
  }
}
