/*
 * Wires the register screen's views into RegisterActivity and routes clicks on five of them to its
 * single onViewClicked handler, then undoes all of it in unbind. The constructor runs the
 * superclass binding first, then looks up each view by id in the given source view, casts it and
 * stores it in the activity's fields. The five clickable views are also kept in this object's own
 * fields so unbind can detach their listeners after the activity's fields are cleared. The
 * constructor must run before the activity reads any bound field, and unbind may run only once.
 */
package com.zenvifen.ysy_member.business.login.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.activity.BaseActivity_ViewBinding;

public class RegisterActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private RegisterActivity target;

  /**
   * These view fields are kept separately from the activity's fields so unbind can still reach
   * each view to remove its listener after the activity's fields are nulled.
   */
  private View viewBtnSigninNext;

  private View viewTextCounter;

  private View viewTvLogin;

  private View viewLayoutRoot;

  private View viewIvBack;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not the given
    // type, so the layout must contain every id bound here.
    target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'mEditPhone'", EditText.class);
    target.mEditPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'mEditPassword'", EditText.class);
    // A view that is both a field and a click target is found once and then cast, so the field and
    // the listener use the same instance.
    view = Utils.findRequiredView(source, R.id.btn_signin_next, "field 'mBtnSigninNext' and method 'onViewClicked'");
    target.mBtnSigninNext = Utils.castView(view, R.id.btn_signin_next, "field 'mBtnSigninNext'", Button.class);
    viewBtnSigninNext = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a fast double tap does not reach
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mCheckSigninAgreement = Utils.findRequiredViewAsType(source, R.id.check_signin_agreement, "field 'mCheckSigninAgreement'", CheckBox.class);
    target.mEditSmsCode = Utils.findRequiredViewAsType(source, R.id.edit_sms_code, "field 'mEditSmsCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_counter, "field 'mTextCounter' and method 'onViewClicked'");
    target.mTextCounter = Utils.castView(view, R.id.text_counter, "field 'mTextCounter'", TextView.class);
    viewTextCounter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'mTvLogin' and method 'onViewClicked'");
    target.mTvLogin = Utils.castView(view, R.id.tv_login, "field 'mTvLogin'", TextView.class);
    viewTvLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLyTerms = Utils.findRequiredViewAsType(source, R.id.ly_terms, "field 'mLyTerms'", LinearLayout.class);
    target.mTerms = Utils.findRequiredViewAsType(source, R.id.tv_terms, "field 'mTerms'", TextView.class);
    // layout_root and iv_back are click targets only; no activity field holds them, so only this
    // binding keeps a reference.
    view = Utils.findRequiredView(source, R.id.layout_root, "method 'onViewClicked'");
    viewLayoutRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Guards against a second unbind, which would otherwise fail on the already-nulled view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditPhone = null;
    target.mEditPassword = null;
    target.mBtnSigninNext = null;
    target.mCheckSigninAgreement = null;
    target.mEditSmsCode = null;
    target.mTextCounter = null;
    target.mTvLogin = null;
    target.mLyTerms = null;
    target.mTerms = null;

    // Listeners are removed so these views stop calling into the activity once it is unbound.
    viewBtnSigninNext.setOnClickListener(null);
    viewBtnSigninNext = null;
    viewTextCounter.setOnClickListener(null);
    viewTextCounter = null;
    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
    viewLayoutRoot.setOnClickListener(null);
    viewLayoutRoot = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;

    // Superclass bindings are cleared last, after this class's own.
    super.unbind();
  }
}
