/*
 * ButterKnife binding for BindWeChatFragment2: after the base binding runs, the constructor fills
 * etCode and tips from the source view, failing if either is missing, and routes btnConfirm clicks
 * to click through a debouncing listener.
 */
package com.zenvifen.ysy_member.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.fragment.BaseFragment_ViewBinding;

public class BindWeChatFragment2_ViewBinding extends BaseFragment_ViewBinding {
  private BindWeChatFragment2 target;

  private View viewBtnConfirm;

  @UiThread
  public BindWeChatFragment2_ViewBinding(final BindWeChatFragment2 target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnConfirm, "method 'click'");
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is nulled; a second
    // unbind throws.
    BindWeChatFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCode = null;
    target.tips = null;

    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;

    // Base cleanup runs only after this class's fields and listener are cleared.
    super.unbind();
  }
}
