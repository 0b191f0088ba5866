/*
 * Connects GameFragment1 to its inflated layout. It assigns the fragment's view fields by id and
 * routes clicks on search, messages and downloads to the fragment's click method. unbind reverses
 * this by clearing the fields and detaching the three listeners. It may run only once: a second
 * call throws IllegalStateException.
 */
package com.zenvifen.ysy_member.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.fragment.BaseFragment_ViewBinding;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class GameFragment1_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Cleared in unbind. A null value marks the binding as already released.
   */
  private GameFragment1 target;

  /**
   * Kept separately so unbind can still detach the click listeners after the fragment's own fields
   * are nulled.
   */
  private View searchView;
  private View msgView;
  private View downloadView;

  @UiThread
  public GameFragment1_ViewBinding(final GameFragment1 target, View source) {
    // The base binding binds the base class's fields first.
    super(target, source);

    this.target = target;

    View view;
    // Optional lookup gives null when the layout lacks the badge, which is why the field is
    // @Nullable.
    target.iv_msg_read = Utils.findOptionalViewAsType(source, R.id.iv_msg_read, "field 'iv_msg_read'", ImageView.class);
    target.refreshFrameLayout = Utils.findRequiredViewAsType(source, R.id.refreshFrameLayout, "field 'refreshFrameLayout'", PtrFrameLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", ListView.class);
    // A required lookup fails when the id is missing. The description names both the field and the
    // click method that need it.
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'click'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", RelativeLayout.class);
    searchView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });

    target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
    target.hotWords = Utils.findRequiredViewAsType(source, R.id.hotWords, "field 'hotWords'", TextView.class);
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
    GameFragment1 target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.iv_msg_read = null;
    target.refreshFrameLayout = null;
    target.contentView = null;
    target.search = null;
    target.iv_search = null;
    target.hotWords = null;
    target.msg = null;
    target.download = null;
    target.floatView = null;

    // Detaching the listeners stops them from holding the fragment after release.
    searchView.setOnClickListener(null);
    searchView = null;

    msgView.setOnClickListener(null);
    msgView = null;

    downloadView.setOnClickListener(null);
    downloadView = null;

    // Base fields are released last, mirroring the constructor's order.
    super.unbind();
  }
}
