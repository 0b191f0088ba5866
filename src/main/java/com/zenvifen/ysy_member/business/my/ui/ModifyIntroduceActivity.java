/*
 * Edits the user's signature. The current signature is copied from user info into a
 * FavoriteViewModel and the edit field, and the confirm menu item hides the keyboard and submits
 * through updateIntroduce. Only on success is the view model's value written back to user info and
 * the screen closed.
 */
package com.zenvifen.ysy_member.business.my.ui;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.sdk.util.KeyboardUtils;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.ui.ModuleImpl;
import com.zenvifen.ysy_member.business.login.model.EmptyResponse;
import com.zenvifen.ysy_member.business.my.viewmodel.FavoriteViewModel;
import com.zenvifen.ysy_member.databinding.ActivityModifyIntroduceBinding;

@ContentView(R.layout.activity_modify_introduce)
public class ModifyIntroduceActivity extends ModuleImpl<ActivityModifyIntroduceBinding> {

    private FavoriteViewModel introduceController;

    @Override
    public void initView() {

        super.initView();

        setToolbarTitle("");

        introduceController = new FavoriteViewModel();


        binding.setClickHandler(this);
        binding.setViewModel(introduceController);
        // The confirm item always reports the click as handled, whether or not the save later
        // succeeds.
        inflateMenu(R.menu.menu_confirm, new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                KeyboardUtils.hideKeyboard(context);
                saveIntroduce();
                return true;
            }
        });

        introduceController.setIntroduce(getUserInfo().getSignature());
        binding.introduceEdit.setText(introduceController.getIntroduce());
        // Places the caret after the prefilled text so typing continues at the end.
        binding.introduceEdit.setSelection(binding.introduceEdit.getText().toString().length());
    }

    //修改个人介绍
    private void saveIntroduce() {
        introduceController.updateIntroduce(this, new ResultCallback<EmptyResponse>() {

            @Override
            public void onError(Throwable error) {
                // On failure the screen stays open and the cached signature is left unchanged.
                showToast("");
            }

            @Override
            public void onSuccess(EmptyResponse response) {
                showToast("");
                // Stores the view model's value, not a fresh read of the edit field.
                getUserInfo().setSignature(introduceController.getIntroduce());
                finish();
            }
        });
    }
}
