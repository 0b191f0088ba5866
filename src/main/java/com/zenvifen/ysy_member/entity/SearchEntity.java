/*
 * Wraps one list of GameDetailEntity results in a field named game, which stays null until set.
 */
package com.zenvifen.ysy_member.entity;

import java.util.List;

/**
 * 文件描述：搜索
 */

public class SearchEntity extends BaseEntity {
    private List<GameDetailEntity> game;

    public List<GameDetailEntity> getGame() {
        return game;
    }

    public void setGame(List<GameDetailEntity> game) {
        this.game = game;
    }
}
