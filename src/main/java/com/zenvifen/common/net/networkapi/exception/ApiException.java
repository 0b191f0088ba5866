package com.zenvifen.common.net.networkapi.exception;

/**
 * An answer whose envelope code is not success; the message is the server's.
 */
public class ApiException extends RuntimeException {
    /**
     * Any int is accepted, and it is not checked against the DefResponse codes here.
     */
    private final int errorCode;

    public ApiException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
