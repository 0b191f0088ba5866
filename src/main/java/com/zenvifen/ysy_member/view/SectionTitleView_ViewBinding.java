/*
 * Binds SectionTitleView's four fields to required views under the source. The icon and title are
 * looked up and type-checked directly. The two right-hand views are looked up once, cast, and
 * given debouncing listeners that call onViewClicked. unbind nulls the fields and detaches both
 * listeners; a second call throws.
 */
package com.zenvifen.ysy_member.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;

public class SectionTitleView_ViewBinding implements Unbinder {
  private SectionTitleView target;

  private View viewTvRight;

  private View viewIvRight;

  @UiThread
  public SectionTitleView_ViewBinding(final SectionTitleView target, View source) {
    this.target = target;

    View view;
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The view is found untyped first so that the same reference can both be cast into the field
    // and receive the listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    // Held apart from mTvRight because unbind nulls that field before it removes the listener.
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onViewClicked'");
    target.mIvRight = Utils.castView(view, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    viewIvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SectionTitleView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIcon = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mIvRight = null;

    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
  }
}
