/*
 * Binds ActivityDetailActivity's ten annotated views and sends the upload button's clicks to
 * onClickHandler. The base binding handles the inherited fields. Every lookup is required, so a
 * layout missing any of these ids, or with a view of another type under one of them, makes the
 * constructor throw. unbind sets each field to null, detaches the button's listener and then lets
 * the base binding clear its own fields; calling it a second time throws.
 */
package com.zenvifen.ysy_member.business.activity.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.activity.BaseActivity_ViewBinding;

public class ActivityDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ActivityDetailActivity target;

  private View mBtnUploadClickView;

  @UiThread
  public ActivityDetailActivity_ViewBinding(final ActivityDetailActivity target, View source) {
    // The base binding runs first and binds the inherited fields before this class's.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType combines the lookup with a type check and throws if either fails.
    target.mTvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_title, "field 'mTvActivityTitle'", TextView.class);
    target.mTvActivityTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_time, "field 'mTvActivityTime'", TextView.class);
    target.mTvActivityContent = Utils.findRequiredViewAsType(source, R.id.tv_activity_content, "field 'mTvActivityContent'", TextView.class);
    // The layout must hold a LinearLayout under iv_activity_status, because this field is checked
    // against that type.
    target.mIvActivityStatus = Utils.findRequiredViewAsType(source, R.id.iv_activity_status, "field 'mIvActivityStatus'", LinearLayout.class);
    target.mIvActivityShot1 = Utils.findRequiredViewAsType(source, R.id.iv_activity_shot_1, "field 'mIvActivityShot1'", ImageView.class);
    target.mIvActivityShot2 = Utils.findRequiredViewAsType(source, R.id.iv_activity_shot_2, "field 'mIvActivityShot2'", ImageView.class);
    target.mIvActivityShot3 = Utils.findRequiredViewAsType(source, R.id.iv_activity_shot_3, "field 'mIvActivityShot3'", ImageView.class);
    target.mTvActivityMemCount = Utils.findRequiredViewAsType(source, R.id.tv_activity_mem_count, "field 'mTvActivityMemCount'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // The button is first looked up without a type, so the same view can be cast for the field and
    // also take the click listener.
    view = Utils.findRequiredView(source, R.id.btn_upload, "field 'mBtnUpload' and method 'onClickHandler'");
    target.mBtnUpload = Utils.castView(view, R.id.btn_upload, "field 'mBtnUpload'", Button.class);
    // The view is kept so unbind can remove its listener.
    mBtnUploadClickView = view;
    // Rapid repeat taps are suppressed before onClickHandler is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickHandler(v);
      }
    });
  }

  @Override
  public void unbind() {
    ActivityDetailActivity target = this.target;
    // A second unbind fails here, because target has already been set to null.
    if (target == null)  throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to the view tree after unbinding.
    target.mTvActivityTitle = null;
    target.mTvActivityTime = null;
    target.mTvActivityContent = null;
    target.mIvActivityStatus = null;
    target.mIvActivityShot1 = null;
    target.mIvActivityShot2 = null;
    target.mIvActivityShot3 = null;
    target.mTvActivityMemCount = null;
    target.mRecyclerView = null;
    target.mBtnUpload = null;

    // Detaching the listener stops the button from calling into the activity after unbind.
    mBtnUploadClickView.setOnClickListener(null);
    mBtnUploadClickView = null;

    // The base binding clears its own fields last.
    super.unbind();
  }
}
