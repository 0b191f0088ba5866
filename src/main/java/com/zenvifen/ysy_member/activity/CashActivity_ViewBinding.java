/*
 * Connects CashActivity's fields to views found under the source view and routes clicks on the
 * all-balance, submit and right title views to the activity's click method. The constructor
 * performs the binding and unbind reverses it: it clears the target fields, detaches the three
 * click listeners, then lets the base class unbind. A second unbind throws IllegalStateException
 * because target is already null.
 */
package com.zenvifen.ysy_member.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.activity.BaseActivity_ViewBinding;

public class CashActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CashActivity target;

  /**
   * The three clickable views are held separately so unbind can still detach their listeners after
   * the target's fields are nulled.
   */
  private View allCashView;

  private View cashView;

  private View rightTextView;

  @UiThread
  public CashActivity_ViewBinding(final CashActivity target, View source) {
    super(target, source);

    this.target = target;

    // A required lookup fails with an exception when the view is absent; the string names the
    // field in that message.
    target.rootLayout = Utils.findRequiredView(source, R.id.rootLayout, "field 'rootLayout'");
    target.weChatName = Utils.findRequiredViewAsType(source, R.id.weChatName, "field 'weChatName'", TextView.class);
    target.cashRate = Utils.findRequiredViewAsType(source, R.id.cashRate, "field 'cashRate'", TextView.class);
    target.cusContent = Utils.findRequiredViewAsType(source, R.id.cusContent, "field 'cusContent'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_pay_money, "field 'etMoney'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.allCash, "field 'allCash' and method 'click'");
    target.allCash = Utils.castView(view, R.id.allCash, "field 'allCash'", TextView.class);
    allCashView = view;
    // The debouncing listener keeps a rapid double tap from running click twice, then forwards the
    // view so the switch in click can tell the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cash, "field 'cash' and method 'click'");
    target.cash = Utils.castView(view, R.id.cash, "field 'cash'", Button.class);
    cashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_bar_title_right, "field 'rightText' and method 'click'");
    target.rightText = Utils.castView(view, R.id.tv_title_bar_title_right, "field 'rightText'", TextView.class);
    rightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    CashActivity target = this.target;
    // Clearing target first makes any later unbind fail here instead of touching views a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.weChatName = null;
    target.cashRate = null;
    target.cusContent = null;
    target.etMoney = null;
    target.allCash = null;
    target.cash = null;
    target.rightText = null;

    // Detaching listeners drops the references to the activity held by the anonymous listener
    // objects.
    allCashView.setOnClickListener(null);
    allCashView = null;
    cashView.setOnClickListener(null);
    cashView = null;
    rightTextView.setOnClickListener(null);
    rightTextView = null;

    super.unbind();
  }
}
