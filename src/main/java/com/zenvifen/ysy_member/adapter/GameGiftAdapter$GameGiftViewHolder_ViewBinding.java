/*
 * Binds the views of one gift row to the fields of GameGiftViewHolder and later releases them. The
 * constructor finds each required view in the source by id, casts it where a type is needed and
 * assigns it to the holder. The take button and the whole row each get a debounced click listener,
 * and both call the holder's single onClick. unbind undoes all of this once; a second call throws.
 */
package com.zenvifen.ysy_member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;

public class GameGiftAdapter$GameGiftViewHolder_ViewBinding implements Unbinder {
  private GameGiftAdapter.GameGiftViewHolder target;

  /**
   * Kept here so unbind can detach the listener after the holder's takeText field has already been
   * nulled.
   */
  private View takeTextView;

  private View giftLayoutView;

  @UiThread
  public GameGiftAdapter$GameGiftViewHolder_ViewBinding(final GameGiftAdapter.GameGiftViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.takeText, "field 'takeText' and method 'onClick'");
    target.takeText = Utils.castView(view, R.id.takeText, "field 'takeText'", TextView.class);
    takeTextView = view;
    // DebouncingOnClickListener calls doClick, so clicks on the button and on the row both end in
    // the same onClick of the holder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.giftName = Utils.findRequiredViewAsType(source, R.id.giftName, "field 'giftName'", TextView.class);
    target.moneyText = Utils.findRequiredViewAsType(source, R.id.moneyText, "field 'moneyText'", TextView.class);
    target.giftMark = Utils.findRequiredViewAsType(source, R.id.giftMark, "field 'giftMark'", TextView.class);
    target.giftProgress = Utils.findRequiredViewAsType(source, R.id.giftProgress, "field 'giftProgress'", ProgressBar.class);
    target.giftSurplus = Utils.findRequiredViewAsType(source, R.id.giftSurplus, "field 'giftSurplus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.giftLayout, "field 'giftLayout' and method 'onClick'");
    target.giftLayout = view;
    giftLayoutView = view;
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
    GameGiftAdapter.GameGiftViewHolder target = this.target;
    // target is set to null just below, so this check makes a repeated unbind fail with
    // IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.takeText = null;
    target.giftName = null;
    target.moneyText = null;
    target.giftMark = null;
    target.giftProgress = null;
    target.giftSurplus = null;
    target.giftLayout = null;

    // The listeners are removed through this binding's own references, because the holder's fields
    // were cleared above.
    takeTextView.setOnClickListener(null);
    takeTextView = null;
    giftLayoutView.setOnClickListener(null);
    giftLayoutView = null;
  }
}
