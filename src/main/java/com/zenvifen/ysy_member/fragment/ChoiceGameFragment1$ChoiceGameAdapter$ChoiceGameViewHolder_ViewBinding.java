/*
 * Connects a ChoiceGameViewHolder to the views of its row with ButterKnife. The constructor looks
 * up each of the twelve bound views in the source view by resource id and stores it in the
 * matching holder field. unbind sets those fields back to null. The holder's bindListeners and
 * bindData read these fields.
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

public class ChoiceGameFragment1$ChoiceGameAdapter$ChoiceGameViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private ChoiceGameFragment1.ChoiceGameAdapter.ChoiceGameViewHolder target;

  @UiThread
  public ChoiceGameFragment1$ChoiceGameAdapter$ChoiceGameViewHolder_ViewBinding(ChoiceGameFragment1.ChoiceGameAdapter.ChoiceGameViewHolder target, View source) {
    this.target = target;

    // findRequiredView fails with the quoted description when the id is absent from the row, so
    // every id listed here must exist in the item layout. The AsType variants also cast the found
    // view to the field's widget class.
    target.rootLayout = Utils.findRequiredView(source, R.id.rootLayout, "field 'rootLayout'");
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
    ChoiceGameFragment1.ChoiceGameAdapter.ChoiceGameViewHolder target = this.target;
    // Unbinding happens only once: a second call finds target already null and throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
