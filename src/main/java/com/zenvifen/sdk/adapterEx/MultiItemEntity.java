package com.zenvifen.sdk.adapterEx;

import android.databinding.BaseObservable;

/**
 * Bindable list item that names its own view type, for {@link DbBaseMultiItemAdapter}.
 */
public class MultiItemEntity extends BaseObservable implements com.chad.library.adapter.base.entity.MultiItemEntity {

    /**
     * Fixed per instance, so changing an item's view type needs a new object.
     */
    private final int itemType;

    public MultiItemEntity(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
