/*
 * Fills SearchBarView's edit, right and line fields from required views under the source, and
 * sends taps on leftImage to the view's onClick through a debouncing listener. Missing ids or
 * wrong view types fail at bind time. unbind clears the fields and the listener, and throws if it
 * is called twice.
 */
package com.zenvifen.ysy_member.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;

public class SearchBarView_ViewBinding implements Unbinder {
  private SearchBarView target;

  /**
   * leftImage has no field on the target, so this reference is the only way unbind can reach it.
   */
  private View viewLeftImage;

  @UiThread
  public SearchBarView_ViewBinding(final SearchBarView target, View source) {
    this.target = target;

    View view;
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", ImageView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    view = Utils.findRequiredView(source, R.id.leftImage, "method 'onClick'");
    viewLeftImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchBarView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit = null;
    target.right = null;
    target.line = null;

    viewLeftImage.setOnClickListener(null);
    viewLeftImage = null;
  }
}
