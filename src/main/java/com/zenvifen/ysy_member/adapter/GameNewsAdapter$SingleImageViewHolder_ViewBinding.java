/*
 * Binds the cover image, mask and overlay of a single-image news row on top of the shared text
 * bindings set up by the superclass constructor. unbind clears these three fields and then calls
 * the superclass unbind for the rest.
 */
package com.zenvifen.ysy_member.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;

public class GameNewsAdapter$SingleImageViewHolder_ViewBinding extends GameNewsAdapter$BaseImageViewHolder_ViewBinding {
  private GameNewsAdapter.SingleImageViewHolder target;

  @UiThread
  public GameNewsAdapter$SingleImageViewHolder_ViewBinding(GameNewsAdapter.SingleImageViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    // imageMask is bound as a plain View, so no cast is applied.
    target.imageMask = Utils.findRequiredView(source, R.id.imageMask, "field 'imageMask'");
    target.imageCover = Utils.findRequiredViewAsType(source, R.id.imageCover, "field 'imageCover'", ImageView.class);
  }

  @Override
  public void unbind() {
    GameNewsAdapter.SingleImageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.imageMask = null;
    target.imageCover = null;

    super.unbind();
  }
}
