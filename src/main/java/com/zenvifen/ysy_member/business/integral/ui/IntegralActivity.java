/*
 * Shows the user's integral screen and routes its actions. The toolbar menu opens the detail
 * history, one button opens a web page through a URL signed with the user token, and another opens
 * the account page. The layout binding receives the current user info and this activity as its
 * click listener, which is how button taps reach onViewClick.
 */
package com.zenvifen.ysy_member.business.integral.ui;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.sdk.util.RequestSigner;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.ui.ModuleImpl;
import com.zenvifen.ysy_member.data.DataModule;
import com.zenvifen.ysy_member.databinding.ActivityIntegralBinding;
import com.zenvifen.ysy_member.util.IntentNavigator;

import java.util.HashMap;
import java.util.Map;

@ContentView(layout = R.layout.activity_integral)
public class IntegralActivity extends ModuleImpl<ActivityIntegralBinding> {
    @Override
    public void initView() {
        super.initView();
        binding.setUserInfo(getUserInfo());
        binding.setListener(this);
        setToolbarTitle("");

        // The clicked item is not checked, so every entry in this menu leads to the detail screen;
        // returning true marks the click as handled.
        setToolbarMenu(R.menu.menu_integral, new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                openActivity(IntegralDetailsActivity.class);
                return true;
            }
        });
    }

    @Override
    public void onViewClick(View v) {
        // Views with any other id fall through and do nothing.
        switch (v.getId()) {
            case R.id.btn_exchange_integral:
                openExchange();
                break;
            case R.id.btn_earn_integral:
                IntentNavigator.openAccountPage(context);
                break;
        }
    }

    private void openExchange() {
        String url = "";
        // The token is read from the DataModule singleton and signed together with a page index
        // entry, and the web page is opened with the resulting signed URL.
        String token = DataModule.getInstance().getUserInfo().getToken();
        Map<String, String> signatureData = new HashMap<>();
        signatureData.put("token", token);
        signatureData.put("pageIndex", "");
        final String signature = RequestSigner.buildSignedUrl(url, signatureData);

        IntentNavigator.openWebPage(context, "", signature);
    }
}
