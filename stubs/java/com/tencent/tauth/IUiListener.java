// Stand-in for QQ Connect (com.tencent.tauth.IUiListener), which no registry serves: the callback of a
// QQ request.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
