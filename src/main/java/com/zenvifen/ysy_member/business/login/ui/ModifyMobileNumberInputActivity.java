/*
 * First step of changing the phone number: the user enters the new number and taps, which requests
 * a verification code of type 1 from the server. A loading indicator shows while the request runs.
 * On success the entered number is passed as the "extra_mobile_number" extra to
 * ModifyMobileNumberVerifyActivity. On error the message is shown as a toast.
 */
package com.zenvifen.ysy_member.business.login.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.ui.ModuleImpl;
import com.zenvifen.ysy_member.business.login.model.EmptyResponse;
import com.zenvifen.ysy_member.business.login.viewmodel.LoginViewModel;
import com.zenvifen.ysy_member.databinding.UpdatePhoneOneActivityBinding;
import com.zenvifen.ysy_member.util.IntentNavigator;

@ContentView(R.layout.activity_update_phone_one)
public class ModifyMobileNumberInputActivity extends ModuleImpl<UpdatePhoneOneActivityBinding> {

    private LoginViewModel presenter;

    @Override
    public void initView() {
        super.initView();
        setTitleText("更换手机号码");
        presenter = new LoginViewModel();
        binding.setClickHandler(this);
    }

    /**
     * Ignores the view id: any click delivered here starts a code request.
     */
    @Override
    public void onViewClick(View v) {
        requestVerifyCode();
    }

    private void requestVerifyCode() {

        // Final so the callbacks can use it; on success the text is read again rather than taken
        // from the value sent.
        final EditText phoneEdit = binding.phoneEdit;
        // "1" matches the change-phone-number type in LoginApi.getVerifyCode's type list.
        presenter.requestVerifyCode(mContext, phoneEdit.getText().toString(), "1", new ResultCallback<EmptyResponse>() {

            @Override
            public void onError(Throwable t) {
                showToast(t.getMessage());
                hideLoading();
            }

            @Override
            public void onSuccess(EmptyResponse response) {
                hideLoading();
                Intent intent = new Intent(mContext, ModifyMobileNumberVerifyActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("extra_mobile_number", phoneEdit.getText().toString());
                intent.putExtras(bundle);
                IntentNavigator.startIntent(mContext, intent);
            }

        }, new RequestStartListener() {
            @Override
            public void onStart() {
                showLoading();
            }
        });
    }

}
