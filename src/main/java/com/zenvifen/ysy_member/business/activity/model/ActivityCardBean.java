/*
 * Holds one activity-centre card: the server's strings as they arrive, plus icons and the two
 * timestamps, which stay empty until client code sets them. Every property is a plain getter and
 * setter with no conversion. Setting icon, startTime or endTime does not update the derived
 * fields, so a caller that changes a source string must set the matching derived field again.
 */
package com.zenvifen.ysy_member.business.activity.model;

import java.util.List;

/**
 * Activity of the activity centre. startTime/endTime are "yyyy-MM-dd", icon is "a|b|c"; icons and the
 * timestamps are filled on the client from them.
 */
public class ActivityCardBean {
    private String id;
    private String title;
    private String type;
    private String status;
    private String startTime;
    private String endTime;
    private String icon;
    /**
     * Kept as text; parse it before any arithmetic.
     */
    private String count;
    /**
     * null until setIcons is called; nothing in this class splits icon into this list.
     */
    private List<String> icons;
    /**
     * Both timestamps stay 0 until set, so code comparing them should check for 0 first.
     */
    private long startTimestamp;
    private long endTimestamp;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<String> getIcons() {
        return icons;
    }

    public void setIcons(List<String> icons) {
        this.icons = icons;
    }

    public long getStartTimestamp() {
        return startTimestamp;
    }

    public void setStartTimestamp(long startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public long getEndTimestamp() {
        return endTimestamp;
    }

    public void setEndTimestamp(long endTimestamp) {
        this.endTimestamp = endTimestamp;
    }
}
