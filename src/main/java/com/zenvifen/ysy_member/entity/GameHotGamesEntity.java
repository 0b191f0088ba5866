/*
 * Wraps one list of GameDetailEntity items in a field named games, which stays null until set.
 */
package com.zenvifen.ysy_member.entity;

import java.util.List;

/**
 * 文件描述：最热单机/最热网游
 */

public class GameHotGamesEntity extends BaseEntity {

    private List<GameDetailEntity> games;

    public List<GameDetailEntity> getGames() {
        return games;
    }

    public void setGames(List<GameDetailEntity> games) {
        this.games = games;
    }
}
