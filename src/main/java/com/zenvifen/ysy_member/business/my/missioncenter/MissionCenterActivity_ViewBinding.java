/*
 * Connects MissionCenterActivity to its inflated views. The constructor stores the tip panel in
 * the activity's field and puts on each of six views a click listener that forwards to
 * onViewClicked. It keeps each of those views in a field so unbind can detach its listener later.
 * The base binding is set up first through super and cleared last in unbind, and unbind may run
 * only once.
 */
package com.zenvifen.ysy_member.business.my.missioncenter;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.activity.BaseActivity_ViewBinding;

public class MissionCenterActivity_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * Set to null in unbind, which is how a second unbind is detected.
     */
    private MissionCenterActivity target;

    private View viewFishCheckIn;
    private View viewFishRecharge;
    private View viewFishComment;

    private View viewRecommendCheckIn;

    private View viewRecommendRecharge;

    private View viewCloseTopTip;

    @UiThread
    public MissionCenterActivity_ViewBinding(MissionCenterActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredView throws if the layout lacks this id, and the quoted description names
        // the missing binding in the error message.
        target.mLayoutTopTip = Utils.findRequiredView(source, R.id.layout_top_tip, "field 'mLayoutTopTip'");
        View view;
        view = Utils.findRequiredView(source, R.id.layout_mission_fish_check_in, "method 'onViewClicked'");
        viewFishCheckIn = view;
        // Butterknife's debouncing listener drops a click that arrives before its enabled flag is
        // reset on the main thread, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed on so the activity can tell the six sources apart by
                // id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_mission_fish_recharge, "method 'onViewClicked'");
        viewFishRecharge = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_mission_fish_comment, "method 'onViewClicked'");
        viewFishComment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_mission_recommend_check_in, "method 'onViewClicked'");
        viewRecommendCheckIn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_mission_recommend_recharge, "method 'onViewClicked'");
        viewRecommendRecharge = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close_top_tip, "method 'onViewClicked'");
        viewCloseTopTip = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

    }

    @Override
    public void unbind() {

        // The field is read into a local and cleared before any other work, so a repeated call
        // fails at the null check instead of touching views that are already cleared.
        MissionCenterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's field means the activity no longer holds on to the view after
        // unbinding.
        target.mLayoutTopTip = null;

        // Each listener is removed before its reference is dropped, so the view can no longer call
        // into the activity.
        viewFishCheckIn.setOnClickListener(null);
        viewFishCheckIn = null;

        viewFishRecharge.setOnClickListener(null);
        viewFishRecharge = null;

        viewFishComment.setOnClickListener(null);
        viewFishComment = null;

        viewRecommendCheckIn.setOnClickListener(null);
        viewRecommendCheckIn = null;

        viewRecommendRecharge.setOnClickListener(null);
        viewRecommendRecharge = null;

        viewCloseTopTip.setOnClickListener(null);
        viewCloseTopTip = null;

        // The base class clears its own bindings only after this class has cleared all of its own.
        super.unbind();
    }
}
