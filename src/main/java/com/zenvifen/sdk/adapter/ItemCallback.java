package com.zenvifen.sdk.adapter;

/**
 * Callback an adapter hands to its {@link ItemViewHolder}s through setCallback.
 */
public interface ItemCallback {
}
