/*
 * Keeps Toggleable listeners in a list plus an optional key map, so either all of them or one
 * chosen by key can be switched on or off.
 */
package com.zenvifen.ysy_member.common.session;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class ListenerGroup {
    protected ArrayList<Toggleable> listeners = new ArrayList<Toggleable>();
    protected HashMap<Integer, Toggleable> keyedListeners = new HashMap<Integer, Toggleable>();

    public void addListener(Toggleable listener) {
        addKeyedListener(listener, null);
    }

    /**
     * The listener is added to the list on every call, so adding it twice makes it receive
     * setEnabledAll twice; a key already in the map is taken over by the new listener.
     */
    public void addKeyedListener(Toggleable listener, Integer key) {
        listeners.add(listener);
        if (key != null) {
            keyedListeners.put(key, listener);
        }
    }

    public void removeListener(Toggleable listener) {
        removeKeyedListener(listener, null);
    }

    /**
     * Only the first matching entry leaves the list, and the key is removed from the map on its
     * own, whichever listener it maps to.
     */
    public void removeKeyedListener(Toggleable listener, Integer key) {
        int i = listeners.indexOf(listener);
        if (i >= 0) listeners.remove(i);
        if (key != null) {
            keyedListeners.remove(key);
        }
    }

    public void setEnabledAll(boolean enabled) {
        setEnabled(enabled, null);
    }

    /**
     * A null key reaches every listener in the list; a key with no entry throws inside the try,
     * and the exception is printed and ignored.
     */
    public void setEnabled(final boolean enabled, final Integer key) {
        try {
            if (key == null) {
                for (Toggleable listener : listeners) {
                    listener.setEnabled(enabled);
                }
            } else {
                keyedListeners.get(key).setEnabled(enabled);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
