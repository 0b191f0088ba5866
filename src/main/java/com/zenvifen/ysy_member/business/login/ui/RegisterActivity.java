/*
 * Serves two modes on one form of phone, SMS code and password: registration (registerType 1, the
 * default) and password reset (registerType 2, from the "extra_type" extra). The mode picks the
 * SMS code type, the submit call (register or resetPassword) and the back behaviour, and in reset
 * mode it hides the terms row. The terms text is built from a signed agreement URL, and each link
 * in it gets a span that opens the URL in an in-app web page. A 60-second CountDownTimer drives
 * the resend counter, which is disabled while a code request is pending.
 */
package com.zenvifen.ysy_member.business.login.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.common.net.networkapi.response.RequestRet;
import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.sdk.util.KeyboardUtils;
import com.zenvifen.sdk.util.RequestSigner;
import com.zenvifen.sdk.util.StringUtils;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.activity.BaseActivity;
import com.zenvifen.ysy_member.business.login.model.EmptyResponse;
import com.zenvifen.ysy_member.business.login.viewmodel.LoginViewModel;
import com.zenvifen.ysy_member.image.AnalyticsTracker;
import com.zenvifen.ysy_member.networkapi.BaseObserver;
import com.zenvifen.ysy_member.networkapi.NetConfig;
import com.zenvifen.ysy_member.util.IntentNavigator;
import com.zenvifen.ysy_member.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

@ContentView(R.layout.activity_register)
public class RegisterActivity extends BaseActivity {
    /**
     * Only 1 and 2 are expected. submit() treats any value but 1 as a reset, while parseIntent and
     * requestSmsCode treat any value but 2 as registration.
     */
    private int registerType = 1;
    @BindView(R.id.text_counter)
    TextView mTextCounter;
    @BindView(R.id.btn_signin_next)
    Button mBtnSigninNext;
    @BindView(R.id.terms)
    TextView mTerms;
    @BindView(R.id.layer_terms)
    LinearLayout mLyTerms;
    @BindView(R.id.check_signin_agreement)
    CheckBox mCheckSigninAgreement;
    private CountDownTimer countDownTimer;
    private LoginViewModel presenter;
    @BindView(R.id.tv_login)
    TextView mTvLogin;
    @BindView(R.id.edit_phone)
    EditText mEditPhone;
    @BindView(R.id.edit_sms_code)
    EditText mEditSmsCode;
    @BindView(R.id.edit_password)
    EditText mEditPassword;

