/*
 * Binds the activity card view in an activity-center row onto the row holder's field and clears
 * that field on unbind. If the layout lacks the card id, the lookup fails with an exception.
 */
package com.zenvifen.ysy_member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.business.activity.widget.ActivityCard;

/**
 * Provides unbinding capabilities for {@link ActivityCenterAdapter.ActivityCenterViewHolder}.
 */
public class ActivityCenterAdapter$ActivityCenterViewHolder_ViewBinding implements Unbinder {
    private ActivityCenterAdapter.ActivityCenterViewHolder target;

    @UiThread
    public ActivityCenterAdapter$ActivityCenterViewHolder_ViewBinding(ActivityCenterAdapter.ActivityCenterViewHolder target, View
            source) {
        this.target = target;

        target.activityCard = Utils.findRequiredViewAsType(source, R.id.activityCard, "field 'activityCard'", ActivityCard.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityCenterAdapter.ActivityCenterViewHolder target = this.target;
        // Target is nulled on the first unbind, so a second call throws instead of clearing twice.
        if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
        this.target = null;

        target.activityCard = null;
    }
}
