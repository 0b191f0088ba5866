/*
 * Binds five of the verification-code screen's views into VerifyCodeActivity fields and sends
 * clicks on the resend link, sign-in button and root layout to its onViewClicked. The constructor
 * runs the superclass binding, then finds each view by id in source, throwing if one is missing or
 * of the wrong type. Clickable views are also kept in this object's fields so unbind can remove
 * their listeners after clearing the activity's fields; unbind throws if called twice.
 */
package com.zenvifen.ysy_member.business.login.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.activity.BaseActivity_ViewBinding;

public class VerifyCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private VerifyCodeActivity target;

  /**
   * The root layout is only a click target, so no activity field refers to it.
   */
  private View viewLayoutRoot;

  private View viewBtnSignin;

  private View viewTextResend;

  @UiThread
  public VerifyCodeActivity_ViewBinding(VerifyCodeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
    target.mEditSmsCode = Utils.findRequiredViewAsType(source, R.id.edit_sms_code, "field 'mEditSmsCode'", EditText.class);
    target.mTextCounter = Utils.findRequiredViewAsType(source, R.id.text_counter, "field 'mTextCounter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_resend, "field 'mTextResend' and method 'onViewClicked'");
    target.mTextResend = Utils.castView(view, R.id.text_resend, "field 'mTextResend'", TextView.class);
    viewTextResend = view;
    // Debounced, so quick repeat taps on the resend link are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_signin, "field 'mBtnSignin' and method 'onViewClicked'");
    target.mBtnSignin = Utils.castView(view, R.id.btn_signin, "field 'mBtnSignin'", Button.class);
    viewBtnSignin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_root, "method 'onViewClicked'");
    viewLayoutRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    VerifyCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a repeat call fails the check above.
    this.target = null;

    target.mTvNotice = null;
    target.mEditSmsCode = null;
    target.mTextCounter = null;
    target.mTextResend = null;
    target.mBtnSignin = null;

    // Listeners are detached so these views no longer call into the unbound activity.
    viewTextResend.setOnClickListener(null);
    viewTextResend = null;
    viewBtnSignin.setOnClickListener(null);
    viewBtnSignin = null;
    viewLayoutRoot.setOnClickListener(null);
    viewLayoutRoot = null;

    // Superclass bindings are cleared after this class's own.
    super.unbind();
  }
}
