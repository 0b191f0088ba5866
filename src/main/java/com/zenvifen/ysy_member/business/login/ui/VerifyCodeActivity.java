/*
 * Shows the SMS-code step of either registration or password reset, chosen by an int passed in the
 * launching intent, and sends the entered code with the phone number and password to
 * LoginViewModel. initData reads the extras, sets the button label and the masked-phone notice,
 * and starts a 60-second countdown that swaps the counter for a resend link when it ends. Clicks
 * on the button, the resend link or the root layout all arrive at onViewClicked, which dispatches
 * by view id. Each request shows the loading state through a RequestStartListener and hides it
 * again in its success or failure callback.
 */
package com.zenvifen.ysy_member.business.login.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvifen.common.net.networkapi.callback.RequestCallback;
import com.zenvifen.common.net.networkapi.response.RequestRet;
import com.zenvifen.sdk.annotation.ContentLayout;
import com.zenvifen.sdk.util.KeyboardUtils;
import com.zenvifen.sdk.util.StringUtils;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.activity.BaseActivity;
import com.zenvifen.ysy_member.business.homepage.ui.MainActivity;
import com.zenvifen.ysy_member.business.login.model.EmptyResponse;
import com.zenvifen.ysy_member.business.login.viewmodel.LoginViewModel;
import com.zenvifen.ysy_member.networkapi.BaseObserver;
import com.zenvifen.ysy_member.util.IntentNavigator;
import com.zenvifen.ysy_member.util.ToastUtil;

/**
 * Description:  验证码的界面
 */
@ContentLayout(R.layout.activity_verify_code)
public class VerifyCodeActivity extends BaseActivity {

    @BindView(R.id.btn_signin)
    Button mBtnSignin;
    @BindView(R.id.tv_notice)
    TextView mTvNotice;
    @BindView(R.id.edit_sms_code)
    EditText mEditSmsCode;
    @BindView(R.id.text_counter)
    TextView mTextCounter;
    @BindView(R.id.text_resend)
    TextView mTextResend;

    /**
     * Read from extra_type and stays 0 if the extra is absent. Only 1 runs the register request,
     * and only 2 gets the reset label and resend type, so 0 gets the register label but the reset
     * request.
     */
    private int flowType;
    private CountDownTimer countDownTimer;
    /**
     * Created in initData; every request method uses it, so none of them may run before initData.
     */
    private LoginViewModel repository;
    private String mobileNumber;
    private String password;


    @Override
    protected void setupTitleBar() {
        super.setupTitleBar();
        setToolbarTitle("手机号验证");
    }

    @Override
    protected void initData() {
        super.initData();
        // Each extra is read only if present, so missing extras leave mobileNumber and password
        // null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("extra_mobile_number")) {
                mobileNumber = extras.getString("extra_mobile_number");
            }
            if (extras.containsKey("extra_password")) {
                password = extras.getString("extra_password");
            }
            if (extras.containsKey("extra_type")) {
                flowType = extras.getInt("extra_type");
            }
        }
        // 2 表示重置密码流程
        if (flowType == 2) {
            mBtnSignin.setText(R.string.reset);
        } else {
            mBtnSignin.setText(R.string.register);
        }
        String notice = String.format(getString(R.string.format_send_verify_code), StringUtils.maskPhone(mobileNumber));
        mTvNotice.setText(notice);

        repository = new LoginViewModel();
        // Counts 60 seconds in 1-second ticks. onTick shows whole seconds left; for example, 45300
        // ms remaining shows 45, because integer division drops the fraction.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTextCounter.setText(String.valueOf(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                mTextCounter.setVisibility(View.GONE);
                mTextResend.setVisibility(View.VISIBLE);
            }
        };
        // The countdown starts as soon as the screen is set up; resendCode restarts this same
        // timer object.
        countDownTimer.start();
    }


    @OnClick({R.id.layout_root, R.id.text_resend, R.id.btn_signin})
    public void onViewClicked(View view) {
        // The keyboard is hidden before every click is dispatched, whatever the view.
        KeyboardUtils.hideKeyboard(this);
        switch (view.getId()) {
            case R.id.btn_signin:
                // 检查SMS验证码，1 表示注册流程
                if (flowType == 1) {
                    verifyRegister();
                } else {
                    resetPassword();
                }
                break;
            case R.id.text_resend:
                // 重新获取
                resendCode();
                break;
            case R.id.layout_root:
                KeyboardUtils.hideKeyboard(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    /**
     * 用户注册的验证
     */
    private void verifyRegister() {
        // The code is read from the field at click time; loading is shown by the start listener,
        // not here.
        repository.register(this, mobileNumber, password, mEditSmsCode.getText().toString(), new BaseObserver() {
            @Override
            public void onNext(Object t) {
                // onNext receives an Object, so the result is cast to RequestRet; any other type
                // would throw ClassCastException.
                RequestRet requestRet = (RequestRet) t;
                handleResult(requestRet);
            }

            private void handleResult(RequestRet requestRet) {
                // Only retCode 1 navigates to MainActivity; any other code just hides loading and
                // stays on this screen.
                if (requestRet.retCode == 1) {
                    // 注册成功
                    ToastUtil.show(context, "登录成功");
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("extra_not_check_update", "extra_not_check_update");
                    intent.putExtra("extra_back_from_log_in", "");
                    IntentNavigator.startIntent(context, intent);
                    repository.refreshUserData();
                }
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoading();
            }
        }, new RequestStartListener() {
            @Override
            public void onStart() {
                showLoading();
            }
        });
    }

    /**
     * 重新发送验证码
     */
    private void resendCode() {
        // Loading is shown here and again by the start listener's onStart.
        showLoading();
        // Verification type sent with the request: "3" in the reset flow (flowType 2), "2" in
        // every other case.
        String type = "2";
        if (flowType == 2) {
            type = "3";
        }
        repository.requestVerifyCode(this, mobileNumber, type, new RequestCallback<EmptyResponse>() {
            @Override
            public void onFailure(Throwable error) {
                hideLoading();
                ToastUtil.show(context,error.getMessage());
            }

            @Override
            public void onSuccess(EmptyResponse response) {
                hideLoading();
                ToastUtil.show(context,"发送验证码成功");
                // On success the counter returns and the resend link becomes INVISIBLE, then the
                // countdown restarts from 60, so onFinish shows the link again.
                mTextCounter.setVisibility(View.VISIBLE);
                mTextResend.setVisibility(View.INVISIBLE);
                countDownTimer.start();
            }
        }, new RequestStartListener() {
            @Override
            public void onStart() {
                showLoading();
            }
        });
    }

    /**
     * 重置密码
     */
    private void resetPassword() {
        // Takes the same inputs as the register request, but on success it opens LoginActivity
        // instead of MainActivity.
        repository.resetPassword(this, mobileNumber, password, mEditSmsCode.getText().toString(), new RequestCallback<EmptyResponse>() {
            @Override
            public void onFailure(Throwable error) {
                hideLoading();
                ToastUtil.show(context,error.getMessage());
            }

            @Override
            public void onSuccess(EmptyResponse response) {
                hideLoading();
                ToastUtil.show(context,"重置成功");
                Intent intent = new Intent(context, LoginActivity.class);
                IntentNavigator.startIntent(context, intent);

            }
        }, new RequestStartListener() {
            @Override
            public void onStart() {
                showLoading();
            }
        });
    }

}
