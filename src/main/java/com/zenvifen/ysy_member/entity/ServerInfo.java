/*
 * Carries the same three values as ServerEntity, a time string, a ServerItemEntity list and an
 * overdue string, but names the list servers instead of openingServerList.
 */
package com.zenvifen.ysy_member.entity;

import java.util.List;

public class ServerInfo extends BaseEntity {
    private String time;

    private List<ServerItemEntity> servers;

    /**
     * A String, so its value is compared as text rather than tested as a boolean.
     */
    private String whetherOverdue;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<ServerItemEntity> getServers() {
        return servers;
    }

    public void setServers(List<ServerItemEntity> servers) {
        this.servers = servers;
    }

    public String getWhetherOverdue() {
        return whetherOverdue;
    }

    public void setWhetherOverdue(String whetherOverdue) {
        this.whetherOverdue = whetherOverdue;
    }
}
