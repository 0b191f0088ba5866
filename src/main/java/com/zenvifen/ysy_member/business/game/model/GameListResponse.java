package com.zenvifen.ysy_member.business.game.model;

import java.util.List;

/**
 * List of games; game may be null.
 */
public class GameListResponse {
    /**
     * Stays null when the server sends no games; check it before iterating.
     */
    private List<Game> game;

    public List<Game> getGame() {
        return game;
    }

    public void setGame(List<Game> game) {
        this.game = game;
    }
}
