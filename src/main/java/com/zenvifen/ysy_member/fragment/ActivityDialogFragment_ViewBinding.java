/*
 * ButterKnife binding for ActivityDialogFragment: the constructor finds imageView and closeImage
 * in the source view, failing if either is missing, and routes closeImage clicks to closeClick
 * through a debouncing listener; unbind undoes this.
 */
package com.zenvifen.ysy_member.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;

public class ActivityDialogFragment_ViewBinding implements Unbinder {
  private ActivityDialogFragment target;

  private View viewCloseImage;

  @UiThread
  public ActivityDialogFragment_ViewBinding(final ActivityDialogFragment target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.closeImage, "method 'closeClick'");
    viewCloseImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityDialogFragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;

    // Clearing the listener drops the anonymous listener's reference to the fragment.
    viewCloseImage.setOnClickListener(null);
    viewCloseImage = null;
  }
}
