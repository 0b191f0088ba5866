/*
 * Looks up the GameDetailActivity's views by id in the given source view and assigns each to its
 * activity field, after the base binding has run. unbind clears those fields and then calls the
 * base unbind. No click listeners are attached here, so only field references are released. Every
 * lookup is required, so a layout lacking any of these ids fails at construction.
 */
package com.zenvifen.ysy_member.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.activity.BaseActivity_ViewBinding;
import com.zenvifen.ysy_member.view.GameDetailHeaderView;

public class GameDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null while bound; unbind sets it to null first so that a repeat call throws.
   */
  private GameDetailActivity target;

  @UiThread
  public GameDetailActivity_ViewBinding(GameDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    // payLayout, gameDownloadLayout, downLayout and upLayout are fetched as plain View with no
    // type check, unlike the typed lookups around them.
    target.payLayout = Utils.findRequiredView(source, R.id.payLayout, "field 'payLayout'");
    target.payButton = Utils.findRequiredViewAsType(source, R.id.payButton, "field 'payButton'", Button.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", ViewGroup.class);
    target.radio_page2 = Utils.findRequiredViewAsType(source, R.id.radio_page2, "field 'radio_page2'", RadioButton.class);
    target.radio_page3 = Utils.findRequiredViewAsType(source, R.id.radio_page3, "field 'radio_page3'", RadioButton.class);
    // The header is checked against the app's GameDetailHeaderView type, so the layout must
    // declare that class under this id.
    target.gameHeaderView = Utils.findRequiredViewAsType(source, R.id.gameHeaderView, "field 'gameHeaderView'", GameDetailHeaderView.class);
    target.gameDownloadLayout = Utils.findRequiredView(source, R.id.gameDownloadLayout, "field 'gameDownloadLayout'");
    target.tabProgressBar = Utils.findRequiredViewAsType(source, R.id.tabProgressBar, "field 'tabProgressBar'", ProgressBar.class);
    target.tabProgressText = Utils.findRequiredViewAsType(source, R.id.tabProgressText, "field 'tabProgressText'", TextView.class);
    target.downLayout = Utils.findRequiredView(source, R.id.downLayout, "field 'downLayout'");
    target.upLayout = Utils.findRequiredView(source, R.id.upLayout, "field 'upLayout'");
  }

  @Override
  public void unbind() {
    GameDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.payLayout = null;
    target.payButton = null;
    target.rootLayout = null;
    target.radio_page2 = null;
    target.radio_page3 = null;
    target.gameHeaderView = null;
    target.gameDownloadLayout = null;
    target.tabProgressBar = null;
    target.tabProgressText = null;
    target.downLayout = null;
    target.upLayout = null;

    // The base binding is released last, after this subclass has cleared its own fields.
    super.unbind();
  }
}
