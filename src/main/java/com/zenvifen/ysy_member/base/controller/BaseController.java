package com.zenvifen.ysy_member.base.controller;

import android.content.Context;

/**
 * A piece of screen logic that a screen creates with its context and registers with
 * addController; controllers registered to follow the screen get onDestroy when it goes.
 */
public class BaseController {
    /**
     * The hosting screen (an activity, or the activity of a fragment).
     */
    protected Context context;

    public BaseController(Context context) {
        // The host context, kept for as long as the controller is.
        this.context = context;
    }

    /**
     * Called by the host when it is destroyed, for controllers added with followHost true.
     */
    public void onDestroy() {
    }
}
