/*
 * Connects ReceiveResultActivity's five view fields and its confirm click to views found under a
 * source view, and undoes this on unbind. The constructor looks up each view by id, failing if one
 * is missing or of the wrong type, and sends clicks through a debouncing listener to target.click.
 * unbind clears the fields and the listener, and it may run only once.
 */
package com.zenvifen.ysy_member.business.balance.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.activity.BaseActivity_ViewBinding;

public class ReceiveResultActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ReceiveResultActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View viewBtnConfirm;

  @UiThread
  public ReceiveResultActivity_ViewBinding(final ReceiveResultActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted string names the field in that error.
    target.mIvReceiveResult = Utils.findRequiredViewAsType(source, R.id.iv_receive_result, "field 'mIvReceiveResult'", ImageView.class);
    target.mTvReceiveResult = Utils.findRequiredViewAsType(source, R.id.tv_receive_result, "field 'mTvReceiveResult'", TextView.class);
    target.mLayoutTypeGift = Utils.findRequiredViewAsType(source, R.id.layout_receive_type_gift, "field 'mLayoutTypeGift'", RelativeLayout.class);
    target.mLayoutTypeGame = Utils.findRequiredViewAsType(source, R.id.layout_receive_type_game, "field 'mLayoutTypeGame'", RelativeLayout.class);
    target.mTvReceiveFailNotice = Utils.findRequiredViewAsType(source, R.id.tv_receive_fail_notice, "field 'mTvReceiveFailNotice'", TextView.class);
    viewBtnConfirm = Utils.findRequiredView(source, R.id.btn_confirm, "method 'click'");
    // DebouncingOnClickListener ignores clicks that follow too closely on the last one, so click
    // runs once for a quick burst of taps.
    viewBtnConfirm.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    ReceiveResultActivity target = this.target;
    // A second unbind finds target null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvReceiveResult = null;
    target.mTvReceiveResult = null;
    target.mLayoutTypeGift = null;
    target.mLayoutTypeGame = null;
    target.mTvReceiveFailNotice = null;

    // Removing the listener drops its reference to the activity, so the button can no longer call
    // into it.
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;

    // The base class unbinds last, after this class has cleared its own fields.
    super.unbind();
  }
}
