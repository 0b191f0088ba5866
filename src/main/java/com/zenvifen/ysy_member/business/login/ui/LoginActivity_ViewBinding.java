/*
 * Binds LoginActivity's views in the ButterKnife style. The constructor looks up the indicator and
 * pager by id, stores them on the activity, and routes back-button clicks to click() through a
 * debouncing listener. unbind() reverses this by clearing the fields and the listener. It works
 * once only; a second call throws IllegalStateException.
 */
package com.zenvifen.ysy_member.business.login.ui;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvifen.sdk.widget.NoScrollViewPager1;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.activity.BaseActivity_ViewBinding;
import com.zenvifen.ysy_member.view.LoginMagicIndicatorView;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LoginActivity target;

  private View backButtonView;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    super(target, source);

    this.target = target;

    target.loginMagicIndicatorView = Utils.findRequiredViewAsType(source, R.id.loginMagicIndicatorView, "field 'loginMagicIndicatorView'", LoginMagicIndicatorView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager1.class);
    View view;
    // findRequiredView throws if iv_back is missing from the layout; the view is kept so unbind
    // can detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here is what makes any later unbind call throw at the check above.
    this.target = null;

    target.loginMagicIndicatorView = null;
    target.viewPager = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;

    super.unbind();
  }
}
