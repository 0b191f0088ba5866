/*
 * Connects a GameDetailActivityNew to its layout. The constructor first lets the base binding run,
 * then looks up each required view by id in the source view and stores it in the matching activity
 * field. It also wires the back, download, share and pay views to the activity's click method.
 * unbind clears the activity fields, detaches those four listeners, and only then calls the base
 * unbind. The binding must be created on the UI thread, and unbind may run only once.
 */
package com.zenvifen.ysy_member.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.activity.BaseActivity_ViewBinding;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class GameDetailActivityNew_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held only while bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private GameDetailActivityNew target;

  /**
   * The clickable views are kept here, apart from the activity fields, so unbind can still reach
   * them to remove their listeners after those fields are nulled.
   */
  private View viewBack;

  private View viewGameDownload;

  private View viewShare;

  private View viewPay;

  @UiThread
  public GameDetailActivityNew_ViewBinding(final GameDetailActivityNew target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.refreshFrameLayout = Utils.findRequiredViewAsType(source, R.id.refreshFrameLayout, "field 'refreshFrameLayout'", PtrFrameLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", ListView.class);
    target.titleLine = Utils.findRequiredView(source, R.id.titleLine, "field 'titleLine'");
    // A required lookup throws if the id is absent from the layout; the text names both the field
    // and the click method so that error points at both.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'click'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // Each listener is debounced, so a rapid repeat tap is ignored. All four delegate to the same
    // target.click, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.gameDownload, "field 'download' and method 'click'");
    // The download view is stored as a plain View with no cast, so any view type under that id
    // satisfies it.
    target.download = view;
    viewGameDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'click'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", ImageView.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.titleGameIcon = Utils.findRequiredViewAsType(source, R.id.titleGameIcon, "field 'titleGameIcon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay, "field 'pay' and method 'click'");
    target.pay = Utils.castView(view, R.id.pay, "field 'pay'", Button.class);
    viewPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.payLayout = Utils.findRequiredView(source, R.id.payLayout, "field 'payLayout'");
    target.pb_download = Utils.findRequiredViewAsType(source, R.id.pb_download, "field 'pb_download'", ProgressBar.class);
    target.tv_download_status = Utils.findRequiredViewAsType(source, R.id.tv_download_status, "field 'tv_download_status'", TextView.class);
  }

  @Override
  public void unbind() {
    GameDetailActivityNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind throw instead of nulling twice.
    this.target = null;

    target.refreshFrameLayout = null;
    target.contentView = null;
    target.titleLine = null;
    target.back = null;
    target.download = null;
    target.share = null;
    target.titleGameIcon = null;
    target.title = null;
    target.pay = null;
    target.payLayout = null;
    target.pb_download = null;
    target.tv_download_status = null;

    // Removing the listeners drops the anonymous objects that capture target, so the views no
    // longer point back at the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewGameDownload.setOnClickListener(null);
    viewGameDownload = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewPay.setOnClickListener(null);
    viewPay = null;

    super.unbind();
  }
}
