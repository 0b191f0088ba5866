package com.zenvifen.common.net.networkapi.response;

/**
 * App-level result a view model hands to its observer: retCode 1 ok, 2 empty or last page.
 */
public class RequestRet {
    public int retCode;
    public Object resData;

    public RequestRet() {
    }

    /**
     * The no-arg constructor leaves retCode at 0, which is neither ok nor empty.
     */
    public RequestRet(int retCode) {
        this.retCode = retCode;
    }
}