    @Override
    protected void initView() {
        super.initView();
        setTitleText("");
        presenter = new LoginViewModel();

        // The agreement URL carries the group id and is passed through RequestSigner.sign before
        // it is shown as a link.
        Map map = new HashMap<>();
        map.put("groupId", NetConfig.getGroupId());
        String url = NetConfig.get_Host() + "yaoshouyou/admin/agreement/data.html";
        url = RequestSigner.sign(url, map);

        String fakeHTMLText = "" + url + "";
        CharSequence charSequence = buildTermsText(fakeHTMLText);
        mTerms.setText(charSequence);
        // LinkMovementMethod is what lets the clickable spans in mTerms receive taps.
        mTerms.setMovementMethod(LinkMovementMethod.getInstance());
        // Writes whole seconds left into mTextCounter, so 45300 ms left shows 45; onFinish clears
        // the text and re-enables the counter.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTextCounter.setText(String.valueOf(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                mTextCounter.setText("");
                mTextCounter.setEnabled(true);
            }
        };

        // When logged in, the phone field is prefilled and locked and the login link hidden. Any
        // exception while reading the held user is printed and ignored, which leaves the layout
        // defaults.
        try {
            mTvLogin.setVisibility(getUserInfo().isLogin() ? View.GONE : View.VISIBLE);
            mEditPhone.setText(getUserInfo().getTelPhone());
            mEditPhone.setEnabled(!getUserInfo().isLogin());
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Reads mEditPassword, mLyTerms and mBtnSigninNext, so the bound views must exist before this
     * runs.
     */
    @Override
    protected void parseIntent() {
        super.parseIntent();
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("extra_title")) {
            setTitleText(extras.getString("extra_title"));
        }

        if (extras != null && extras.containsKey("extra_type")) {
            registerType = extras.getInt("extra_type");
        }
        if (registerType == 2) {//忘记密码
            mEditPassword.setHint("");
            mLyTerms.setVisibility(View.GONE);

            mBtnSigninNext.setText("");
        }
    }

    @OnClick({R.id.layout_root, R.id.iv_back, R.id.btn_signin_next, R.id.text_counter, R.id.tv_login})
    public void onViewClicked(View view) {
        KeyboardUtils.hideKeyboard(this);
        switch (view.getId()) {
            case R.id.iv_back:
                goBack();
                break;
            case R.id.layout_root:
                KeyboardUtils.hideKeyboard(this);
                break;

            case R.id.text_counter:
                // Disabled before the request so repeated taps cannot send a second code;
                // requestSmsCode re-enables it on every outcome: invalid phone, success or error.
                mTextCounter.setEnabled(false);
                requestSmsCode();
                break;
            case R.id.tv_login:
                IntentNavigator.openLogin(mContext);
                finish();
                break;
            case R.id.btn_signin_next:
                // The agreement checkbox is checked before any field validation, in both modes.
                if (!mCheckSigninAgreement.isChecked()) {
                    ToastUtil.show(mContext, "您还未同意协议条款");
                    return;
                }
                if (validateInput()) {
                    submit();
                }


                break;
        }
    }

    /**
     * Checks phone, then code, then password, and stops at the first failure with a single toast;
     * it returns true only when all three pass.
     */
    private boolean validateInput() {
        String phone = mEditPhone.getText().toString().trim();
        String code = mEditSmsCode.getText().toString().trim();
        String password = mEditPassword.getText().toString().trim();

        boolean result = false;
        if (!StringUtils.isPhoneLength(phone)) {
            showToast("手机号码格式不正确");
        } else if (!StringUtils.isCodeValid(code)) {
            showToast("验证码长度不正确");
        } else if (!StringUtils.isCodeValid(password)) {
            showToast("密码长度不正确");
        } else {
            result = true;
        }
        return result;
    }

    private void submit() {
        if (registerType == 1) {
            registerWithPassword();
        } else {
            submitSecondStep();
        }
    }

    /**
     * Success is judged by retCode == 1 on the RequestRet given to onNext; any other code keeps
     * the screen open and only hides the loading indicator. Errors go through BaseObserver's own
     * onError before the indicator is hidden.
     */
    private void registerWithPassword() {
        final String phone = mEditPhone.getText().toString().trim();
        String code = mEditSmsCode.getText().toString().trim();
        String password = mEditPassword.getText().toString().trim();
        presenter.register(this, phone, password, code, new BaseObserver() {
            @Override
            public void onNext(Object o) {
                RequestRet response = (RequestRet) o;
                if (response.retCode == 1) {
                    ToastUtil.show(mContext, "");
                    AnalyticsTracker.trackRegister(phone);
                    presenter.refreshUserData();
                    finish();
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
     * On success a logged-in user returns to the previous screen; a logged-out user is sent to
     * LoginActivity without finishing this screen.
     */
    private void submitSecondStep() {
        String phone = mEditPhone.getText().toString().trim();
        String code = mEditSmsCode.getText().toString().trim();
        String password = mEditPassword.getText().toString().trim();
        presenter.resetPassword(this, phone, password, code, new ResultCallback<EmptyResponse>() {
            @Override
            public void onError(Throwable t) {
                hideLoading();
                ToastUtil.show(mContext, t.getMessage());
            }

            @Override
            public void onSuccess(EmptyResponse response) {
                hideLoading();
                ToastUtil.show(mContext, "");
                if (getUserInfo().isLogin()) {
                    finish();
                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    IntentNavigator.startIntent(mContext, intent);
                }
            }
        }, new RequestStartListener() {
            @Override
            public void onStart() {
                showLoading();
            }
        });
    }

    /**
     * Validates only the phone before requesting. The code type is "3" (find password) in reset
     * mode and "2" (registration) otherwise, following LoginApi's type list.
     */
    private void requestSmsCode() {
        final String phone = mEditPhone.getText().toString().trim();
        mEditPassword.getText().toString().trim();

        if (!StringUtils.isPhoneLength(phone)) {
            showToast("手机号码格式不正确");
            mTextCounter.setEnabled(true);
        } else {
            String type = registerType == 2 ? "3" : "2";
            presenter.requestVerifyCode(this, phone, type, new ResultCallback<EmptyResponse>() {
                @Override
                public void onSuccess(EmptyResponse response) {
                    hideLoading();
                    ToastUtil.show(mContext, "");
                    mTextCounter.setEnabled(true);
                    countDownTimer.start();
                }

                @Override
                public void onError(Throwable t) {
                    hideLoading();
                    mTextCounter.setEnabled(true);
                    ToastUtil.show(mContext, t.getMessage());
                }
            }, new RequestStartListener() {
                @Override
                public void onStart() {
                    showLoading();
                }
            });
        }
    }

    /**
     * Adds a ClickableSpan over exactly the range and flags of the given URLSpan, so a tap on the
     * link opens its URL in the in-app web page; the URLSpan itself is not removed.
     */
    private void linkTermsSpan(SpannableStringBuilder ssb, final URLSpan urlSpan) {
        int start = ssb.getSpanStart(urlSpan);
        int end = ssb.getSpanEnd(urlSpan);
        int flags = ssb.getSpanFlags(urlSpan);
        //用自己的ClickableSpan处理URLSpan的点击
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //点击后的实际操作
                Log.i("***", "onClick url=" + urlSpan.getURL());
                IntentNavigator.openWebPage(mContext, "", urlSpan.getURL());


            }
        };
        //在URLSpan的范围上添加自定义的ClickableSpan
        ssb.setSpan(clickableSpan, start, end, flags);
    }

    private CharSequence buildTermsText(String fakeHTMLText) {
        //获取HTML内容
        Spanned actualHTMLSpanned = Html.fromHtml(fakeHTMLText);
        // Copied into a SpannableStringBuilder because the Spanned from Html.fromHtml cannot take
        // new spans; text without links comes back with no click handling added.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(actualHTMLSpanned);
        //获取所有URLSpan类型的范围，即HTML中a标签的范围
        URLSpan[] urlSpans = spannableStringBuilder.getSpans(0, actualHTMLSpanned.length(), URLSpan.class);
        for (URLSpan urlSpan : urlSpans) {
            linkTermsSpan(spannableStringBuilder, urlSpan);
        }
        return spannableStringBuilder;
    }

    /**
     * In registration mode, going back reopens the login screen before the base goBack runs; reset
     * mode just goes back.
     */
    @Override
    public void goBack() {
        if (registerType == 1) {
            IntentNavigator.openLogin(mContext);
        }
        super.goBack();
    }

    /**
     * Only in registration mode is the back key consumed and routed through goBack, which reopens
     * login. In reset mode, and for other keys or repeats, the default handling applies.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if ((registerType == 1)) {
                goBack();
            } else {
                return super.onKeyDown(keyCode, event);
            }
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
