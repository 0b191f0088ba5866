package com.zenvifen.ysy_member.base.activity;

import com.zenvifen.ysy_member.base.controller.BaseController;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * BaseActivity that controllers can follow: those added with followHost get onDestroy when the
 * screen is destroyed.
 */
public class BaseControllerActivity extends BaseActivity {
    /**
     * Insertion order is kept, so controllers get onDestroy in the order added; a replaced
     * controller gets none.
     */
    private final Map<String, BaseController> controllers = new LinkedHashMap<>();

    /**
     * Adds controller under key; a later controller under the same key replaces it. One added with
     * followHost false is left to the caller.
     */
    protected void addController(String key, BaseController controller, boolean followHost) {
        if (followHost) {
            controllers.put(key, controller);
        }
    }

    @Override
    protected void onDestroy() {
        // Controllers are destroyed before the base class dismisses the dialog and unbinds the
        // views.
        for (BaseController controller : controllers.values()) {
            controller.onDestroy();
        }
        super.onDestroy();
    }
}
