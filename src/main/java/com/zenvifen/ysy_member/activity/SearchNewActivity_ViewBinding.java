/*
 * Connects the search screen's input field and right-side text button to the activity once the
 * base class has bound its own views. unbind fails if called twice, clears both fields, and then
 * calls the base class's unbind.
 */
package com.zenvifen.ysy_member.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.activity.BaseActivity_ViewBinding;

public class SearchNewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SearchNewActivity target;

  @UiThread
  public SearchNewActivity_ViewBinding(SearchNewActivity target, View source) {
    super(target, source);

    this.target = target;

    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEdit = null;
    target.tv_right = null;

    super.unbind();
  }
}
