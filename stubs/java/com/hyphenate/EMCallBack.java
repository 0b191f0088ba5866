// Stand-in for com.hyphenate.EMCallBack (Easemob/Hyphenate chat SDK 3.2.x, not served).
package com.hyphenate;

/**
 * Result of an asynchronous SDK call (login, logout, message status).
 */
public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
