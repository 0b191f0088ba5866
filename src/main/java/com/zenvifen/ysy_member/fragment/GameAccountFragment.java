/*
 * Shows a game's account entries inside the game detail screen. initView hands the inherited
 * gameDetail to showAccount, which fills the list controller half a second later. Item taps arrive
 * with an event code. Code 10003 opens the gift screen for that entry when the user is logged in,
 * and otherwise starts login for a result, passing the detail activity's class name.
 */
package com.zenvifen.ysy_member.fragment;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import com.zenvifen.sdk.annotation.ContentView;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.activity.GameDetailActivity;
import com.zenvifen.ysy_member.adapter.GameAccountAdapter;
import com.zenvifen.ysy_member.adapter.base.DataAdapter;
import com.zenvifen.ysy_member.callback.OnItemChildEventListener;
import com.zenvifen.ysy_member.data.DataModule;
import com.zenvifen.ysy_member.entity.GameDetailEntity;
import com.zenvifen.ysy_member.entity.GameGiftEntity;
import com.zenvifen.ysy_member.util.IntentNavigator;

@ContentView(R.layout.fragment_game_gift_account)
public class GameAccountFragment extends BaseGameDetailFragment {
    GameAccountAdapter adapter;
    @Override
    protected DataAdapter<GameGiftEntity> createAdapter() {
        adapter =new GameAccountAdapter(context);
        return adapter;
    }

    @Override
    protected void initView() {
        super.initView();
        showAccount(gameDetail);
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        adapter.setOnItemChildViewClickListener(new OnItemChildEventListener() {
            @Override
            public void onItemChildEvent(View v, int position, int code, Object object) {
                // Positions that have no data item are ignored.
                GameGiftEntity entity = (GameGiftEntity) adapter.getDataItem(position);
                if (entity == null) return;
                switch (code) {
                    case 10003:
                        if (DataModule.getInstance().getUserInfo().isLogin()) {
                            IntentNavigator.openGift(context, 2, entity.getId());
                        } else {
                            IntentNavigator.openLoginForResult((Activity) context,
                                    GameDetailActivity.class.getName(), 292,
                                    1);
                        }
                        break;
                }
            }
        });
    }
    public void showAccount(final GameDetailEntity gameDetail) {
        // Handler() binds to the looper of the thread that calls showAccount, here initView's
        // thread. The list stays empty for the 500 ms delay, and gameDetail must be non-null when
        // the runnable runs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getListController().setData(gameDetail.getAccount());
            }
        }, 500);
    }
}
