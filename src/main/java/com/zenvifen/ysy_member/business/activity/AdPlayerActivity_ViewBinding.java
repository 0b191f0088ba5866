/*
 * Connects AdPlayerActivity's image and skip label to its fields and sends their clicks to onClick
 * and onNextClick. unbind undoes all of this. The constructor needs the inflated layout, because
 * every lookup is required. unbind may run only once.
 */
package com.zenvifen.ysy_member.business.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.activity.BaseActivity_ViewBinding;

public class AdPlayerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AdPlayerActivity target;

  private View imageClickView;

  private View nextTextClickView;

  @UiThread
  public AdPlayerActivity_ViewBinding(final AdPlayerActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method in the error message.
    view = Utils.findRequiredView(source, R.id.imageView, "field 'imageView' and method 'onClick'");
    target.imageView = Utils.castView(view, R.id.imageView, "field 'imageView'", ImageView.class);
    // The view is kept so unbind can detach its listener.
    imageClickView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextText, "field 'nextText' and method 'onNextClick'");
    target.nextText = Utils.castView(view, R.id.nextText, "field 'nextText'", TextView.class);
    nextTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AdPlayerActivity target = this.target;
    // target is set to null when unbinding, so a second call fails this check.
    if (target == null)  throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.nextText = null;

    // Removing the listeners stops the views from calling back into the activity.
    imageClickView.setOnClickListener(null);
    imageClickView = null;
    nextTextClickView.setOnClickListener(null);
    nextTextClickView = null;

    // The base binding then clears the fields it bound.
    super.unbind();
  }
}
