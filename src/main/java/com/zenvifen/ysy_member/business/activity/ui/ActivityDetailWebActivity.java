/*
 * Activity detail screen built on the base web-view activity and its layout. initView clears the
 * title. When a result comes back with request code 17 and result code 18, the string list under
 * the "data" extra is counted and the count is shown as the right-hand title text.
 */
package com.zenvifen.ysy_member.business.activity.ui;

import android.content.Intent;
import android.os.Bundle;

import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.business.webview.BaseWebViewActivity;

import java.util.List;

@ContentView(layout = R.layout.activity_base_webview)
public class ActivityDetailWebActivity extends BaseWebViewActivity {

    private final String TAG = ActivityDetailWebActivity.class.getName();

    @Override
    public void initView() {
        super.initView();
        setTitleText("");
    }

    @Override
    public void parseIntent() {
        super.parseIntent();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request or result code, a null intent, missing extras or no "data" key leaves
        // the right text as it was.
        if (requestCode == 17 && resultCode == 18) {
            if (null != data) {
                Bundle bundle = data.getExtras();
                if (null != bundle) {
                    if (bundle.containsKey("data")) {
                        List<String> checkedPeoples = bundle.getStringArrayList("data");
                        showListCount(checkedPeoples);
                    }
                }
            }
        }
    }

    @Override
    protected void onShowShareButton(int count) {
        switch (count) {
            default:
                return;
        }
    }

    /**
     * Text is the list size followed by ")", so three entries give "3)". The list passed in must
     * not be null.
     */
    private void showListCount(List<String> list) {
        String name = "";
        name = name + list.size() + ")";
        setRightText(name);
    }
}
