/*
 * Holds a titled group of games: five string fields describing the group plus a GameDetailEntity
 * list, each behind a plain getter and setter, all null until set.
 */
package com.zenvifen.ysy_member.entity;

import java.util.List;

public class GameSpecialInfo extends BaseEntity {

    private String typeId;

    private String name;

    private String img;

    /**
     * Kept as a String rather than a boolean, so callers compare its text instead of testing true
     * or false.
     */
    private String isImg;

    private String sideTitle;

    /**
     * No empty list is created by default, so this stays null until setGameList runs.
     */
    private List<GameDetailEntity> gameList;

    public List<GameDetailEntity> getGameList() {
        return gameList;
    }

    public void setGameList(List<GameDetailEntity> gameList) {
        this.gameList = gameList;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getIsImg() {
        return isImg;
    }

    public void setIsImg(String isImg) {
        this.isImg = isImg;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSideTitle() {
        return sideTitle;
    }

    public void setSideTitle(String sideTitle) {
        this.sideTitle = sideTitle;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
}
