/*
 * Shows a game's gift packs in a list. The adapter built in createAdapter is kept in giftAdapter
 * so that bindListeners can look up rows. initView fills the list half a second later from the
 * gift list of gameDetail. A child-view event with id 10003 opens that gift for a logged-in user
 * and starts login for a result otherwise.
 */
package com.zenvifen.ysy_member.fragment;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.activity.GameDetailActivity;
import com.zenvifen.ysy_member.adapter.GameGiftAdapter;
import com.zenvifen.ysy_member.adapter.base.DataAdapter;
import com.zenvifen.ysy_member.callback.OnItemChildEventListener;
import com.zenvifen.ysy_member.data.DataModule;
import com.zenvifen.ysy_member.entity.GameDetailEntity;
import com.zenvifen.ysy_member.entity.GameGiftEntity;
import com.zenvifen.ysy_member.util.IntentNavigator;
import com.zenvifen.sdk.annotation.ContentView;

/**
 * Description: 游戏礼包
 */

@ContentView(value = R.layout.fragment_game_gift_account)
public class GameGiftFragment extends BaseGameDetailFragment {
    /**
     * Assigned only in createAdapter, and bindListeners dereferences it, so createAdapter has to
     * run before bindListeners.
     */
    GameGiftAdapter giftAdapter;

    @Override
    protected DataAdapter<GameGiftEntity> createAdapter() {
        giftAdapter = new GameGiftAdapter(context);
        return giftAdapter;
    }

    @Override
    protected void initView() {
        super.initView();
        showGifts(gameDetail);
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        giftAdapter.setOnItemChildViewClickListener(new OnItemChildEventListener() {
            @Override
            public void onItemChildEvent(final View v, final int position, final int viewid, final Object o) {
                // The item is looked up by the event's position, and a null item ends handling.
                // Any viewid other than 10003 is ignored.
                GameGiftEntity gift = (GameGiftEntity) giftAdapter.getItem(position);
                if(null != gift) {
                    switch(viewid) {
                        case 10003:
                            if(DataModule.getInstance().getUserInfo().isLogin()) {
                                IntentNavigator.openGift(context, 1, gift.getId());
                            } else {
                                // Casts context to Activity, so the login-for-result path needs
                                // the fragment's context to be an Activity.
                                IntentNavigator.openLoginForResult((Activity) context, GameDetailActivity.class.getName(), 292, 1);
                            }
                            break;
                    }
                }
            }
        });
    }

    public void showGifts(final GameDetailEntity detailEntity) {
        // new Handler() binds to the calling thread's Looper, so run() fires on that thread 500 ms
        // later and replaces the adapter's data with detailEntity's gift list.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getAdapter().setData(detailEntity.getGift());
            }
        }, 500);
    }
}
