/*
 * Holds one date string, an overdue flag kept as a String, and the list of ServerItemEntity
 * entries for that date, all null until set.
 */
package com.zenvifen.ysy_member.entity;

import java.util.List;

/**
 * 服务器（开服）
 * @description ServerEntity
 */
public class ServerEntity extends BaseEntity {

    private String time;// 日期
    /**
     * Stored as text rather than a boolean, so callers compare its string value.
     */
    private String whetherOverdue;
    private List<ServerItemEntity> openingServerList;

    public List<ServerItemEntity> getOpeningServerList() {
        return openingServerList;
    }

    public void setOpeningServerList(List<ServerItemEntity> openingServerList) {
        this.openingServerList = openingServerList;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getWhetherOverdue() {
        return whetherOverdue;
    }

    public void setWhetherOverdue(String whetherOverdue) {
        this.whetherOverdue = whetherOverdue;
    }
}
