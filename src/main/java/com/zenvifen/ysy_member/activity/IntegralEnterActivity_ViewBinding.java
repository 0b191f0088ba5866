/*
 * Connects the points screen's layout to its fields and click handling, in the form ButterKnife
 * generates. The constructor looks up each required view and assigns it to the activity. Five of
 * the views get debouncing click listeners that all call target.click, which then switches on the
 * view id. unbind clears the fields and listeners and throws if it is called a second time.
 */
package com.zenvifen.ysy_member.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.activity.BaseActivity_ViewBinding;

public class IntegralEnterActivity_ViewBinding extends BaseActivity_ViewBinding {
  private IntegralEnterActivity target;

  /**
   * Kept here only so that unbind can detach the listeners later.
   */
  private View rightTextView;
  private View signCheckView;
  private View scoreHelpView;
  private View shareLayoutView;
  private View mallLayoutView;

  @UiThread
  public IntegralEnterActivity_ViewBinding(final IntegralEnterActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // rightText is both a bound field and a click target, so it is found once and cast to the
    // field's type.
    target.rightText = Utils.castView(view = Utils.findRequiredView(source,
        R.id.tv_title_bar_title_right, "field 'rightText' and method 'click'"), R.id.tv_title_bar_title_right, "field 'rightText'", TextView.class);
    rightTextView = view;
    // DebouncingOnClickListener drops a second click that arrives immediately after the first, so
    // a double tap runs click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.score = Utils.findRequiredViewAsType(source,
        R.id.score, "field 'score'", TextView.class);
    target.signTip = Utils.findRequiredViewAsType(source,
        R.id.signTip, "field 'signTip'", TextView.class);
    target.signCheck = Utils.castView(view = Utils.findRequiredView(source,
        R.id.signCheck, "field 'signCheck' and method 'click'"), R.id.signCheck, "field 'signCheck'", ImageView.class);
    signCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.checkItemLayout = Utils.findRequiredViewAsType(source,
        R.id.checkItemLayout, "field 'checkItemLayout'", LinearLayout.class);
    target.contentLayout = Utils.findRequiredView(source, R.id.contentLayout, "field 'contentLayout'");
    // scoreHelp, shareLayout and mallLayout are click targets only, so they are not stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.scoreHelp, "method 'click'");
    scoreHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareLayout, "method 'click'");
    shareLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mallLayout, "method 'click'");
    mallLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IntegralEnterActivity target = this.target;
    // Clearing target first makes a second unbind fail fast instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightText = null;
    target.score = null;
    target.signTip = null;
    target.signCheck = null;
    target.checkItemLayout = null;
    target.contentLayout = null;

    rightTextView.setOnClickListener(null);
    rightTextView = null;
    signCheckView.setOnClickListener(null);
    signCheckView = null;
    scoreHelpView.setOnClickListener(null);
    scoreHelpView = null;
    shareLayoutView.setOnClickListener(null);
    shareLayoutView = null;
    mallLayoutView.setOnClickListener(null);
    mallLayoutView = null;

    // The base binding is released last, after this class has cleared its own fields.
    super.unbind();
  }
}
