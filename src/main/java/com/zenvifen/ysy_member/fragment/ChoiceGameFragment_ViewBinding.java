/*
 * Binds ChoiceGameFragment's list view by id after the base binding has run. On unbind it clears
 * that field before delegating to the base unbinder, and it throws if unbind is called a second
 * time.
 */
package com.zenvifen.ysy_member.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.fragment.BaseFragment_ViewBinding;

public class ChoiceGameFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ChoiceGameFragment target;

  @UiThread
  public ChoiceGameFragment_ViewBinding(ChoiceGameFragment target, View source) {
    super(target, source);

    this.target = target;

    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", ListView.class);
  }

  @Override
  public void unbind() {
    ChoiceGameFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;

    super.unbind();
  }
}
