/*
 * Shows a phone login form: the user enters a phone number, requests an SMS verification code, and
 * logs in with that code. click dispatches by view id to sendVerifyCode or login. Each of these
 * validates the input, shows a loading indicator, calls the common service, and hides the
 * indicator in either callback. On a successful login, the result goes to the successListener set
 * by the host, if any, along with the typed phone number and code.
 */
package com.zenvifen.ysy_member.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.sdk.util.StringUtils;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.fragment.BaseControllerFragment;
import com.zenvifen.ysy_member.business.login.ui.LoginActivity;
import com.zenvifen.ysy_member.data.UserInfo;
import com.zenvifen.ysy_member.networkapi.AppServiceManage;
import com.zenvifen.ysy_member.util.PhoneUtil;
import com.zenvifen.ysy_member.util.SmsCodeCounter;
import com.zenvifen.ysy_member.util.ToastUtil;

@ContentView(value = R.layout.fm_loginphone)
public class LoginPhoneFragment extends BaseControllerFragment {
    @BindView(R.id.edit_phone)
    EditText edit_phone;
    @BindView(R.id.edit_password)
    EditText edit_password;
    @BindView(R.id.codeButton)
    TextView codeButton;
    @BindView(R.id.btn_login)
    Button btn_login;

    /**
     * Set by the host through setSuccessListener. It may stay null, in which case a successful
     * login only hides the loading indicator.
     */
    LoginActivity.SuccessListener successListener;

    @OnClick({R.id.codeButton, R.id.btn_login})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.codeButton://发送验证码
                sendVerifyCode();
                break;
            case R.id.btn_login://登录
                login();
                break;
        }

    }

    /**
     * Validates the number with PhoneUtil.isValidPhone, while login's checkInput uses
     * StringUtils.isPhoneNumber instead.
     */
    private void sendVerifyCode() {
        final String phone = edit_phone.getText().toString().trim();
        if (!PhoneUtil.isValidPhone(phone)) {
            ToastUtil.show(context, "手机号码格式有误");
            return;
        }
        showLoading();
        AppServiceManage.getInstance().getCommService().getVerifyCode(phone, "4", new ResultCallback<Object>() {
            @Override
            public void onError(Throwable t) {
                hideLoading();
                ToastUtil.show(context, t.getLocalizedMessage());
            }

            @Override
            public void onSuccess(Object o) {
                hideLoading();
                ToastUtil.show(context, "验证码发送成功");
                // The counter on codeButton starts only after the server accepts the request; a
                // failed request leaves the button as it was.
                new SmsCodeCounter(codeButton).start();
            }
        });

    }

    /**
     * The password field holds the SMS code here. checkInput validates it with isCodeValid before
     * loginMt receives it.
     */
    private void login() {
        if (!checkInput()) return;
        final String account = edit_phone.getText().toString().trim();
        final String password = edit_password.getText().toString().trim();

        showLoading();
        AppServiceManage.getInstance().getCommService().loginMt(account, password, new ResultCallback<UserInfo>() {
            @Override
            public void onError(Throwable t) {
                hideLoading();
                ToastUtil.show(context, t.getLocalizedMessage());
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
        // Checks the phone number first and stops at the first failure, so only one toast appears.
        // Returns true only when both the phone number and the code pass.
        boolean result = false;

        String phone = edit_phone.getText().toString().trim();
        if (!StringUtils.isPhoneNumber(phone)) {
            ToastUtil.show(context, "手机号码格式有误");
        } else {
            String passwd = edit_password.getText().toString().trim();
            if (!StringUtils.isCodeValid(passwd)) {
                ToastUtil.show(context, "验证码格式有误");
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
