/*
 * Edits the user's nickname, prefilled from getCurrentUser(). The confirm menu item sends the
 * field's text through FavoriteViewModel.updateNickName. On success the same field is read again,
 * stored on the current user, and the screen closes.
 */
package com.zenvifen.ysy_member.business.my.ui;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.BindView;

import com.zenvifen.common.net.networkapi.callback.ResultCallback;
import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.sdk.util.ToastUtils;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.activity.BaseActivity;
import com.zenvifen.ysy_member.business.login.model.EmptyResponse;
import com.zenvifen.ysy_member.business.my.viewmodel.FavoriteViewModel;

@ContentView(R.layout.activity_modify_nick_name)
public class ModifyNickNameActivity extends BaseActivity {

    /**
     * Assigned by ModifyNickNameActivity_ViewBinding and set to null again in its unbind.
     */
    @BindView(R.id.et_nick_name)
    EditText mEtNickName;

    private FavoriteViewModel nickNameController;

    @Override
    protected void initView() {
        super.initView();

        nickNameController = new FavoriteViewModel();

        setTitleText("");
        inflateMenu(R.menu.menu_confirm, new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                saveNickName();
                return true;
            }
        });

        mEtNickName.setText(getCurrentUser().getNickName());
        // Moves the caret to the end of the prefilled nickname.
        mEtNickName.setSelection(mEtNickName.getText().toString().length());
    }

    //修改昵称
    private void saveNickName() {
        nickNameController.updateNickName(activity, mEtNickName.getText().toString(), new ResultCallback<EmptyResponse>() {
            @Override
            public void onError(Throwable error) {
                // Shows the error's own message; the screen stays open and the stored nickname is
                // untouched.
                ToastUtils.show(error.getMessage());
            }

            @Override
            public void onSuccess(EmptyResponse response) {
                // Re-reads the field at success time, so any text typed while the request was
                // running is what gets stored locally.
                getCurrentUser().setNickName(mEtNickName.getText().toString());
                ToastUtils.show("");
                finish();
            }
        });

    }
}
