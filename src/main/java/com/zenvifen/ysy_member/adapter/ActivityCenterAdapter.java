/*
 * Shows a list of activity cards using one holder type per row. Each row's layout holds a single
 * card view, which receives the row's bean on every bind. Rows are matched across data updates by
 * bean id.
 */
package com.zenvifen.ysy_member.adapter;

import android.content.Context;

import butterknife.BindView;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.adapter.base.BaseListAdapter2;
import com.zenvifen.ysy_member.adapter.viewholder.BaseViewHolder2;
import com.zenvifen.ysy_member.business.activity.model.ActivityCardBean;
import com.zenvifen.ysy_member.business.activity.widget.ActivityCard;

public class ActivityCenterAdapter extends BaseListAdapter2<ActivityCardBean> {
    public ActivityCenterAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseViewHolder2<ActivityCardBean> createViewHolder(int position) {
        return new ActivityCenterViewHolder(context);
    }

    @Override
    protected boolean isSameItem(ActivityCardBean oldData, ActivityCardBean newData) {
        // When both beans are non-null, the old bean's id must also be non-null for this
        // comparison. In every other case the base adapter's rule decides.
        if (oldData != null && newData != null) {
            return oldData.getId().equals(newData.getId());
        }
        return super.isSameItem(oldData, newData);
    }

    class ActivityCenterViewHolder extends BaseViewHolder2<ActivityCardBean> {
        @BindView(R.id.activityCard)
        ActivityCard activityCard;

        public ActivityCenterViewHolder(Context context) {
            super(context);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.item_activity_center;
        }

        @Override
        protected void bindData(final ActivityCardBean entity) {
            // A null card field, such as after unbind, turns the bind into a no-op.
            if (activityCard != null) {
                activityCard.setActivity(entity);
            }
        }
    }
}
