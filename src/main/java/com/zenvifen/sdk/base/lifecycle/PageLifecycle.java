package com.zenvifen.sdk.base.lifecycle;

/**
 * The steps of a page, from building its views to its destruction.
 */
public interface PageLifecycle {
    void initViews();

    void setListeners();

    void loadData();

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();
}
