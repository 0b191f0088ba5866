/*
 * Connects CashResActivity's fields to views found under the source view and routes clicks on the
 * right title view to the activity's click method. The constructor binds every field, and unbind
 * nulls them all, detaches that single listener and then calls the base unbind. Calling unbind
 * again throws IllegalStateException since target has been cleared.
 */
package com.zenvifen.ysy_member.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.activity.BaseActivity_ViewBinding;

public class CashResActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CashResActivity target;

  /**
   * Only the right title view takes a click, so it is the one view kept for detaching its listener
   * in unbind.
   */
  private View rightTextView;

  @UiThread
  public CashResActivity_ViewBinding(final CashResActivity target, View source) {
    super(target, source);

    this.target = target;

    // Required lookups fail with an exception naming the field when a view is missing from the
    // layout.
    target.rootLayout = Utils.findRequiredView(source, R.id.rootLayout, "field 'rootLayout'");
    target.createTime = Utils.findRequiredViewAsType(source, R.id.createTime, "field 'createTime'", TextView.class);
    target.weChatNo = Utils.findRequiredViewAsType(source, R.id.weChatNo, "field 'weChatNo'", TextView.class);
    target.cash = Utils.findRequiredViewAsType(source, R.id.cash, "field 'cash'", TextView.class);
    target.status2 = Utils.findRequiredView(source, R.id.status2, "field 'status2'");
    target.status2Text = Utils.findRequiredViewAsType(source, R.id.status2Text, "field 'status2Text'", TextView.class);
    target.contactLine = Utils.findRequiredView(source, R.id.contactLine, "field 'contactLine'");
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    target.cashBottom = Utils.findRequiredViewAsType(source, R.id.cashBottom, "field 'cashBottom'", TextView.class);
    target.cashServer = Utils.findRequiredViewAsType(source, R.id.cashServer, "field 'cashServer'", TextView.class);
    target.infoLayout = Utils.findRequiredView(source, R.id.infoLayout, "field 'infoLayout'");
    View view;
    view = Utils.findRequiredView(source, R.id.tv_title_bar_title_right, "field 'rightText' and method 'click'");
    target.rightText = Utils.castView(view, R.id.tv_title_bar_title_right, "field 'rightText'", TextView.class);
    rightTextView = view;
    // The debouncing listener keeps a rapid double tap from calling click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    CashResActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here rather than touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.createTime = null;
    target.weChatNo = null;
    target.cash = null;
    target.status2 = null;
    target.status2Text = null;
    target.contactLine = null;
    target.info = null;
    target.cashBottom = null;
    target.cashServer = null;
    target.infoLayout = null;
    target.rightText = null;

    rightTextView.setOnClickListener(null);
    rightTextView = null;

    super.unbind();
  }
}
