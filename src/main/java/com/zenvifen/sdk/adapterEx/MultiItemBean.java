package com.zenvifen.sdk.adapterEx;

/**
 * Bindable list item that names its own view type.
 */
public class MultiItemBean extends MultiItemEntity {

    public MultiItemBean(int itemType) {
        super(itemType);
    }

    /**
     * Another name for getItemType.
     */
    public int getItemViewType() {
        return getItemType();
    }
}
