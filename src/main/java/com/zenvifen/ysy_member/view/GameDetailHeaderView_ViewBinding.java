/*
 * Connects a GameDetailHeaderView to its eight child views, found by id in a source view, and
 * routes taps on the download button to the view's onClick. The download button is also kept in
 * its own field, so unbind can detach its listener after the target's fields are cleared. unbind
 * may run only once.
 */
package com.zenvifen.ysy_member.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;

public class GameDetailHeaderView_ViewBinding implements Unbinder {

  private GameDetailHeaderView target;

  private View gameDownloadView;

  @UiThread
  public GameDetailHeaderView_ViewBinding(final GameDetailHeaderView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the field's name when the id is absent, so a layout missing any of
    // these views fails here rather than later.
    target.downloadCount = Utils.findRequiredViewAsType(source, R.id.downloadCount, "field 'downloadCount'", TextView.class);
    target.gameType = Utils.findRequiredViewAsType(source, R.id.gameType, "field 'gameType'", TextView.class);
    target.gameTitle = Utils.findRequiredViewAsType(source, R.id.gameTitle, "field 'gameTitle'", TextView.class);
    target.gameIcon = Utils.findRequiredViewAsType(source, R.id.gameIcon, "field 'gameIcon'", ImageView.class);
    target.promptLayout = Utils.findRequiredView(source, R.id.promptLayout, "field 'promptLayout'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.progressText = Utils.findRequiredViewAsType(source, R.id.progressText, "field 'progressText'", TextView.class);
    // The description names both the field and the click method because this one view serves both.
    view = Utils.findRequiredView(source, R.id.gameDownload, "field 'gameDownload' and method 'onClick'");
    target.gameDownload = view;
    gameDownloadView = view;
    // The debouncing listener ignores further clicks until a reset posted to the main thread has
    // run, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDetailHeaderView target = this.target;
    // A second unbind throws because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.downloadCount = null;
    target.gameType = null;
    target.gameTitle = null;
    target.gameIcon = null;
    target.promptLayout = null;
    target.progressBar = null;
    target.progressText = null;
    target.gameDownload = null;

    // Detaching the listener stops later taps on the button from calling into the unbound view.
    gameDownloadView.setOnClickListener(null);
    gameDownloadView = null;
  }
}
