/*
 * Plain data holder for a game search hit: id, name, icon, platform and platformName as Strings,
 * all null until their setters run.
 */
package com.zenvifen.ysy_member.business.search.model;

/**
 * Game found by a search.
 */
public class Game {
    private String id;
    private String name;
    private String icon;
    /**
     * platform and platformName are stored apart; changing one leaves the other as it was.
     */
    private String platform;
    private String platformName;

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

    public String getPlatformName() {
        return platformName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }
}
