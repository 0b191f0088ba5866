// Stand-in for QQ Connect (com.tencent.tauth.UiError), which no registry serves: the error a QQ
// request reports.
package com.tencent.tauth;

public class UiError {
    public String errorMessage;
}
