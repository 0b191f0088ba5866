/*
 * Callback that receives a successful result of type T.
 */
package com.zenvifen.common.net.b;

/**
 * Description:请求成功
 */

public interface SuccessCallback<T> {

    void onSuccess(T model);

}
