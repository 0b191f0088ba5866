/*
 * Connects the rule screen's content text view to the activity after the base class binds its own
 * views. unbind clears that field, fails if called twice, and then lets the base class unbind.
 */
package com.zenvifen.ysy_member.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.activity.BaseActivity_ViewBinding;

public class ScoreRuleActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ScoreRuleActivity target;

  @UiThread
  public ScoreRuleActivity_ViewBinding(ScoreRuleActivity target, View source) {
    super(target, source);

    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  public void unbind() {
    ScoreRuleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;

    super.unbind();
  }
}
