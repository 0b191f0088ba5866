/*
 * Connects the three payment rows of GameRechargeActivity.PayDialog to its onViewClicked handler
 * and later disconnects them. The constructor finds each required view under the given root, keeps
 * it in a field, and attaches a DebouncingOnClickListener that forwards the clicked view. unbind
 * is meant to be called once: it clears the target first, then removes each listener and drops
 * each view reference.
 */
package com.zenvifen.ysy_member.business.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;

public class GameRechargeActivity$PayDialog_ViewBinding implements Unbinder {
  private GameRechargeActivity.PayDialog target;

  /**
   * Kept so unbind can detach the listener. Same for the other two view fields.
   */
  private View balancePayView;
  private View wechatPayView;
  private View zhifubaoPayView;

  @UiThread
  public GameRechargeActivity$PayDialog_ViewBinding(final GameRechargeActivity.PayDialog target,
      View source) {
    this.target = target;

    View view;


    // findRequiredView is given the bound method name for its error text, and the view must exist
    // in the dialog layout.
    view = Utils.findRequiredView(source, R.id.layout_balance_amount, "method 'onViewClicked'");
    balancePayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_wechat_pay, "method 'onViewClicked'");
    wechatPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_zhifubao_pay, "method 'onViewClicked'");
    zhifubaoPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GameRechargeActivity.PayDialog target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    balancePayView.setOnClickListener(null);
    balancePayView = null;
    wechatPayView.setOnClickListener(null);
    wechatPayView = null;
    zhifubaoPayView.setOnClickListener(null);
    zhifubaoPayView = null;
  }
}
