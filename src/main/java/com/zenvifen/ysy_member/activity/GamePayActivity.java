/*
 * Opens a recharge screen that hosts one GamePayFragment in the fragment container. It passes the
 * fragment the GAME_PAY_FM_TYPE value "1" and the GAME_INFO text from the launching intent.
 */
package com.zenvifen.ysy_member.activity;

import android.os.Bundle;

import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.fragment.GamePayFragment;

/**
 * 游戏充值专用页面
 */
@ContentView(value = R.layout.ac_game_pay)
public class GamePayActivity extends BaseMultiFragmentActivity {

    protected GamePayFragment fragment;

    @Override
    public int getContainerId() {
        return R.id.fragmentContainer;
    }

    @Override
    public void initFragments() {
        Bundle bundle = new Bundle();
        bundle.putString("GAME_PAY_FM_TYPE", "1");
        try {
            // If the intent lacks GAME_INFO the fragment receives null; any exception here is only
            // printed, and the fragment is still created.
            bundle.putString("GAME_INFO", getIntent().getStringExtra("GAME_INFO"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        fragment = new GamePayFragment();
        fragment.setArguments(bundle);

        fragments.add(fragment);
        showFragment(0);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("充值");
    }
}
