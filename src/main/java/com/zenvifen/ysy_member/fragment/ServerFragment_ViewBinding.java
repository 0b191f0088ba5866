/*
 * Binds a fragment's refresh layout, RecyclerView, message and download images from a source view
 * into the target's fields, and routes msg and download taps to target.click through debouncing
 * listeners. Construction does all lookups; unbind reverses them once, and a second call throws
 * IllegalStateException because the stored target is already null. Both click views share the
 * single click method, so that method must tell them apart by the view it receives.
 */
package com.zenvifen.ysy_member.fragment;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.fragment.BaseFragment_ViewBinding;

public class ServerFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Acts as the "still bound" flag: non-null from construction until unbind.
   */
  private ServerFragment target;

  private View msgClickView;
  private View downloadClickView;

  @UiThread
  public ServerFragment_ViewBinding(final ServerFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Required lookup with a type check: a missing view or a view of a different class throws,
    // naming the field in the message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.msg, "field 'msg' and method 'click'");
    target.msg = Utils.castView(view, R.id.msg, "field 'msg'", ImageView.class);
    msgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    // Only iv_msg_read is optional; the target must allow it to be null.
    target.iv_msg_read = Utils.findOptionalViewAsType(source, R.id.iv_msg_read, "field 'iv_msg_read'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.download, "field 'download' and method 'click'");
    target.download = Utils.castView(view, R.id.download, "field 'download'", ImageView.class);
    downloadClickView = view;
    // DebouncingOnClickListener ignores a click that arrives too soon after the previous one, so
    // rapid double taps reach click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
  }

  @Override
  public void unbind() {
    ServerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.contentView = null;
    target.msg = null;
    target.iv_msg_read = null;
    target.download = null;

    // The listeners are removed before the references are dropped, so the views stop pointing back
    // to the fragment.
    msgClickView.setOnClickListener(null);
    msgClickView = null;
    downloadClickView.setOnClickListener(null);
    downloadClickView = null;

    // Parent bindings are released last, after this class's fields.
    super.unbind();
  }
}
