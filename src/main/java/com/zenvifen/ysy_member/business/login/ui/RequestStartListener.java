/*
 * Callback a request invokes when it starts; callers here use it to show loading.
 */
package com.zenvifen.ysy_member.business.login.ui;

/**
 * Des 网络请求开始的回调
 */
public interface RequestStartListener {
    void onStart();
}
