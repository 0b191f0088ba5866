/*
 * Builds a multi-item list adapter for GameBean rows that maps two item types to their own row
 * layouts.
 */
package com.zenvifen.ysy_member.business.game.adapter;

import android.support.annotation.Nullable;

import com.zenvifen.sdk.adapterEx.DbBaseMultiItemAdapter;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.business.game.model.GameBean;

import java.util.List;

public class AllGameAdapter extends DbBaseMultiItemAdapter<GameBean> {

    public AllGameAdapter(@Nullable List<GameBean> data) {
        super(data);
        // Type 1 rows use the section layout and type 2 rows use the item layout, each with its
        // own third argument.
        addItemType(1, R.layout.item_game_section, 115);
        addItemType(2, R.layout.item_game_item, 10);
    }
}
