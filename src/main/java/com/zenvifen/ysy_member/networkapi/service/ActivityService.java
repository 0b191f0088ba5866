/*
 * Declares one callback-style call, getActivityCenter. It takes a token and returns nothing, so
 * its ActivityCardListBean reaches the caller only through the ResultCallback.
 */
package com.zenvifen.ysy_member.networkapi.service;

import com.zenvifen.common.net.a.RequestPath;
import com.zenvifen.common.net.a.ResponseType;
import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.ysy_member.business.activity.api.ActivityApi;
import com.zenvifen.ysy_member.business.activity.model.ActivityCardListBean;

public interface ActivityService {
    /**
     * 活动页面数据
     *
     * @param token token
     */
    @RequestPath("getActivityCenter")
    @ResponseType(ActivityApi.class)
    void getActivityCenter(String token, ResultCallback<ActivityCardListBean> callback);

}
