package com.zenvifen.sdk.adapterEx;

/**
 * Bindable list item that names its own view type.
 */
public class AdapterItem extends MultiItemEntity {

    /**
     * itemType selects the row layout registered under that type.
     */
    public AdapterItem(int itemType) {
        super(itemType);
    }
}
