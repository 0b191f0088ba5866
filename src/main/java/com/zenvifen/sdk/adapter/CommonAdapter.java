package com.zenvifen.sdk.adapter;

import android.content.Context;

/**
 * {@link ItemAdapter} over the given list, with one holder class for all rows.
 */
public class CommonAdapter<T> extends ItemAdapter<T> {

    /**
     * The context parameter is not stored. Rows take their context from the parent view.
     */
    public CommonAdapter(Context context, ItemList<T> dataSource, Class<? extends ItemViewHolder<T>> holderClass) {
        // Replaces ItemAdapter's initial empty list. The adapter reads this same list object, not
        // a copy.
        this.dataSource = dataSource;
        this.holderClass = holderClass;
    }
}
