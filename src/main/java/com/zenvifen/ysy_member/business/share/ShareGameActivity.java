/*
 * Shows the share-game screen under its own title and answers the share button with a toast; it
 * binds no view fields.
 */
package com.zenvifen.ysy_member.business.share;

import android.view.View;

import butterknife.OnClick;

import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.activity.BaseActivity;
import com.zenvifen.ysy_member.util.ToastUtil;

@ContentView(layoutId = R.layout.activity_share_game)
public class ShareGameActivity extends BaseActivity {

    @Override
    protected void initView() {
        // super.initView runs before the title text is set.
        super.initView();
        setTitleText("分享游戏");
    }

    @OnClick(R.id.btn_share)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_share:
                ToastUtil.show(mContext, "分享游戏");
                break;
        }
    }
}
