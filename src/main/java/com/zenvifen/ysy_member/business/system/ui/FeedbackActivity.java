/*
 * Feedback screen: on confirm the trimmed text is checked, a loading indicator is shown and
 * AppUpdateModel sends the text. Its callback hides the indicator in both outcomes, showing the
 * error message on failure or closing the screen on success.
 */
package com.zenvifen.ysy_member.business.system.ui;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;

import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.ui.ModuleImpl;
import com.zenvifen.ysy_member.business.login.model.EmptyResponse;
import com.zenvifen.ysy_member.business.system.setting.AppUpdateModel;
import com.zenvifen.ysy_member.databinding.FeedbackActivityBinding;

/**
 * Feedback: the text typed is sent with the user's phone number as the contact when the title
 * bar's confirm item is tapped.
 */
@ContentView(R.layout.activity_feedback)
public class FeedbackActivity extends ModuleImpl<FeedbackActivityBinding> {
    private AppUpdateModel model;

    @Override
    public void initView() {
        super.initView();
        setTitle("意见反馈");
        model = new AppUpdateModel();
        setToolbarMenu(R.menu.menu_confirm, new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                submit();
                // Returning true consumes the menu click.
                return true;
            }
        });
    }

    private void submit() {
        String content = binding.etFeedback.getText().toString().trim();
        // Whitespace-only input is empty after the trim, so it is rejected here and no request is
        // made.
        if (TextUtils.isEmpty(content)) {
            showToast("请输入反馈内容");
            return;
        }
        showLoading();
        // The contact comes from the stored user info, not from the form.
        model.submitFeedback(content, getUserInfo().getTelPhone(), new ResultCallback<EmptyResponse>() {
            @Override
            public void onError(Throwable t) {
                hideLoading();
                showToast(t.getMessage());
            }

            @Override
            public void onSuccess(EmptyResponse data) {
                hideLoading();
                showToast("提交成功");
                // Closing only after success keeps the typed text on screen for another try after
                // an error.
                finish();
            }
        });
    }
}
