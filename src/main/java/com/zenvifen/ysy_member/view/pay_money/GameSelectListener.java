/*
 * Callback through which PayGameView reports the game entity the user picked.
 */
package com.zenvifen.ysy_member.view.pay_money;

import com.zenvifen.ysy_member.entity.GameDetailEntity;

public interface GameSelectListener {
    void onGameSelected(GameDetailEntity game);
}
