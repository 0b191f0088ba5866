/*
 * Connects GameFragment to its inflated layout by id. Its view fields are assigned, and clicks on
 * search, messages and downloads go to its click method through debouncing listeners. unbind nulls
 * every bound field and detaches those listeners, and throws IllegalStateException if called
 * again. Unlike the other game screen's binding, it also looks up cubeLayout and binds no hot-word
 * view.
 */
package com.zenvifen.ysy_member.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.fragment.BaseFragment_ViewBinding;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class GameFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Nulled in unbind to record that the binding was released.
   */
  private GameFragment target;

  /**
   * Held so unbind can remove the click listeners from these views.
   */
  private View searchView;
  private View msgView;
  private View downloadView;

  @UiThread
  public GameFragment_ViewBinding(final GameFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Optional lookup: null if the layout has no badge, matching the null check in onChanged.
    target.iv_msg_read = Utils.findOptionalViewAsType(source, R.id.iv_msg_read, "field 'iv_msg_read'", ImageView.class);
    // Plain findViewById gives null when the layout has no cubeLayout, with no type check,
    // matching the field's @Nullable.
    target.cubeLayout = source.findViewById(R.id.cubeLayout);
    target.refreshFrameLayout = Utils.findRequiredViewAsType(source, R.id.refreshFrameLayout, "field 'refreshFrameLayout'", PtrFrameLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'click'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", RelativeLayout.class);
    searchView = view;
    // Repeated clicks arriving before the first is handled are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });

    target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.msg, "field 'msg' and method 'click'");
    target.msg = Utils.castView(view, R.id.msg, "field 'msg'", ImageView.class);
    msgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.download, "field 'download' and method 'click'");
    target.download = Utils.castView(view, R.id.download, "field 'download'", ImageView.class);
    downloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });

    target.floatView = Utils.findRequiredViewAsType(source, R.id.floatView, "field 'floatView'", ImageView.class);
  }

  @Override
  public void unbind() {
    GameFragment target = this.target;
    // A second unbind fails loudly instead of silently working on released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.iv_msg_read = null;
    target.cubeLayout = null;
    target.refreshFrameLayout = null;
    target.contentView = null;
    target.search = null;
    target.iv_search = null;
    target.msg = null;
    target.download = null;
    target.floatView = null;

    // Each listener is removed before its view reference is dropped.
    searchView.setOnClickListener(null);
    searchView = null;

    msgView.setOnClickListener(null);
    msgView = null;

    downloadView.setOnClickListener(null);
    downloadView = null;

    // The base binding is released after this class's own fields.
    super.unbind();
  }
}
