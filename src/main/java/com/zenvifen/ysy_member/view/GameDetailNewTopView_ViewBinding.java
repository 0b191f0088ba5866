/*
 * Looks up every view field of the top view from its inflated layout, and throws at bind time if
 * any required id is missing or of the wrong type. The download button is found once and stored
 * both as the download field and as clickView, whose debouncing listener forwards taps to the
 * view's click method. unbind nulls every field and detaches the listener; calling it twice
 * throws, because the first call clears target.
 */
package com.zenvifen.ysy_member.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;

public class GameDetailNewTopView_ViewBinding implements Unbinder {
  private GameDetailNewTopView target;

  private View clickView;

  @UiThread
  public GameDetailNewTopView_ViewBinding(GameDetailNewTopView target, View source) {
    this.target = target;

    target.rootLayout = Utils.findRequiredView(source, R.id.rootLayout, "field 'rootLayout'");
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.titleLayout = Utils.findRequiredView(source, R.id.titleLayout, "field 'titleLayout'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.saleLayout = Utils.findRequiredView(source, R.id.saleLayout, "field 'saleLayout'");
    target.sale = Utils.findRequiredViewAsType(source, R.id.sale, "field 'sale'", TextView.class);
    target.size = Utils.findRequiredViewAsType(source, R.id.size, "field 'size'", TextView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
    // The description string names both the field and the method, so the error for a missing view
    // reports both uses.
    clickView = Utils.findRequiredView(source, R.id.gameDownload, "field 'download' and method 'click'");
    target.download = clickView;
    // The listener calls the target parameter captured here, not this.target, so it still reaches
    // the view until unbind removes it.
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.pb_download = Utils.findRequiredViewAsType(source, R.id.pb_download, "field 'pb_download'", ProgressBar.class);
    target.tv_download_status = Utils.findRequiredViewAsType(source, R.id.tv_download_status, "field 'tv_download_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDetailNewTopView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.banner = null;
    target.icon = null;
    target.titleLayout = null;
    target.title = null;
    target.saleLayout = null;
    target.sale = null;
    target.size = null;
    target.contentLayout = null;
    target.download = null;
    target.pb_download = null;
    target.tv_download_status = null;

    // Detaching the listener releases its hold on the view, and nulling clickView afterwards drops
    // the binding's last reference to the button.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
