/*
 * Connects RankingHeadView's fields to the views in its inflated layout and routes six clicks to
 * its onViewClicked. The constructor looks up every required view, casting where the field type
 * needs it. It also keeps the six clickable views so unbind can detach their listeners later.
 * unbind clears the target's fields and those listeners once; a second call throws.
 */
package com.zenvifen.ysy_member.view.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;

public class RankingHeadView_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value here marks the bindings as already released.
   */
  private RankingHeadView target;

  /**
   * Kept only so unbind can remove the click listener from the same view it was set on.
   */
  private View iconNo1View;
  private View iconNo2View;
  private View iconNo3View;
  private View titleLayout;
  private View sectionLeftLayout;
  private View sectionRightLayout;

  @UiThread
  public RankingHeadView_ViewBinding(RankingHeadView target, View source) {
    this.target = target;

    // findRequiredView throws if source has no view with this id, so the layout and the fields
    // must stay in step.
    target.mCursorLeft = Utils.findRequiredView(source, R.id.cursor_left, "field 'mCursorLeft'");
    target.mCursorRight = Utils.findRequiredView(source, R.id.cursor_right, "field 'mCursorRight'");
    View view;
    // One lookup serves both the field and the click listener. The description names both uses for
    // the error message if the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_no1_icon, "field 'mIvNo1Icon' and method 'onViewClicked'");
    target.mIvNo1Icon = Utils.castView(view, R.id.iv_no1_icon, "field 'mIvNo1Icon'", ImageView.class);
    iconNo1View = view;
    // DebouncingOnClickListener drops quick repeat taps, so a double tap opens one page rather
    // than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTvNo1Title = Utils.findRequiredViewAsType(source, R.id.tv_no1_title, "field 'mTvNo1Title'", TextView.class);
    target.mTvNo1Bottom = Utils.findRequiredViewAsType(source, R.id.tv_no1_summary, "field 'mTvNo1Bottom'", TextView.class);
    target.mIvNo1Hat = Utils.findRequiredViewAsType(source, R.id.iv_no1_hat, "", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_no2_icon, "field 'mIvNo2Icon' and method 'onViewClicked'");
    target.mIvNo2Icon = Utils.castView(view, R.id.iv_no2_icon, "field 'mIvNo2Icon'", ImageView.class);
    iconNo2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTvNo2Title = Utils.findRequiredViewAsType(source, R.id.tv_no2_title, "field 'mTvNo2Title'", TextView.class);
    target.mTvNo2Bottom = Utils.findRequiredViewAsType(source, R.id.tv_no2_summary, "field 'mTvNo2Bottom'", TextView.class);
    target.mIvNo2Hat = Utils.findRequiredViewAsType(source, R.id.iv_no2_hat, "", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_no3_icon, "field 'mIvNo3Icon' and method 'onViewClicked'");
    target.mIvNo3Icon = Utils.castView(view, R.id.iv_no3_icon, "field 'mIvNo3Icon'", ImageView.class);
    iconNo3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTvNo3Title = Utils.findRequiredViewAsType(source, R.id.tv_no3_title, "field 'mTvNo3Title'", TextView.class);
    target.mTvNo3Bottom = Utils.findRequiredViewAsType(source, R.id.tv_no3_summary, "field 'mTvNo3Bottom'", TextView.class);
    target.mIvNo3Hat = Utils.findRequiredViewAsType(source, R.id.iv_no3_hat, "", ImageView.class);
    // The title and tab layouts have no fields. They are looked up only to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.layout_title, "method 'onViewClicked'");
    titleLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_section_left, "method 'onViewClicked'");
    sectionLeftLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_section_right, "method 'onViewClicked'");
    sectionRightLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingHeadView target = this.target;
    // Guards against a second unbind, when the fields and listeners have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCursorLeft = null;
    target.mCursorRight = null;
    target.mIvNo1Icon = null;
    target.mTvNo1Title = null;
    target.mTvNo1Bottom = null;
    target.mIvNo1Hat = null;
    target.mIvNo2Icon = null;
    target.mTvNo2Title = null;
    target.mTvNo2Bottom = null;
    target.mIvNo2Hat = null;
    target.mIvNo3Icon = null;
    target.mTvNo3Title = null;
    target.mTvNo3Bottom = null;
    target.mIvNo3Hat = null;

    // Removing each listener drops the anonymous class's reference to the target view.
    iconNo1View.setOnClickListener(null);
    iconNo1View = null;
    iconNo2View.setOnClickListener(null);
    iconNo2View = null;
    iconNo3View.setOnClickListener(null);
    iconNo3View = null;
    titleLayout.setOnClickListener(null);
    titleLayout = null;
    sectionLeftLayout.setOnClickListener(null);
    sectionLeftLayout = null;
    sectionRightLayout.setOnClickListener(null);
    sectionRightLayout = null;
  }
}
