package com.zenvifen.common.net.networkapi.callback;

/**
 * Result of a request or an operation. Implementers override the pair they need: a success reaches
 * onSuccess, which by default hands on to onComplete; a failure reaches onFailure, which by default
 * hands on to onError.
 */
public interface ResultCallback<T> {

    /**
     * If an implementer overrides onSuccess without calling onComplete, its onComplete never runs
     * on success.
     */
    default void onSuccess(T data) {
        onComplete(data);
    }

    /**
     * 当操作完成时调用
     */
    default void onComplete(T data) {
    }

    /**
     * If an implementer overrides onFailure without calling onError, its onError never runs on
     * failure.
     */
    default void onFailure(Throwable t) {
        onError(t);
    }

    /**
     * 当操作失败时调用
     */
    default void onError(Throwable t) {
    }
}
