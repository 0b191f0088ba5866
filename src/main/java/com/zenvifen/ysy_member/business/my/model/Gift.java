/*
 * Plain data holder of four Strings: id, icon, name and the gift code itself. Each starts null
 * until its setter is called, and nothing checks what is stored.
 */
package com.zenvifen.ysy_member.business.my.model;

/**
 * Gift code the player owns.
 */
public class Gift {
    private String id;
    private String icon;
    private String name;
    private String code;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
