/*
 * Connects PayDialog's annotated fields and click handler to views in a given layout, and detaches
 * them again. The constructor looks up each view by id, assigns it to the dialog's field and
 * routes the three payment rows' clicks to onViewClicked. It keeps those three rows so that unbind
 * can remove their listeners. unbind may run only once.
 */
package com.zenvifen.ysy_member.business.balance.recharge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;

public class PayDialog_ViewBinding implements Unbinder {
  private PayDialog target;

  private View viewBalanceAmount;

  private View viewWechatPay;

  private View viewZhifubaoPay;

  @UiThread
  public PayDialog_ViewBinding(final PayDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the quoted description
    // names the field in the error message.
    target.tvBalanceAmount = Utils.findRequiredViewAsType(source, R.id.tv_balance_amount, "field 'tvBalanceAmount'", TextView.class);
    // The balance row is both a field and a click target, so it is fetched as a plain View first
    // and then cast to LinearLayout.
    view = Utils.findRequiredView(source, R.id.layout_balance_amount, "field 'lyBalance' and method 'onViewClicked'");
    target.lyBalance = Utils.castView(view, R.id.layout_balance_amount, "field 'lyBalance'", LinearLayout.class);
    viewBalanceAmount = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the first
    // one, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_wechat_pay, "field 'layout_wechat_pay' and method 'onViewClicked'");
    target.layout_wechat_pay = view;
    viewWechatPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_zhifubao_pay, "field 'layout_zhifubao_pay' and method 'onViewClicked'");
    target.layout_zhifubao_pay = view;
    viewZhifubaoPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivBalance = Utils.findRequiredViewAsType(source, R.id.iv_balance, "field 'ivBalance'", ImageView.class);
    target.tvBalanceDescribe = Utils.findRequiredViewAsType(source, R.id.tv_balance_describe, "field 'tvBalanceDescribe'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayDialog target = this.target;
    // A second unbind throws IllegalStateException, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBalanceAmount = null;
    target.lyBalance = null;
    target.layout_wechat_pay = null;
    target.layout_zhifubao_pay = null;
    target.ivBalance = null;
    target.tvBalanceDescribe = null;

    // Clearing the listeners stops the rows from calling back into the dialog after its fields are
    // nulled.
    viewBalanceAmount.setOnClickListener(null);
    viewBalanceAmount = null;
    viewWechatPay.setOnClickListener(null);
    viewWechatPay = null;
    viewZhifubaoPay.setOnClickListener(null);
    viewZhifubaoPay = null;
  }
}
