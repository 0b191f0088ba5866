/*
 * Binds the fragment's section views, grid and tag flows to their views by id, after the base
 * class has done its own binding. It also routes clicks on the delete icon to the fragment's click
 * method. unbind clears each of these fields, removes the click listener and then lets the base
 * class clear its own state.
 */
package com.zenvifen.ysy_member.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.fragment.BaseFragment_ViewBinding;
import com.zenvifen.ysy_member.view.flowlayout.TagFlowLayout;

public class SearchHistoryFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SearchHistoryFragment target;

  /**
   * Kept so unbind can detach the click listener after the fragment's del field has already been
   * nulled.
   */
  private View delClickView;

  @UiThread
  public SearchHistoryFragment_ViewBinding(final SearchHistoryFragment target, View source) {
    super(target, source);

    this.target = target;

    target.allPlayLayout = Utils.findRequiredView(source, R.id.allPlayLayout, "field 'allPlayLayout'");
    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", GridView.class);
    View view;
    // One lookup serves both the del field and the click hook, so the error message names both.
    view = Utils.findRequiredView(source, R.id.del, "field 'del' and method 'click'");
    target.del = Utils.castView(view, R.id.del, "field 'del'", ImageView.class);
    delClickView = view;
    // The debouncing listener drops further clicks that arrive in quick succession after the
    // first, so one tap clears the history once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tagFlowLayout, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.chooseLayout = Utils.findRequiredView(source, R.id.hisLayout, "field 'chooseLayout'");
    target.hotLayout = Utils.findRequiredView(source, R.id.hotLayout, "field 'hotLayout'");
    target.tagHotFlowLayout = Utils.findRequiredViewAsType(source, R.id.tagHotFlowLayout, "field 'tagHotFlowLayout'", TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    SearchHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allPlayLayout = null;
    target.contentView = null;
    target.del = null;
    target.tagFlowLayout = null;
    target.chooseLayout = null;
    target.hotLayout = null;
    target.tagHotFlowLayout = null;

    // Detaching the listener stops later clicks on the retained view from reaching the fragment.
    delClickView.setOnClickListener(null);
    delClickView = null;

    // The base binding is cleared last, after this class has released its own fields.
    super.unbind();
  }
}
