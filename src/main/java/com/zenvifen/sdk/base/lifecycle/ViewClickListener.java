package com.zenvifen.sdk.base.lifecycle;

import android.view.View;

/**
 * Click handler that layouts call through their data-binding listener variable.
 */
public interface ViewClickListener {
    /**
     * Receives the clicked view, so one handler can switch on its id.
     */
    void onViewClick(View view);
}
