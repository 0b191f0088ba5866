package com.zenvifen.ysy_member.entity;

/**
 * Search keyword or hot tag; the search history is kept as a JSON array of these.
 */
public class SearchInfo extends BaseEntity {
    /**
     * If the history is serialized by field name, these names are its JSON keys. Renaming one
     * leaves entries saved earlier without that value.
     */
    private String id;
    private String name;
    private String icon;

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
}
