/*
 * Callback that receives the Throwable from a failed operation.
 */
package com.zenvifen.common.net.b;

/**
 * Description:请求失败
 */

public interface ErrorCallback {

    void onError(Throwable error);
}
