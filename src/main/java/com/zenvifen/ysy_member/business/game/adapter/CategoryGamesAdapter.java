/*
 * Binds a list of GameBeanNormal entries, which may be null, to the category row layout through
 * the single-layout base adapter.
 */
package com.zenvifen.ysy_member.business.game.adapter;

import android.support.annotation.Nullable;

import com.zenvifen.sdk.adapterEx.DbBaseAdapter;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.business.game.model.GameBeanNormal;

import java.util.List;

public class CategoryGamesAdapter extends DbBaseAdapter<GameBeanNormal> {

    public CategoryGamesAdapter(@Nullable List<GameBeanNormal> data) {
        // The layout fixes how each row looks, and the list and the number go straight to the base
        // class.
        super(R.layout.item_game_category, data, 10);
    }
}
