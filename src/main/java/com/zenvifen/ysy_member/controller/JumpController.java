/*
 * Routes a deep-link intent by the "jumpType" query parameter of its data URI: "1" opens
 * IntegralEnterActivity, "2" asks the server for a sign-share URL, and "4" opens the "jumpUrl"
 * page. For "1" and "2", a logged-out user is sent to login for a result with request code 292 or
 * 293. handleActivityResult then resumes the matching jump when the result code is 1. Any other
 * result goes to a ShareController, so the same instance that opened a share dialog also receives
 * its activity results.
 */
package com.zenvifen.ysy_member.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.ysy_member.activity.IntegralEnterActivity;
import com.zenvifen.ysy_member.base.activity.BaseActivity;
import com.zenvifen.ysy_member.base.controller.BaseController;
import com.zenvifen.ysy_member.data.DataModule;
import com.zenvifen.ysy_member.entity.SignRuleEntity;
import com.zenvifen.ysy_member.networkapi.AppServiceManage;
import com.zenvifen.ysy_member.util.IntentNavigator;

public class JumpController extends BaseController {
    /**
     * Created lazily, either when the sign-share URL is "-1" or when a result arrives, and then
     * reused so share results reach the instance that started the share.
     */
    private ShareController shareController;

    public JumpController(Context context) {
        super(context);
    }

    /**
     * Precondition: the intent carries a data URI, and the context passed to the constructor is an
     * Activity for the login branches.
     */
    public void handleJump(Intent intent) {
        Uri data = intent.getData();
        String jumpType = data.getQueryParameter("jumpType");
        // A link without jumpType does nothing; values other than "1", "2" and "4" also fall
        // through the switch without effect.
        if (jumpType == null) {
            return;
        }
        switch (jumpType) {
            case "1":
                if (DataModule.getInstance().getUserInfo().isLogin()) {
                    openIntegralEnter();
                } else {
                    // Request code 292 is matched in handleActivityResult, which calls
                    // openIntegralEnter once login returns result code 1.
                    IntentNavigator.openLoginForResult((Activity) context, JumpController.class.getSimpleName(), 292, 1);
                }
                break;
            case "2":
                if (DataModule.getInstance().getUserInfo().isLogin()) {
                    openSignShare();
                } else {
                    IntentNavigator.openLoginForResult((Activity) context, JumpController.class.getSimpleName(), 293, 1);
                }
                break;

            case "4":
                // If jumpUrl is absent, the null value is passed to openWebPage unchanged, with an
                // empty title.
                String url = data.getQueryParameter("jumpUrl");
                IntentNavigator.openWebPage(context, "", url);
                break;
        }
    }

    private void openIntegralEnter() {
        IntentNavigator.openIfLoggedIn(context, IntegralEnterActivity.class);
    }

    private void openSignShare() {
        try {
            ((BaseActivity) context).showLoadingDialog("");
            // The loading dialog is hidden on success; on error, handleRequestError receives the
            // throwable.
            AppServiceManage.getInstance().getCommService().getSignShareUrl(DataModule.getInstance().getUserInfo().getToken(), new ResultCallback<SignRuleEntity>() {
                @Override
                public void onError(Throwable throwable) {
                    ((BaseActivity) context).handleRequestError(throwable);
                }

                @Override
                public void onSuccess(SignRuleEntity signRuleEntity) {
                    ((BaseActivity) context).hideLoading();
                    // A URL of exactly "-1" shows the share dialog with share type 2 instead of a
                    // page; any other value, including null, is opened as a web page.
                    if ("-1".equals(signRuleEntity.getUrl())) {
                        if (shareController == null) {
                            shareController = new ShareController(context);
                        }
                        shareController.setShareType(2);
                        shareController.showShareDialog();
                    } else {
                        IntentNavigator.openWebPage(context, "", signRuleEntity.getUrl());
                    }
                }
            });
        } catch (Exception e) {
            // Failures while starting the request, such as a context that is not a BaseActivity,
            // are printed and swallowed.
            e.printStackTrace();
        }
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 1 comes back from the login screen; continue the pending jump
        if (1 == resultCode) {
            switch (requestCode) {
                case 292:
                    openIntegralEnter();
                    break;

                case 293:
                    openSignShare();
                    break;
                default:

            }
        } else {
            // Results whose code is not 1 are forwarded to the share controller, creating one if
            // no share has run yet.
            if (shareController == null) {
                shareController = new ShareController(context);
            }
            shareController.handleActivityResult(requestCode, resultCode, data);
        }
    }

}
