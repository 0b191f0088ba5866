/*
 * ApiException subtype that passes its error code and message straight to the parent.
 */
package com.zenvifen.common.net.networkapi.exception;

public class ApiError extends ApiException {

    public ApiError(int errorCode, String message) {
        super(errorCode, message);
    }
}
