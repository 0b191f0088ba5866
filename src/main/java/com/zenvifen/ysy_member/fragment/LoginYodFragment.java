/*
 * Shows a login form for a Yod account and password and submits them through loginYod. The input
 * is checked first, and a loading indicator covers the request. On success, the user info goes to
 * the host's successListener, if set, together with the typed account and password. One server
 * error instead sends the user to a binding screen with the same credentials.
 */
package com.zenvifen.ysy_member.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.common.net.networkapi.exception.ApiException;
import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.sdk.util.StringUtils;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.fragment.BaseControllerFragment;
import com.zenvifen.ysy_member.business.login.ui.LoginActivity;
import com.zenvifen.ysy_member.data.UserInfo;
import com.zenvifen.ysy_member.networkapi.AppServiceManage;
import com.zenvifen.ysy_member.util.IntentNavigator;
import com.zenvifen.ysy_member.util.ToastUtil;

@ContentView(value = R.layout.fm_loginyod)
public class LoginYodFragment extends BaseControllerFragment {
    @BindView(R.id.edit_phone)
    EditText edit_phone;
    @BindView(R.id.edit_password)
    EditText edit_password;
    @BindView(R.id.btn_login)
    Button btn_login;

    LoginActivity.SuccessListener successListener;

    /**
     * Only btn_login is bound to this handler, so the switch has a single case.
     */
    @OnClick(R.id.btn_login)
    public void click(View v) {
        switch (v.getId()) {
            case R.id.btn_login://登录
            login();
            break;
        }


    }

    private void login() {
        if (!checkInput()) return;
        final String account = edit_phone.getText().toString().trim();
        final String password = edit_password.getText().toString().trim();

        showLoading();
        AppServiceManage.getInstance().getCommService().loginYod(account, password, new ResultCallback<UserInfo>() {
            @Override
            public void onError(Throwable t) {
                hideLoading();
                ToastUtil.show(context, t.getLocalizedMessage());
                // An ApiException with error code 1000 opens the Yod binding screen with the typed
                // account and password, after the error toast has been shown. Any other failure
                // only shows the toast.
                if(t instanceof ApiException && 1000 == ((ApiException) t).getErrorCode())
                    IntentNavigator.openYodBind(context, account, password);
            }

            @Override
            public void onSuccess(UserInfo response) {
                hideLoading();
                if (successListener != null)
                    successListener.onLoginSuccess(response, account, password);
            }
        });
    }

    //校验输入框数据
    private boolean checkInput() {
        // Unlike the phone form, the account here only has to be non-empty, while the password
        // must pass StringUtils.isCodeValid. The first failing check shows its toast and the
        // method returns false.
        boolean result = false;

        String phone = edit_phone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show(context, "请输入遥点账号");
        } else {
            String passwd = edit_password.getText().toString().trim();
            if (!StringUtils.isCodeValid(passwd)) {
                ToastUtil.show(context, "密码格式有误");
            } else {
                result = true;
            }

        }
        return result;
    }

    public void setSuccessListener(LoginActivity.SuccessListener l) {
        this.successListener = l;
    }

}
