/*
 * Decides whether a login may proceed, based on a stored "WIFI_STATUS" flag and the current
 * network type. When the flag is false and the network type is neither 1 nor -1, checkLogin shows
 * a centred, non-cancelable tip dialog and returns false. Clicking child 98 in that dialog stores
 * the flag as true, so later checks pass. The caller must call checkLogin again after the dialog
 * closes, because nothing here resumes the login.
 */
package com.zenvifen.ysy_member.controller;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.controller.BaseController;
import com.zenvifen.ysy_member.callback.OnItemClickListener;
import com.zenvifen.ysy_member.common.CustomDialog;
import com.zenvifen.ysy_member.util.DisplayUtil;
import com.zenvifen.ysy_member.util.NetworkUtil;
import com.zenvifen.ysy_member.util.SpUtil;
import com.zenvifen.ysy_member.view.WifiTipDialogView;

public class LoginController extends BaseController {
    public LoginController(Context context) {
        super(context);
    }

    /**
     * Returns false and shows a tip dialog when on a non-wifi connection and
     * the user has not allowed that yet.
     */
    public boolean checkLogin() {
        boolean ret = true;

        // Default true: if the flag was never stored, the network check is skipped and the method
        // returns true.
        if (!SpUtil.getBoolean2("WIFI_STATUS", true)) {
            // Example: type 1 or -1 leaves ret true; any other type shows the dialog and returns
            // false.
            if (NetworkUtil.getNetworkType(context) != 1 && NetworkUtil.getNetworkType(context) != -1) {
                showWifiTipDialog();
                ret = false;
            }
        }
        return ret;
    }

    private void showWifiTipDialog() {
        final WifiTipDialogView view = new WifiTipDialogView(context);
        // Non-cancelable, so the dialog closes only through a child click; its width is 80% of the
        // screen, e.g. 1080 px gives 864.
        final CustomDialog dialog = CustomDialog.create(context)
                .setContentView(view)
                .noTitle()
                .setHeight(-3)
                .setStyle(R.style.DialogCenter)
                .setBackgroundRes(R.color.transparent)
                .setGravity(Gravity.CENTER)
                .setWidth((int) (DisplayUtil.getScreenWidth(context) * 0.8))
                .setCancelable(false)
                .build().show();

        view.setOnChildViewClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int s, Object obj) {
                switch (s) {
                    // Only id 98 persists consent; any other id just dismisses, so the next
                    // checkLogin shows the dialog again.
                    case 98:
                        SpUtil.putBoolean("WIFI_STATUS", true);
                        break;
                    default:
                }

                dialog.dismiss();
            }
        });

    }


}
