/*
 * Binds AllGameActivity's search box on top of the base activity bindings. On unbind it clears
 * that field before the base bindings are cleared, and a second unbind throws.
 */
package com.zenvifen.ysy_member.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.activity.BaseActivity_ViewBinding;

public class AllGameActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AllGameActivity target;

  @UiThread
  public AllGameActivity_ViewBinding(AllGameActivity target, View source) {
    super(target, source);

    this.target = target;

    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
  }

  @Override
  public void unbind() {
    AllGameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEdit = null;

    // The base bindings are released last, after this class has cleared its own field.
    super.unbind();
  }
}
