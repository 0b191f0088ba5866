/*
 * Connects a GameRechargeActivity to its layout: the constructor looks up three summary text
 * views, a confirm button, six amount layouts and six amount text views in the source view, stores
 * them in the activity's fields, and sends taps on the button and on each amount layout to the
 * activity's click method. The seven clickable views are also kept here so that unbind can detach
 * their listeners after clearing every field it filled. The parent binding is set up first and
 * torn down last.
 */
package com.zenvifen.ysy_member.business.game.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.activity.BaseActivity_ViewBinding;

/**
 * An instance can be unbound at most once; a second unbind throws.
 */
public class GameRechargeActivity_ViewBinding extends BaseActivity_ViewBinding {

  /**
   * Set in the constructor and nulled by unbind; its null value is what marks the binding as
   * already cleared.
   */
  private GameRechargeActivity target;

  /**
   * Kept only so unbind can remove the confirm button's click listener; the six fields below do
   * the same for the amount layouts.
   */
  private View viewBtnConfirm;

  private View viewLayoutAmount1;

  private View viewLayoutAmount2;

  private View viewLayoutAmount3;

  private View viewLayoutAmount4;

  private View viewLayoutAmount5;

  private View viewLayoutAmount6;

  @UiThread
  public GameRechargeActivity_ViewBinding(GameRechargeActivity target, View source) {
    // The parent binding runs first, and unbind reverses the order by calling the parent last.
    super(target, source);

    this.target = target;

    // Reused for each clickable view, so the same lookup can be cast into the field, remembered
    // for unbind and given a listener.
    View view;
    // A missing id or a view of another type makes the lookup throw, with the quoted text naming
    // the field in the error, so no field is left null.
    target.mTvChooseAmount = Utils.findRequiredViewAsType(source, R.id.tv_choose_amount, "field 'mTvChooseAmount'", TextView.class);
    target.mTvOtherAmount = Utils.findRequiredViewAsType(source, R.id.tv_other_amount, "field 'mTvOtherAmount'", TextView.class);
    target.mTvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'mTvPayAmount'", TextView.class);
    // Looked up untyped first because the same view also gets a listener; the message names both
    // the field and the click method, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'click'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    viewBtnConfirm = view;
    // The debouncing listener drops further clicks that arrive before the pending one has been
    // handled, so a quick double tap reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    // Each amount layout shares the confirm button's handler, so the activity's click receives the
    // tapped view and can tell them apart by its id.
    view = Utils.findRequiredView(source, R.id.layout_amount_1, "field 'mLayoutAmount1' and method 'click'");
    target.mLayoutAmount1 = Utils.castView(view, R.id.layout_amount_1, "field 'mLayoutAmount1'", RelativeLayout.class);
    viewLayoutAmount1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_amount_2, "field 'mLayoutAmount2' and method 'click'");
    target.mLayoutAmount2 = Utils.castView(view, R.id.layout_amount_2, "field 'mLayoutAmount2'", RelativeLayout.class);
    viewLayoutAmount2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_amount_3, "field 'mLayoutAmount3' and method 'click'");
    target.mLayoutAmount3 = Utils.castView(view, R.id.layout_amount_3, "field 'mLayoutAmount3'", RelativeLayout.class);
    viewLayoutAmount3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_amount_4, "field 'mLayoutAmount4' and method 'click'");
    target.mLayoutAmount4 = Utils.castView(view, R.id.layout_amount_4, "field 'mLayoutAmount4'", RelativeLayout.class);
    viewLayoutAmount4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_amount_5, "field 'mLayoutAmount5' and method 'click'");
    target.mLayoutAmount5 = Utils.castView(view, R.id.layout_amount_5, "field 'mLayoutAmount5'", RelativeLayout.class);
    viewLayoutAmount5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_amount_6, "field 'mLayoutAmount6' and method 'click'");
    target.mLayoutAmount6 = Utils.castView(view, R.id.layout_amount_6, "field 'mLayoutAmount6'", RelativeLayout.class);
    viewLayoutAmount6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    // The six amount text views get no listeners; only the amount layouts above react to taps.
    target.mTvAmount1 = Utils.findRequiredViewAsType(source, R.id.tv_amount_1, "field 'mTvAmount1'", TextView.class);
    target.mTvAmount2 = Utils.findRequiredViewAsType(source, R.id.tv_amount_2, "field 'mTvAmount2'", TextView.class);
    target.mTvAmount3 = Utils.findRequiredViewAsType(source, R.id.tv_amount_3, "field 'mTvAmount3'", TextView.class);
    target.mTvAmount4 = Utils.findRequiredViewAsType(source, R.id.tv_amount_4, "field 'mTvAmount4'", TextView.class);
    target.mTvAmount5 = Utils.findRequiredViewAsType(source, R.id.tv_amount_5, "field 'mTvAmount5'", TextView.class);
    target.mTvAmount6 = Utils.findRequiredViewAsType(source, R.id.tv_amount_6, "field 'mTvAmount6'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying and then clearing the target first means a second call sees null and throws instead
    // of clearing the fields twice.
    GameRechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every view reference the constructor placed in the activity.
    target.mTvChooseAmount = null;
    target.mTvOtherAmount = null;
    target.mTvPayAmount = null;
    target.mBtnConfirm = null;
    target.mLayoutAmount1 = null;
    target.mLayoutAmount2 = null;
    target.mLayoutAmount3 = null;
    target.mLayoutAmount4 = null;
    target.mLayoutAmount5 = null;
    target.mLayoutAmount6 = null;
    target.mTvAmount1 = null;
    target.mTvAmount2 = null;
    target.mTvAmount3 = null;
    target.mTvAmount4 = null;
    target.mTvAmount5 = null;
    target.mTvAmount6 = null;

    // Removing each listener drops the anonymous listener's reference to the activity before the
    // stored view is forgotten.
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewLayoutAmount1.setOnClickListener(null);
    viewLayoutAmount1 = null;
    viewLayoutAmount2.setOnClickListener(null);
    viewLayoutAmount2 = null;
    viewLayoutAmount3.setOnClickListener(null);
    viewLayoutAmount3 = null;
    viewLayoutAmount4.setOnClickListener(null);
    viewLayoutAmount4 = null;
    viewLayoutAmount5.setOnClickListener(null);
    viewLayoutAmount5 = null;
    viewLayoutAmount6.setOnClickListener(null);
    viewLayoutAmount6 = null;

    // Parent cleanup runs last, mirroring the constructor, where the parent bound first.
    super.unbind();
  }
}
