/*
 * Binds ResetPwdActivity's phone, code, password and confirmation views and its code button from
 * the source layout. It attaches debouncing click listeners that call onClick and okClick. unbind
 * clears the fields and detaches both listeners, then defers to the base binding, and throws if
 * called twice.
 */
package com.zenvifen.ysy_member.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.activity.BaseActivity_ViewBinding;

public class ResetPwdActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ResetPwdActivity target;

  private View codeButtonView;

  private View okButtonView;

  @UiThread public ResetPwdActivity_ViewBinding(ResetPwdActivity target, View source) {
    super(target, source);

    View view;
    this.target = target;

    target.phoneText = Utils.findRequiredViewAsType(source, R.id.phoneText, "field 'phoneText'", TextView.class);
    target.codeEdit = Utils.findRequiredViewAsType(source, R.id.codeEdit, "field 'codeEdit'", EditText.class);
    target.pwdEdit = Utils.findRequiredViewAsType(source, R.id.pwdEdit, "field 'pwdEdit'", EditText.class);
    target.rePwdEdit = Utils.findRequiredViewAsType(source, R.id.rePwdEdit, "field 'rePwdEdit'", TextView.class);
    // The code button is both a field and a click target, so it is found once with
    // findRequiredView and then cast, rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.codeButton, "field 'codeButton' and method 'onClick'");
    target.codeButton = Utils.castView(view, R.id.codeButton, "field 'codeButton'", TextView.class);
    codeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The OK view is only a click target, so it is held in okButtonView for unbind but never
    // stored on the activity.
    view = Utils.findRequiredView(source, R.id.okButton, "method 'okClick'");
    okButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.okClick(p0);
      }
    });
  }

  @Override public void unbind() {
    ResetPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneText = null;
    target.codeEdit = null;
    target.pwdEdit = null;
    target.rePwdEdit = null;
    target.codeButton = null;

    // Removing the listeners means later taps on these views no longer reach the activity after
    // unbind.
    codeButtonView.setOnClickListener(null);
    codeButtonView = null;
    okButtonView.setOnClickListener(null);
    okButtonView = null;

    super.unbind();
  }
}
