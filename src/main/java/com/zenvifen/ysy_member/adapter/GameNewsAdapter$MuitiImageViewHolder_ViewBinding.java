/*
 * Binds the six image views of a multi-image news row. The superclass constructor runs first and
 * binds the shared text fields and the row click. This class keeps its own typed target, because
 * the superclass field only knows the base holder type. unbind clears this class's image fields
 * first and then hands off to the superclass, which clears the shared fields and the listener.
 */
package com.zenvifen.ysy_member.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;

public class GameNewsAdapter$MuitiImageViewHolder_ViewBinding extends GameNewsAdapter$BaseImageViewHolder_ViewBinding {
  private GameNewsAdapter.MuitiImageViewHolder target;

  @UiThread
  public GameNewsAdapter$MuitiImageViewHolder_ViewBinding(GameNewsAdapter.MuitiImageViewHolder target,
      View source) {
    super(target, source);

    // Stored separately from the superclass target so this unbind can reach the image fields of
    // MuitiImageViewHolder.
    this.target = target;

    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.image11 = Utils.findRequiredViewAsType(source, R.id.image11, "field 'image11'", ImageView.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", ImageView.class);
    target.image22 = Utils.findRequiredViewAsType(source, R.id.image22, "field 'image22'", ImageView.class);
    target.image3 = Utils.findRequiredViewAsType(source, R.id.image3, "field 'image3'", ImageView.class);
    target.image33 = Utils.findRequiredViewAsType(source, R.id.image33, "field 'image33'", ImageView.class);
  }

  @Override
  public void unbind() {
    GameNewsAdapter.MuitiImageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image1 = null;
    target.image11 = null;
    target.image2 = null;
    target.image22 = null;
    target.image3 = null;
    target.image33 = null;

    // Runs last, after this target was nulled, so a second unbind throws here before reaching the
    // superclass.
    super.unbind();
  }
}
