/*
 * Holds the activity center's list of cards, read and replaced through its getter and setter.
 */
package com.zenvifen.ysy_member.business.activity.model;

import java.util.List;

public class ActivityCardListBean {
    private List<ActivityCardBean> activity;

    public List<ActivityCardBean> getActivity() {
        return activity;
    }

    public void setActivity(List<ActivityCardBean> activity) {
        this.activity = activity;
    }
}
