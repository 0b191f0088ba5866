package com.zenvifen.ysy_member.entity;

/**
 * Name answer (name of the WeChat official account).
 */
public class ServerItemInfo extends BaseEntity {
    /**
     * The only field, holding the name to show.
     */
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
