/*
 * Marker subtype of ResultCallback that inherits its default success and failure chaining.
 */
package com.zenvifen.common.net.networkapi.callback;

public interface ApiCallback<T> extends ResultCallback<T> {
}
