package com.zenvifen.common.net.networkapi.response;

/**
 * Envelope of every server answer: {"code":1,"msg":"","data":{...}}. Code 1 is success; any other
 * code is an error carrying its message.
 */
public class DefResponse<T> {
    public static final int CODE_SUCCESS = 1;
    /**
     * Code 401 is not success either, so isSuccess is false for it.
     */
    public static final int CODE_TOKEN_INVALID = 401;

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * A response whose code was never set has code 0 and so is not a success.
     */
    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }
}
