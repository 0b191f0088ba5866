package com.zenvifen.sdk.module;

/**
 * Marker interface for modules registered with the SDK.
 */
public interface Module {
}
