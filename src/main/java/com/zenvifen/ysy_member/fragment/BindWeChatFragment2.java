/*
 * Second WeChat binding step: the user enters a code, and tapping btnConfirm sends it with the
 * current user's token to the bind service. A code that is empty after trimming stops at a toast;
 * on success the loading indicator is hidden, a toast is shown and the host activity is finished.
 */
package com.zenvifen.ysy_member.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.sdk.util.ToastUtils;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.activity.BaseActivity;
import com.zenvifen.ysy_member.base.fragment.BaseControllerFragment;
import com.zenvifen.ysy_member.data.DataModule;
import com.zenvifen.ysy_member.networkapi.AppServiceManage;

/**
 * 绑定微信界面2
 */
@ContentView(value = R.layout.fm_wechat2)
public class BindWeChatFragment2 extends BaseControllerFragment {


    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.tips)
    TextView tips;


    @OnClick(R.id.btnConfirm)
    protected void click(View btn) {
        if (validateCode()) {
            bindWeChat();
        }
    }

    /**
     * Fills the tips text from a format resource; any exception, for instance tips not yet bound
     * or the fragment detached, is printed instead of thrown.
     */
    public void setOfficialName(String name) {
        try {
            tips.setText(String.format(getString(R.string.wx_bind_official_name), name));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindWeChat() {
        showLoading("正在绑定...");
        AppServiceManage.getInstance().getCommService().bindWeChatUser(DataModule.getInstance().getUserInfo().getToken(), etCode.getText().toString().trim(), new ResultCallback<Boolean>() {
            // Errors are shown by the host activity, which must be a BaseActivity for this cast to
            // hold.
            @Override
            public void onFailure(Throwable e) {
                ((BaseActivity) getActivity()).showError(e);
            }

            @Override
            public void onSuccess(Boolean result) {
                hideLoading();
                ToastUtils.show("绑定成功");
                getActivity().finish();
            }
        });
    }

    private boolean validateCode() {
        // Trimmed before the check, so a code of only spaces is rejected, matching the trimmed
        // value bindWeChat sends.
        if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
            ToastUtils.show("请输入验证码");
            return false;
        }
        return true;
    }

}
