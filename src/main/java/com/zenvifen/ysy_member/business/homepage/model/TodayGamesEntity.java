package com.zenvifen.ysy_member.business.homepage.model;

import com.zenvifen.ysy_member.entity.TodayGameEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Games opening today on the home page. The loader keeps one instance and refills it in place.
 */
public class TodayGamesEntity {
    /**
     * Starts empty rather than null, so add, clear and size work before any set.
     */
    private List<TodayGameEntity> games = new ArrayList<>();

    public List<TodayGameEntity> getGames() {
        return games;
    }

    /**
     * Replaces the list that is refilled in place; passing null makes add, clear and size throw.
     */
    public void setGames(List<TodayGameEntity> games) {
        this.games = games;
    }

    public void add(TodayGameEntity game) {
        games.add(game);
    }

    public void clear() {
        games.clear();
    }

    public int size() {
        return games.size();
    }
}
