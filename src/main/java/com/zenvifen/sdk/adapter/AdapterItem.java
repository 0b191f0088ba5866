package com.zenvifen.sdk.adapter;

/**
 * A list entry that is not one of the adapter's own data items, such as a placeholder row. An
 * {@link ItemViewHolder} gets it through bindAdapterItem instead of bindData.
 */
public interface AdapterItem {
}
