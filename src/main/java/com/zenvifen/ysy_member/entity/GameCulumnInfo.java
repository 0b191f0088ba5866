/*
 * Holds one column of the game page: its name, the type or link it opens, and the games it lists.
 * jumpType is a string, so "1" and "2" are compared as text.
 */
package com.zenvifen.ysy_member.entity;

import java.util.List;

/**
 * Game column on the game page. jumpType "1" opens the games of typeId, "2" opens jumpUrl.
 */
public class GameCulumnInfo extends BaseEntity {
    private String name;
    private String typeId;
    private String jumpType;
    private String jumpUrl;
    private String activityName;
    /**
     * Null until set; callers must check it before iterating.
     */
    private List<GameDetailEntity> gameList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getJumpType() {
        return jumpType;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public List<GameDetailEntity> getGameList() {
        return gameList;
    }

    public void setGameList(List<GameDetailEntity> gameList) {
        this.gameList = gameList;
    }
}
