/*
 * Wraps the list of game tabs returned in a tab response, held under the gameType property.
 */
package com.zenvifen.ysy_member.business.game.model;

import java.util.List;

public class GameTabsResponse {
    private List<GameTab> gameType;

    public List<GameTab> getGameType() {
        return gameType;
    }

    public void setGameType(List<GameTab> gameType) {
        this.gameType = gameType;
    }
}
