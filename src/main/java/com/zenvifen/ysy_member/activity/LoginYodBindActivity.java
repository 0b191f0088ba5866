/*
 * Binds a phone number to a third-party account and logs the user in. Two intent extras give the
 * third-party id and type. The code button checks the phone number, requests a verification code
 * and starts a countdown on the button. The login button checks the phone and code, then sends
 * both with the third-party values. On success it stores the session, opens MainActivity if none
 * is in the activity stack, finishes a LoginActivity if there is one, and finishes itself.
 */
package com.zenvifen.ysy_member.activity;

import android.app.Activity;
import android.content.Intent;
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
import com.zenvifen.ysy_member.YWApplication;
import com.zenvifen.ysy_member.base.activity.BaseControllerActivity;
import com.zenvifen.ysy_member.business.homepage.ui.MainActivity;
import com.zenvifen.ysy_member.business.login.ui.LoginActivity;
import com.zenvifen.ysy_member.common.session.UserSession;
import com.zenvifen.ysy_member.data.UserInfo;
import com.zenvifen.ysy_member.networkapi.AppServiceManage;
import com.zenvifen.ysy_member.util.IntentNavigator;
import com.zenvifen.ysy_member.util.PhoneUtil;
import com.zenvifen.ysy_member.util.SmsCodeCounter;
import com.zenvifen.ysy_member.util.ToastUtil;

@ContentView(R.layout.ac_loginyodbind)
public class LoginYodBindActivity extends BaseControllerActivity {

    @BindView(R.id.edit_phone)
    EditText edit_phone;

    @BindView(R.id.edit_password)
    EditText edit_password;

    @BindView(R.id.codeButton)
    TextView codeButton;

    @BindView(R.id.btn_login)
    Button btn_login;

    /**
     * Read in initData and passed unchanged to loginYodBind.
     */
    String thirdPartyId;
    String thirdPartyType;

    @Override
    protected void initData() {
        super.initData();
        thirdPartyId = getIntent().getStringExtra("");
        thirdPartyType = getIntent().getStringExtra("");
    }

    @OnClick({R.id.codeButton, R.id.btn_login})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.codeButton:
                sendVerifyCode();
                break;
            case R.id.btn_login:
                submitBind();
                break;
        }
    }

    private void sendVerifyCode() {
        final String phone = edit_phone.getText().toString().trim();
        // An invalid number stops here with a toast and no request.
        if (!PhoneUtil.isValidPhone(phone)) {
            ToastUtil.show(context, "手机号码格式有误");
            return;
        }

        showProgress();
        AppServiceManage.getInstance().getCommService().getVerifyCode(phone, "5", new ResultCallback<Object>() {

            @Override
            public void onError(Throwable error) {
                dismissProgress();
                ToastUtil.show(context, error.getLocalizedMessage());
            }

            @Override
            public void onSuccess(Object result) {
                dismissProgress();
                ToastUtil.show(context, "验证码发送成功");
                // The countdown starts only after the server confirms that the code was sent.
                new SmsCodeCounter(codeButton).start();
            }

        });
    }

    private void submitBind() {
        if (!checkInputValid()) {
            return;
        }

        final String phone = edit_phone.getText().toString().trim();
        final String code = edit_password.getText().toString().trim();

        showProgress();
        // The arguments go in the order code, type, phone, id.
        AppServiceManage.getInstance().getCommService()
                .loginYodBind(code, thirdPartyType, phone, thirdPartyId, new ResultCallback<UserInfo>() {

                    @Override
                    public void onError(Throwable error) {
                        dismissProgress();
                        ToastUtil.show(context, error.getLocalizedMessage());
                    }

                    @Override
                    public void onSuccess(UserInfo result) {
                        // The returned user is stored in the session before any navigation
                        // happens.
                        UserSession.getInstance().login(result);

                        // Scans the activity stack so that MainActivity is started only when no
                        // instance exists, which avoids a duplicate.
                        boolean containsMain = false;
                        for (Activity activity : YWApplication.getInstance().getActivityManager().activities) {
                            if (activity instanceof MainActivity)
                                containsMain = true;
                        }

                        ToastUtil.show(context, "");
                        if (!containsMain) {
                            Intent intent = new Intent(context, MainActivity.class);
                            IntentNavigator.startIntent(context, intent);
                        }

                        // Finishes only the first LoginActivity found in the stack.
                        for (Activity activity : YWApplication.getInstance().getActivityManager().activities) {
                            if (activity instanceof LoginActivity) {
                                activity.finish();
                                break;
                            }
                        }

                        finish();
                    }

                });
    }

    /**
     * Checks the phone before the code and toasts only the first failure; returns true only when
     * both checks pass.
     */
    private boolean checkInputValid() {
        if (!StringUtils.isPhoneNumber(edit_phone.getText().toString().trim())) {
            ToastUtil.show(context, "手机号码格式有误");
        } else if (!StringUtils.isCodeValid(edit_password.getText().toString().trim())) {
            ToastUtil.show(context, "验证码格式有误");
        } else {
            return true;
        }
        return false;
    }

}
