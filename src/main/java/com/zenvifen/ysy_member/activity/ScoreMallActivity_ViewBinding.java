/*
 * Connects the score mall screen's list and title-bar right text to the activity's fields, and
 * routes clicks on that text to the activity's click method. The base class binds the parent's
 * views first. unbind clears this class's fields and listener, then the parent's.
 */
package com.zenvifen.ysy_member.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.activity.BaseActivity_ViewBinding;

public class ScoreMallActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ScoreMallActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View rightTextClickView;

  @UiThread
  public ScoreMallActivity_ViewBinding(final ScoreMallActivity target, View source) {
    super(target, source);

    this.target = target;

    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", RecyclerView.class);
    View view;
    // The view is found once and used for both the rightText field and the click handler.
    // ButterKnife's debouncing listener drops a second click that arrives before the first one has
    // been handled.
    view = Utils.findRequiredView(source, R.id.tv_title_bar_title_right, "field 'rightText' and method 'click'");
    target.rightText = Utils.castView(view, R.id.tv_title_bar_title_right, "field 'rightText'", TextView.class);
    rightTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScoreMallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
    target.rightText = null;

    // Removes the listener so the view no longer holds the activity through target.
    rightTextClickView.setOnClickListener(null);
    rightTextClickView = null;

    super.unbind();
  }
}
