/*
 * ButterKnife binding for BindWeChatFragment1: the constructor lets the base binding run first,
 * then routes btnBind clicks to click through a debouncing listener; unbind clears this class's
 * state before the base's.
 */
package com.zenvifen.ysy_member.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.fragment.BaseFragment_ViewBinding;

public class BindWeChatFragment1_ViewBinding extends BaseFragment_ViewBinding {
  private BindWeChatFragment1 target;

  private View viewBtnBind;

  @UiThread
  public BindWeChatFragment1_ViewBinding(final BindWeChatFragment1 target, View source) {
    super(target, source);
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnBind, "method 'click'");
    viewBtnBind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind twice throws, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewBtnBind.setOnClickListener(null);
    viewBtnBind = null;

    // Called last so the base binding is cleared after this subclass's listener.
    super.unbind();
  }
}
