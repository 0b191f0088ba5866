package com.zenvifen.ysy_member.networkapi;

import android.text.TextUtils;

import com.zenvifen.common.net.networkapi.exception.ApiException;
import com.zenvifen.common.net.networkapi.response.DefResponse;
import com.zenvifen.ysy_member.data.LoginStateManager;
import com.zenvifen.sdk.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of a request: an answer saying the token is invalid logs the user out and opens the
 * login screen (unless isHandleTokenInvalid() says otherwise); any other error shows its message.
 */
public class BaseObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T value) {
    }

    @Override
    public void onError(Throwable e) {
        // Only an ApiException with the invalid-token code triggers re-login, and returning here
        // skips the error message.
        if (e instanceof ApiException && ((ApiException) e).getErrorCode() == DefResponse.CODE_TOKEN_INVALID
                && isHandleTokenInvalid()) {
            LoginStateManager.getInstance().reLogin();
            return;
        }
        displayErrorMsg(e.getMessage());
    }

    @Override
    public void onComplete() {
    }

    /**
     * Return false in a subclass to show the message instead of logging out.
     */
    protected boolean isHandleTokenInvalid() {
        return true;
    }

    protected void displayErrorMsg(String msg) {
        // Null or empty messages show nothing.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(msg);
        }
    }
}
