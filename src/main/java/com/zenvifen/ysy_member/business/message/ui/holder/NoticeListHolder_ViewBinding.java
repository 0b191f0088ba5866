/*
 * Connects NoticeListHolder to its row views. The constructor looks up the title, time and detail
 * text views in the source view and attaches click listeners that forward to onViewClicked. unbind
 * undoes all of this. Every lookup is a required one, so a layout that lacks one of these ids
 * fails when binding happens instead of later.
 */
package com.zenvifen.ysy_member.business.message.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;

public class NoticeListHolder_ViewBinding implements Unbinder {
  private NoticeListHolder target;

  /**
   * Views that carry listeners are kept here so that unbind can detach them. The ly_holder view
   * has no matching field on the holder, so this is its only reference.
   */
  private View viewTvDetail;

  private View viewLyHolder;

  @UiThread
  public NoticeListHolder_ViewBinding(final NoticeListHolder target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'mTvDetail' and method 'onViewClicked'");
    target.mTvDetail = Utils.castView(view, R.id.tv_detail, "field 'mTvDetail'", TextView.class);
    viewTvDetail = view;
    // DebouncingOnClickListener ignores a click that arrives right after another one, so rapid
    // repeated taps do not each reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_holder, "method 'onViewClicked'");
    viewLyHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeListHolder target = this.target;
    // A second call to unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvTime = null;
    target.mTvDetail = null;

    viewTvDetail.setOnClickListener(null);
    viewTvDetail = null;
    viewLyHolder.setOnClickListener(null);
    viewLyHolder = null;
  }
}
