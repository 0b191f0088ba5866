package com.zenvifen.sdk.adapter;

import java.util.ArrayList;

/**
 * Data source of an {@link ItemAdapter}.
 */
public class ItemList<T> extends ArrayList<T> {
    /**
     * Same as size(). This is the adapter's item count.
     */
    public int getCount() {
        return size();
    }
}
