/*
 * Binds ChoiceGameFragment1's list view, its message and download icons, and the optional unread
 * marker, and sends taps on the message icon to click(View). unbind clears these fields, detaches
 * the click listener and then lets BaseFragment_ViewBinding clear the base fields.
 */
package com.zenvifen.ysy_member.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.fragment.BaseFragment_ViewBinding;

public class ChoiceGameFragment1_ViewBinding extends BaseFragment_ViewBinding {
  private ChoiceGameFragment1 target;

  /**
   * Kept so that unbind can remove the click listener from the same view after the target's fields
   * are cleared.
   */
  private View msgView;

  @UiThread
  public ChoiceGameFragment1_ViewBinding(final ChoiceGameFragment1 target, View source) {
    super(target, source);

    this.target = target;

    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", ListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.msg, "field 'msg' and method 'click'");
    target.msg = Utils.castView(view, R.id.msg, "field 'msg'", ImageView.class);
    msgView = view;
    // ButterKnife's DebouncingOnClickListener forwards the tap to target.click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The optional lookup returns null when the layout lacks this id, which matches the field's
    // @Nullable.
    target.iv_msg_read = Utils.findOptionalViewAsType(source, R.id.iv_msg_read, "field 'iv_msg_read'", ImageView.class);
    target.download = Utils.findRequiredViewAsType(source, R.id.download, "field 'download'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChoiceGameFragment1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
    target.msg = null;
    target.iv_msg_read = null;
    target.download = null;

    msgView.setOnClickListener(null);
    msgView = null;

    super.unbind();
  }
}
