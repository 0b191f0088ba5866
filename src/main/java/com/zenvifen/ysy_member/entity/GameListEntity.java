/*
 * Wraps one list of GameEntity, not GameDetailEntity, in a field named game, null until set.
 */
package com.zenvifen.ysy_member.entity;

import java.util.List;

/**
 * 文件描述：游戏列表
 */
public class GameListEntity extends BaseEntity {
    private List<GameEntity> game;

    public List<GameEntity> getGame() {
        return game;
    }

    public void setGame(List<GameEntity> game) {
        this.game = game;
    }
}
