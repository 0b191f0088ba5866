/*
 * Abstract entry for a multi-type game list that passes one of two view-type codes to
 * MultiItemBean and requires each subclass to supply a display name.
 */
package com.zenvifen.ysy_member.business.game.model;

import com.zenvifen.sdk.adapterEx.MultiItemBean;

public abstract class GameBean extends MultiItemBean {
    /**
     * Passed to the super constructor as the item type; AllGamesActivity compares
     * getItemViewType() against these codes to find section headers.
     */
    public static final int VIEW_TYPE_SECTION = 1;
    public static final int VIEW_TYPE_ITEM = 2;

    GameBean(int itemType) {
        super(itemType);
    }

    public abstract String getName();
}
