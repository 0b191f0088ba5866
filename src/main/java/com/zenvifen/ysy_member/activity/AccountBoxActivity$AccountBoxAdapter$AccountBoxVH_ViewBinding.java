/*
 * Connects the four views of one gift-code row to the row holder's icon, name, code and copy
 * fields when constructed, and sets those fields back to null on unbind. The holder is kept only
 * so that unbind can clear it.
 */
package com.zenvifen.ysy_member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;

public class AccountBoxActivity$AccountBoxAdapter$AccountBoxVH_ViewBinding implements Unbinder {
  private AccountBoxActivity.AccountBoxAdapter.AccountBoxVH target;

  @UiThread
  public AccountBoxActivity$AccountBoxAdapter$AccountBoxVH_ViewBinding(AccountBoxActivity.AccountBoxAdapter.AccountBoxVH target,
      View source) {
    this.target = target;

    // The id, the field description and the expected class are passed together so that ButterKnife
    // can report which field failed if the view is absent or of another type.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
    target.copy = Utils.findRequiredViewAsType(source, R.id.copy, "field 'copy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountBoxActivity.AccountBoxAdapter.AccountBoxVH target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.name = null;
    target.code = null;
    target.copy = null;
  }
}
