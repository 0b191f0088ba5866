/*
 * Shows the user's current avatar and lets them replace it. The toolbar menu opens a bottom dialog
 * whose photo option starts the image picker. The picked paths come back through onActivityResult,
 * and each one is uploaded with ImageUploader. A successful upload shows a toast and refreshes
 * this page, and the picker is also started when the permission request with code 101 is granted.
 */
package com.zenvifen.ysy_member.business.photo.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zenvifen.common.net.networkapi.response.RequestRet;
import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.ui.ModuleImpl;
import com.zenvifen.ysy_member.business.photo.viewmodel.ImageUploader;
import com.zenvifen.ysy_member.databinding.ActivityAvatarBinding;
import com.zenvifen.ysy_member.networkapi.BaseObserver;

import java.io.File;
import java.util.ArrayList;

import me.nereo.multi_image_selector.b_2;

@ContentView(R.layout.activity_avatar)
public class AvatarActivity extends ModuleImpl<ActivityAvatarBinding> {

    /**
     * Created in initView and used by both the dialog and the result callbacks, so neither may run
     * before initView.
     */
    private b_2   imagePicker;
    private ChooseAvatarDialog avatarDialog;

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("个人头像");
        binding.setPresenter(this);
        binding.setUserInfo(getUserInfo());
        imagePicker = new b_2(this);
        // The dialog is built once and reused for each menu tap.
        avatarDialog = new ChooseAvatarDialog(context);

        setToolbarMenu(R.menu.menu_more, new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                avatarDialog.show();
                return true;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 获取返回的图片列表
        if (requestCode == 2 && resultCode == RESULT_OK) {
            // The selected paths are handed to the picker, and each entry of the list it then
            // returns is uploaded as its own request.
            ArrayList<String> path = data.getStringArrayListExtra("select_result");
            imagePicker.a(path);

            for (String s : imagePicker.a()) {
                uploadAvatar(s);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes get nothing here beyond the superclass call.
        if (requestCode == 101) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Uses the same arguments as the dialog's photo option, so both routes open the
                // picker the same way.
                imagePicker.a(true, 1, true, 400,
                        400);
            }
        }
    }

    /**
     * Shows a loading indicator before the request, and both handleResult and onError hide it
     * again.
     */
    private void uploadAvatar(String path) {
        final File file = new File(path);
        showLoading("上传头像中..");
        new ImageUploader().upload(file, new BaseObserver() {
            @Override
            public void onNext(Object value) {
                // The observer is loosely typed, so the value is cast to the RequestRet that
                // ImageUploader's mapping produces.
                handleResult((RequestRet) value);
            }

            public void handleResult(RequestRet response) {
                AvatarActivity.this.hideLoading();
                // retCode is 1 only when the server returned a non-empty picture URL, which
                // ImageUploader has already stored on the user info. Otherwise the loading is
                // hidden with no message.
                if (response.retCode == 1) {
                    AvatarActivity.this.showToast("上传成功");
                    AvatarActivity.this.refreshPage(AvatarActivity.class);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The superclass handles the error first, and the loading indicator is hidden
                // afterwards.
                super.onError(e);
                AvatarActivity.this.hideLoading();
            }
        });
    }

    /**
     * Bottom sheet style dialog with a photo option and a cancel option.
     */
    private class ChooseAvatarDialog extends Dialog {

        ChooseAvatarDialog(@NonNull Context context) {
            super(context, R.style.Theme_Light_Dialog);

            View view = View.inflate(context, R.layout.dialog_choose_avatar, null);
            setContentView(view);

            Window window = getWindow();
            // Anchored to the bottom and stretched to full width, with its height following its
            // content.
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.dialogStyle);

            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);

            view.findViewById(R.id.tv_photo).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    imagePicker.a(true, 1, true, 400,
                            400);
                    dismiss();
                }
            });

            view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }
}
