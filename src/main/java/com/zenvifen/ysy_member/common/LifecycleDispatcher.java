/*
 * Fans each page lifecycle call out to every registered PageLifecycle, so one page can drive
 * several helpers through a single object. Registering again under the same key replaces the
 * earlier target, and calls follow the HashMap's order, which is not the order of registration.
 */
package com.zenvifen.ysy_member.common;

import com.zenvifen.sdk.base.lifecycle.PageLifecycle;

import java.util.HashMap;
import java.util.Map;

public class LifecycleDispatcher implements PageLifecycle {

    /**
     * Keyed by name so findListener can fetch a helper back later.
     */
    private Map<String, PageLifecycle> listeners = new HashMap<>();

    public void register(String key, PageLifecycle target) {
        listeners.put(key, target);
    }

    @Override
    public void initViews() {
        for (Map.Entry<String, PageLifecycle> listener : listeners.entrySet()) {
            listener.getValue().initViews();
        }
    }

    @Override
    public void setListeners() {
        for (Map.Entry<String, PageLifecycle> listener : listeners.entrySet()) {
            listener.getValue().setListeners();
        }
    }

    @Override
    public void loadData() {
        for (Map.Entry<String, PageLifecycle> listener : listeners.entrySet()) {
            listener.getValue().loadData();
        }
    }

    @Override
    public void onStart() {
        for (Map.Entry<String, PageLifecycle> listener : listeners.entrySet()) {
            listener.getValue().onStart();
        }
    }

    @Override
    public void onStop() {
        for (Map.Entry<String, PageLifecycle> listener : listeners.entrySet()) {
            listener.getValue().onStop();
        }
    }

    @Override
    public void onResume() {
        for (Map.Entry<String, PageLifecycle> listener : listeners.entrySet()) {
            listener.getValue().onResume();
        }
    }

    @Override
    public void onPause() {
        for (Map.Entry<String, PageLifecycle> listener : listeners.entrySet()) {
            listener.getValue().onPause();
        }
    }

    @Override
    public void onDestroy() {
        for (Map.Entry<String, PageLifecycle> listener : listeners.entrySet()) {
            listener.getValue().onDestroy();
        }
    }

    /**
     * Returns null when nothing is registered under the key.
     */
    public PageLifecycle findListener(String key) {
        return listeners.get(key);
    }
}
