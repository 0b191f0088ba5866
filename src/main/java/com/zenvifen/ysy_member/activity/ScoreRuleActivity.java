/*
 * Shows the points rules as plain text. When the screen's data is initialised, it shows a loading
 * state and requests the rule with the token from DataModule's user info. On success it hides the
 * loading state and writes the rule text into the content view. On failure the error goes to
 * handleError.
 */
package com.zenvifen.ysy_member.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.activity.BaseControllerActivity;
import com.zenvifen.ysy_member.data.DataModule;
import com.zenvifen.ysy_member.entity.SignRuleEntity;
import com.zenvifen.ysy_member.networkapi.AppServiceManage;

@ContentView(R.layout.ac_scorerule)
public class ScoreRuleActivity extends BaseControllerActivity {
    @BindView(R.id.content)
    TextView content;

    @Override
    protected void initView() {
        super.initView();
        setTitleText("积分规则");
    }

    @Override
    protected void initData() {
        super.initData();
        showLoading();
        // The token is read from DataModule directly, not through the activity's user info
        // accessor.
        AppServiceManage.getInstance().getCommService().getSignRule(DataModule.getInstance().getUserInfo().getToken(), new ResultCallback<SignRuleEntity>() {
            @Override
            public void onError(Throwable t) {
                handleError(t);
            }

            @Override
            public void onSuccess(SignRuleEntity entity) {
                hideLoading();
                content.setText(entity.getRule());
            }
        });
    }


}
