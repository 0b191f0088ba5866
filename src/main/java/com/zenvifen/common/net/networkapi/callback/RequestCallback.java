/*
 * Marker subtype of ResultCallback; the default chaining from onSuccess to onComplete and from
 * onFailure to onError applies unchanged.
 */
package com.zenvifen.common.net.networkapi.callback;

public interface RequestCallback<T> extends ResultCallback<T> {
}
