package com.zenvifen.ysy_member.controller;

import android.content.Context;
import android.text.TextUtils;

import com.zenvifen.ysy_member.base.controller.BaseController;
import com.zenvifen.ysy_member.entity.ActivityModel;
import com.zenvifen.ysy_member.util.IntentNavigator;

/**
 * Opens what a platform activity (float window or pop-up notice) points at.
 */
public class ActivityPopupController extends BaseController {

    public ActivityPopupController(Context context) {
        super(context);
    }

    /**
     * Jump "1" opens jumpUrl as a web page and "2" the detail of the game whose id is jumpUrl;
     * any other jump, or an empty jumpUrl, opens nothing.
     */
    public void open(ActivityModel model) {
        if (model == null || TextUtils.isEmpty(model.getJumpUrl())) {
            return;
        }
        // Jump is compared as text; only exactly "1" or "2" opens anything.
        if ("1".equals(model.getJump())) {
            IntentNavigator.openWebPage(context, "", model.getJumpUrl());
        } else if ("2".equals(model.getJump())) {
            IntentNavigator.openGameDetail(context, model.getJumpUrl());
        }
    }
}
