/*
 * Holds one hot rank board game as plain strings, with accessors that store and return values
 * unchanged.
 */
package com.zenvifen.ysy_member.business.homepage.model;

/**
 * Game of the hot rank board; gameType is "a,b".
 */
public class HotGame {
    private String id;
    private String name;
    private String icon;
    private String platform;
    /**
     * Download address as text; nothing here checks it.
     */
    private String download;
    /**
     * Kept as one comma-joined string; splitting it on the comma gives the separate type names.
     */
    private String gameType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getDownload() {
        return download;
    }

    public void setDownload(String download) {
        this.download = download;
    }

    public String getGameType() {
        return gameType;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }
}
