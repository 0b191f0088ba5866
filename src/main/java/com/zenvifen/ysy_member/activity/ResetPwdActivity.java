/*
 * Lets the signed-in user reset the password with an SMS code sent to the phone number stored in
 * DataModule, which is shown masked. The code button requests a code and, on success, starts a
 * countdown on that button. The OK button checks the number, the code and both passwords locally.
 * Only then does it send phone, code and new password to the service, and a successful reset
 * closes the activity.
 */
package com.zenvifen.ysy_member.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.activity.BaseActivity;
import com.zenvifen.ysy_member.data.DataModule;
import com.zenvifen.ysy_member.data.UserInfo;
import com.zenvifen.ysy_member.networkapi.AppServiceManage;
import com.zenvifen.ysy_member.util.AppUtil;
import com.zenvifen.ysy_member.util.PhoneUtil;
import com.zenvifen.ysy_member.util.SmsCodeCounter;

@ContentView(value = R.layout.activity_reset_pwd) public class ResetPwdActivity
    extends BaseActivity {

  @BindView(R.id.phoneText) TextView phoneText;
  @BindView(R.id.codeEdit) EditText codeEdit;
  @BindView(R.id.pwdEdit) EditText pwdEdit;
  @BindView(R.id.rePwdEdit) TextView rePwdEdit;
  @BindView(R.id.codeButton) TextView codeButton;
  /**
   * Read once in initView and used by both click handlers for the phone number.
   */
  private UserInfo userInfo;

  @Override protected void initView() {
    super.initView();
    setTitleText("\u91cd\u7f6e\u5bc6\u7801");
    userInfo = DataModule.getInstance().getUserInfo();
    phoneText.setText(AppUtil.maskPhone(userInfo.getTelPhone()));
  }

  @OnClick(R.id.codeButton) public void onClick(View v) {
    // The stored number is validated, not user input; an invalid one stops the request before any
    // network call.
    if (!PhoneUtil.isValidPhone(userInfo.getTelPhone())) {
      showToast("\u624b\u673a\u53f7\u7801\u4e0d\u6b63\u786e");
      return;
    }

    AppServiceManage.getInstance().getCommService()
        .getVerifyCode(userInfo.getTelPhone(), "3", new ResultCallback<Object>() {
          @Override public void onError(Throwable t) {
            ResetPwdActivity.this.handleError(t);
          }

          @Override public void onSuccess(Object o) {
            ResetPwdActivity.this.showToast("\u9a8c\u8bc1\u7801\u53d1\u9001\u6210\u529f");
            // The counter starts only after the service confirms sending, so a failed request
            // leaves the button ready for another tap.
            new SmsCodeCounter(codeButton).start();
          }
        });
  }

  @OnClick(R.id.okButton) public void okClick(View v) {
    if (!PhoneUtil.isValidPhone(userInfo.getTelPhone())) {
      showToast("\u624b\u673a\u53f7\u7801\u4e0d\u6b63\u786e");
      return;
    }
    // Each field is trimmed before its emptiness check, so whitespace-only input counts as empty.
    // Checks stop at the first failure, in the order code, password, confirmation, match.
    String code = codeEdit.getText().toString().trim();
    if (TextUtils.isEmpty(code)) {
      showToast("\u9a8c\u8bc1\u7801\u4e0d\u80fd\u4e3a\u7a7a");
      return;
    }
    String pwd = pwdEdit.getText().toString().trim();
    if (TextUtils.isEmpty(pwd)) {
      showToast("\u5bc6\u7801\u4e0d\u80fd\u4e3a\u7a7a");
      return;
    }
    String rePwd = rePwdEdit.getText().toString().trim();
    if (TextUtils.isEmpty(rePwd)) {
      showToast("\u786e\u8ba4\u5bc6\u7801\u4e0d\u80fd\u4e3a\u7a7a");
      return;
    }
    // The comparison uses the trimmed values, so " abc" and "abc " count as equal.
    if (!pwd.equals(rePwd)) {
      showToast("\u4e24\u6b21\u5bc6\u7801\u4e0d\u4e00\u81f4");
      return;
    }
    AppServiceManage.getInstance().getCommService()
        .resetPassword(userInfo.getTelPhone(), code, pwd, new ResultCallback<Object>() {
          @Override public void onError(Throwable t) {
            ResetPwdActivity.this.handleError(t);
          }

          @Override public void onSuccess(Object o) {
            ResetPwdActivity.this.showToast("\u5bc6\u7801\u91cd\u7f6e\u6210\u529f");
            // The activity closes only on success; on error the form stays filled for another
            // attempt.
            finish();
          }
        });
  }
}
