/*
 * Shows the signed-in user's account details through a data-binding layout and routes taps on its
 * rows to edit screens or to the avatar flow. initView binds the user info and this activity as
 * click handler, then creates the b_2 helper; refreshView shows a masked phone number and loads
 * the head picture. Avatar tapping passes fixed arguments to imagePicker.a, and a granted
 * permission result for request code 101 repeats that same call. A result with request code 2 and
 * RESULT_OK hands the "select_result" list to imagePicker and uploads each path it returns, with a
 * loading indicator that is hidden on the result or on error.
 */
package com.zenvifen.ysy_member.business.my.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.zenvifen.common.net.networkapi.response.RequestRet;
import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.sdk.util.NumberUtils;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.databinding.PersonalInformationBinding;
import com.zenvifen.ysy_member.base.ui.ModuleImpl;
import com.zenvifen.ysy_member.business.login.ui.ModifyMobileNumberInputActivity;
import com.zenvifen.ysy_member.business.photo.viewmodel.ImageUploader;
import com.zenvifen.ysy_member.image.GlideImageLoader;
import com.zenvifen.ysy_member.util.IntentNavigator;
import com.zenvifen.ysy_member.networkapi.BaseObserver;

import java.io.File;

import me.nereo.multi_image_selector.b_2;

@ContentView(R.layout.activity_personal_information)
public class PersonalInformationActivity extends ModuleImpl<PersonalInformationBinding> {

    //图片选择操作类
    private b_2 imagePicker;

    @Override
    public void initView() {
        super.initView();
        setTitleText("账户信息");
        binding.setUserInfo(getUserInfo());
        binding.setClickHandler(this);
        // Every avatar path (openImagePicker, onActivityResult, onRequestPermissionsResult) goes
        // through this one instance, so it has to be created here before any of them runs.
        imagePicker = new b_2(this);
    }

    @Override
    public void refreshView() {
        super.refreshView();
        // Any exception, such as getUserInfo() returning null, is printed and swallowed so the
        // screen keeps running; a failure on the phone line also skips the avatar load below.
        try {
            // Only a non-empty phone number replaces the text, so an empty one leaves whatever the
            // binding already set.
            if (!TextUtils.isEmpty(getUserInfo().getTelPhone())) {
                binding.tvMobileNumber.setText(NumberUtils.maskMiddle(getUserInfo().getTelPhone()));
            }
            GlideImageLoader.loadImageWithDefaultMode(context, getUserInfo().getHeadPic(), 3, binding.ivHead);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewClick(View v) {
        // Ids not listed here fall through and do nothing.
        switch (v.getId()) {
            case R.id.layout_avatar:
                openImagePicker();
                break;
            case R.id.layout_nick_name:
                IntentNavigator.openActivity(context, ModifyNickNameActivity.class);
                break;
            case R.id.layout_introduce:
                IntentNavigator.openActivity(context, ModifyIntroduceActivity.class);
                break;
            case R.id.tv_change_mobile:
                IntentNavigator.openActivity(context, ModifyMobileNumberInputActivity.class);
                break;
        }
    }

    /**
     * 打开图片选择
     */
    private void openImagePicker() {
        // The same five arguments are repeated in onRequestPermissionsResult, so change both calls
        // together.
        imagePicker.a(
                true,
                1, true, 400, 400);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2 with RESULT_OK is handled; a cancelled result does nothing.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            // The selected paths are stored into imagePicker first and then read back through
            // imagePicker.a(), and each path is uploaded with its own call.
            imagePicker.a(data.getStringArrayListExtra("select_result"));
            for (String imgPath : imagePicker.a()) {
                uploadAvatar(imgPath);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 101) {
            // An empty grantResults or a denial does nothing, and only the first entry is checked.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                imagePicker.a(
                        true,
                        1, true, 400, 400);
                // Permission Granted
            }
        }
    }

    private void uploadAvatar(String imagePath) {
        File file = new File(imagePath);
        showLoading("上传头像中..");
        // Each call starts its own upload and shows its own loading text.
        new ImageUploader().upload(file, new BaseObserver() {
            @Override
            public void onNext(Object ret) {
                // onNext expects the uploader to emit a RequestRet.
                onUploadResult((RequestRet) ret);
            }

            public void onUploadResult(RequestRet requestRet) {
                PersonalInformationActivity.this.hideLoading();
                // Only retCode 1 shows the success toast; any other code just hides the loading
                // indicator.
                if (requestRet.retCode == 1) {
                    PersonalInformationActivity.this.showToast("上传成功");
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // The base handler runs first, and then the indicator is hidden so it does not
                // stay up after a failure.
                super.onError(throwable);
                PersonalInformationActivity.this.hideLoading();
            }
        });
    }

}
