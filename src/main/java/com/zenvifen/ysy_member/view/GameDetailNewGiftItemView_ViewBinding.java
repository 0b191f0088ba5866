/*
 * Connects a GameDetailNewGiftItemView to its progress bar, claim button, title and content views,
 * found by id in a source view, and routes taps on the claim button to the view's click method.
 * The button's view is kept apart so unbind can remove its listener after nulling the target's
 * fields. unbind may run only once.
 */
package com.zenvifen.ysy_member.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.view.circleprogressbar.CircleProgressBar;

public class GameDetailNewGiftItemView_ViewBinding implements Unbinder {

  private GameDetailNewGiftItemView target;

  private View getGiftView;

  @UiThread
  public GameDetailNewGiftItemView_ViewBinding(final GameDetailNewGiftItemView target,
      View source) {
    this.target = target;

    View view;
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", CircleProgressBar.class);
    view = Utils.findRequiredView(source, R.id.getGift, "field 'getGift' and method 'click'");
    // findRequiredView has already thrown if the id is absent, and castView then checks that the
    // found view is a TextView.
    target.getGift = Utils.castView(view, R.id.getGift, "field 'getGift'", TextView.class);
    getGiftView = view;
    // Clicks arriving before the main thread runs the debouncer's posted reset are ignored, so a
    // quick double tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDetailNewGiftItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.getGift = null;
    target.title = null;
    target.content = null;

    // Removing the listener keeps taps after unbind from reaching the detached target.
    getGiftView.setOnClickListener(null);
    getGiftView = null;
  }
}
