/*
 * Connects the bind screen's layout to its fields and click handling, in the form ButterKnife
 * generates. The constructor assigns the four required views, and the code and login buttons route
 * clicks through debouncing listeners to target.click. unbind nulls the fields, detaches both
 * listeners, and throws if the bindings were already cleared.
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

public class LoginYodBindActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LoginYodBindActivity target;

  private View codeButtonView;
  private View loginButtonView;

  @UiThread
  public LoginYodBindActivity_ViewBinding(final LoginYodBindActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.edit_phone = Utils.findRequiredViewAsType(source,
        R.id.edit_phone, "field 'edit_phone'", EditText.class);
    target.edit_password = Utils.findRequiredViewAsType(source,
        R.id.edit_password, "field 'edit_password'", EditText.class);
    // codeButton is both a field and a click target, so it is looked up once and then cast to
    // TextView.
    target.codeButton = Utils.castView(view = Utils.findRequiredView(source,
        R.id.codeButton, "field 'codeButton' and method 'click'"), R.id.codeButton, "field 'codeButton'", TextView.class);
    codeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.btn_login = Utils.castView(view = Utils.findRequiredView(source,
        R.id.btn_login, "field 'btn_login' and method 'click'"), R.id.btn_login, "field 'btn_login'", Button.class);
    loginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginYodBindActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of dereferencing cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_phone = null;
    target.edit_password = null;
    target.codeButton = null;
    target.btn_login = null;

    codeButtonView.setOnClickListener(null);
    codeButtonView = null;
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;

    super.unbind();
  }
}
