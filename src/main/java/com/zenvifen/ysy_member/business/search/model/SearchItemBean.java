/*
 * Holds one name string, null until its setter runs.
 */
package com.zenvifen.ysy_member.business.search.model;

/**
 * Hot search entry.
 */
public class SearchItemBean {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
