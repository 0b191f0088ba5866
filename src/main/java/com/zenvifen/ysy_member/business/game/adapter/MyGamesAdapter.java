package com.zenvifen.ysy_member.business.game.adapter;

import android.support.annotation.Nullable;

import com.zenvifen.sdk.adapterEx.DbBaseAdapter;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.business.game.model.GameBeanNormal;

import java.util.List;

/**
 * Single-layout list adapter for the player's own games; the data list may be null.
 */
public class MyGamesAdapter extends DbBaseAdapter<GameBeanNormal> {

    public MyGamesAdapter(@Nullable List<GameBeanNormal> data) {
        super(R.layout.item_game_mine, data, 10);
    }
}
