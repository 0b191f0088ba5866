package com.zenvifen.sdk.inject;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * {@link LayoutInjector} implements a mechanism to inject a layout into an activity or a view when it is created.
 */
public interface LayoutInjector {
    /**
     * Inject {@link Activity}' layout.
     * @param activity Activity
     */
    void injectLayout(Activity activity);

    /**
     * Inflate {@link View} for the given target.
     * @param target The inject target
     * @param inflater Inflater
     * @param container Container
     * @return View, or null
     */
    android.view.View inflateView(Object target, LayoutInflater inflater,
                          ViewGroup container);
}
