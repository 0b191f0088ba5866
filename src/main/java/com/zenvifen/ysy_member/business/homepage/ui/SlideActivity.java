/*
 * initData asks for the advertisement with the arguments "1", "1" and the group id. An answer with
 * at least one URL starts AdPlayerActivity, passing MainActivity's class name and the AdInfo as
 * extras; any other answer, or a failed request, goes through openHome. On both paths this
 * activity then finishes.
 */
package com.zenvifen.ysy_member.business.homepage.ui;

import android.content.Intent;

import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.ui.ModuleImpl;
import com.zenvifen.ysy_member.business.activity.AdPlayerActivity;
import com.zenvifen.ysy_member.databinding.SlideActivityBinding;
import com.zenvifen.ysy_member.entity.AdInfo;
import com.zenvifen.ysy_member.networkapi.AppServiceManage;
import com.zenvifen.ysy_member.networkapi.NetConfig;

/**
 * The launcher: asks for the splash ad and opens it with the home screen next, or the home screen
 * when there is none.
 */
@ContentView(R.layout.activity_slide)
public class SlideActivity extends ModuleImpl<SlideActivityBinding> {

    @Override
    public void initData() {
        AppServiceManage.getInstance().getCommService().getAdvertisement("1", "1", NetConfig.getGroupId(), new ResultCallback<AdInfo>() {
            @Override
            public void onSuccess(AdInfo adInfo) {
                // A null answer, a null URL list and an empty URL list all count as no ad.
                if (adInfo != null && adInfo.getUrls() != null && !adInfo.getUrls().isEmpty()) {
                    Intent intent = new Intent(SlideActivity.this, AdPlayerActivity.class);
                    // The player receives the next screen as a class name string, not as a Class
                    // object.
                    intent.putExtra("className", MainActivity.class.getName());
                    intent.putExtra("AdInfo", adInfo);
                    startActivity(intent);
                    // finish after startActivity keeps Back on the next screen from returning to
                    // this one.
                    finish();
                } else {
                    openHome();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // A failed request falls back to the home screen, so a network error does not
                // leave the user on this screen.
                openHome();
            }
        });
    }

    private void openHome() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
