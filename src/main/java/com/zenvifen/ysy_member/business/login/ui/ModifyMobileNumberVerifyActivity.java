/*
 * Second step of changing the phone number. It shows the number received from the input step, runs
 * a 60-second countdown, and submits a new number with the entered code. The countdown state lives
 * in LoginViewModel, which is bound to the layout; the CountDownTimer writes the remaining seconds
 * into it. A resend restarts the timer only after the server accepts the request. A successful
 * submit updates the held user's phone number and opens PersonalInformationActivity.
 */
package com.zenvifen.ysy_member.business.login.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.sdk.util.StringUtils;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.ui.ModuleImpl;
import com.zenvifen.ysy_member.business.login.model.EmptyResponse;
import com.zenvifen.ysy_member.business.login.viewmodel.LoginViewModel;
import com.zenvifen.ysy_member.business.my.ui.PersonalInformationActivity;
import com.zenvifen.ysy_member.databinding.UpdatePhoneVerifyActivityBinding;

@ContentView(R.layout.activity_update_phone_verify)
public class ModifyMobileNumberVerifyActivity extends ModuleImpl<UpdatePhoneVerifyActivityBinding> {

    /**
     * Set from the "extra_mobile_number" extra in initData and stays null if the extra is missing;
     * resent codes go to this number.
     */
    private String phoneNumber;
    private CountDownTimer countDownTimer;

    private LoginViewModel presenter;

    @Override
    public void initView() {
        super.initView();
        setTitleText("更换手机号码");
        presenter = new LoginViewModel();
        binding.setViewModel(presenter);
        binding.setClickHandler(this);

        // Ticks every second for 60 s. onTick stores whole seconds left, so 59400 ms remaining
        // becomes 59, and onFinish stores 0.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                presenter.setState((int) (millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                presenter.setState(0);
            }
        };
        // Seeds the state with 60 so the view shows the full count before the timer's first tick
        // arrives.
        presenter.setState(60);
        countDownTimer.start();
    }

    @Override
    public void initData() {
        // The tip text and every resend depend on the input step having put this extra.
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("extra_mobile_number")) {
            phoneNumber = extras.getString("extra_mobile_number");
        }
        String build = String.format(getString(R.string.format_send_verify_code), StringUtils.maskPhone(phoneNumber));
        binding.tipText.setText(build);
    }

    @Override
    public void onViewClick(View v) {
        // The base handler runs first; after that only the resend and confirm ids are acted on,
        // and other ids do nothing here.
        super.onViewClick(v);
        switch (v.getId()) {
            case R.id.tv_get_verify_code:
                requestVerifyCode();
                break;
            case R.id.btn_confirm:
                submitNewNumber();
                break;
        }
    }

    private void requestVerifyCode() {
        presenter.requestVerifyCode(mContext, phoneNumber, "1", new ResultCallback<EmptyResponse>() {

            @Override
            public void onError(Throwable t) {
                showToast(t.getMessage());
                hideLoading();
            }

            @Override
            public void onSuccess(EmptyResponse response) {
                hideLoading();
                // The countdown restarts only on success, so a failed resend leaves the timer as
                // it was.
                countDownTimer.start();
            }

        }, new RequestStartListener() {
            @Override
            public void onStart() {
                showLoading();
            }
        });
    }

    private void submitNewNumber() {
        // Unlike the resend path, which uses phoneNumber from the extra, the submitted number is
        // read from phoneEdit on this screen.
        final String phone = binding.phoneEdit.getText().toString();
        final String verifyCode = binding.verifyCodeEdit.getText().toString();

        presenter.changeMobileNumber(this.mContext, phone, verifyCode, new ResultCallback<EmptyResponse>() {
            @Override
            public void onError(Throwable t) {
                showToast(t.getMessage());
                hideLoading();
            }

            @Override
            public void onSuccess(EmptyResponse response) {
                hideLoading();
                showToast("");
                // Updates the held user so later reads of getUserInfo return the new number.
                getUserInfo().setTelPhone(phone);
                openActivity(PersonalInformationActivity.class);
            }
        }, new RequestStartListener() {
            @Override
            public void onStart() {
                showLoading();
            }
        });
    }
}
