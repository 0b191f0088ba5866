/*
 * Connects GameAllPlayItemView's eleven view fields to the views in its layout. Clicks on the
 * download view and the root layout are routed to the view's click method through debounced
 * listeners. The download view is both a field and a click source. The root layout is only a click
 * source, so its reference is kept here for unbind. unbind clears every field and both listeners,
 * and throws if called a second time.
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

public class GameAllPlayItemView_ViewBinding implements Unbinder {
  private GameAllPlayItemView target;

  /**
   * Holds the same view as target.gameDownload, so unbind can still detach its listener after that
   * field is nulled.
   */
  private View gameDownloadView;

  /**
   * The root layout has no target field and is kept only so its listener can be removed.
   */
  private View rootLayoutView;

  @UiThread
  public GameAllPlayItemView_ViewBinding(GameAllPlayItemView target, View source) {
    this.target = target;

    View view;
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    // titleLayout and saleLayout are bound as plain View without a cast, which matches their
    // declared field type.
    target.titleLayout = Utils.findRequiredView(source, R.id.titleLayout, "field 'titleLayout'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.saleLayout = Utils.findRequiredView(source, R.id.saleLayout, "field 'saleLayout'");
    target.sale = Utils.findRequiredViewAsType(source, R.id.sale, "field 'sale'", TextView.class);
    target.size = Utils.findRequiredViewAsType(source, R.id.size, "field 'size'", TextView.class);
    target.intro = Utils.findRequiredViewAsType(source, R.id.intro, "field 'intro'", TextView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
    // This single lookup serves both the field assignment and the click listener below.
    view = Utils.findRequiredView(source, R.id.gameDownload, "field 'gameDownload' and method 'click'");
    target.gameDownload = view;
    gameDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.pb_download = Utils.findRequiredViewAsType(source, R.id.pb_download, "field 'pb_download'", ProgressBar.class);
    target.tv_download_status = Utils.findRequiredViewAsType(source, R.id.tv_download_status, "field 'tv_download_status'", TextView.class);
    // The root layout must be inside source; a missing id throws here.
    view = Utils.findRequiredView(source, R.id.rootLayout, "method 'click'");
    rootLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GameAllPlayItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a repeated unbind throw at the check above.
    this.target = null;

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

    // Listeners are detached only after the fields are cleared, using the references kept in this
    // binding.
    gameDownloadView.setOnClickListener(null);
    gameDownloadView = null;
    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;
  }
}
