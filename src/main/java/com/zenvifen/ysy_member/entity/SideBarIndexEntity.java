/*
 * Holds a single first-letter string used as one entry of the side bar index.
 */
package com.zenvifen.ysy_member.entity;

/**
 * 侧边栏实体类
 *
 */
public class SideBarIndexEntity extends BaseEntity {
    private String firstLetter;

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }
}
