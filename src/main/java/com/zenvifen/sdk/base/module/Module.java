package com.zenvifen.sdk.base.module;

/**
 * A screen that can show a blocking loading indicator while work runs for it.
 */
public interface Module {
    void showLoading();

    void hideLoading();
}
