package com.zenvifen.ysy_member.business.game.model;

/**
 * Game category tab; id is a number as a string and gives the tab order.
 */
public class GameTab {
    /**
     * Sort numerically when ordering tabs: compared as strings, "10" comes before "2".
     */
    private String id;
    private String name;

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
}
