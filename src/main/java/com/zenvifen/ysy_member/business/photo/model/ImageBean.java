/*
 * Gallery picture holder whose path, name and time are fixed at construction; only check can
 * change afterwards.
 */
package com.zenvifen.ysy_member.business.photo.model;

/**
 * Picture of the device gallery offered for upload; check is the user's selection.
 */
public class ImageBean {
    private String path;
    private String name;
    private long time;
    /**
     * Starts false, so a new picture is unselected until setCheck(true).
     */
    private boolean check;

    public ImageBean(String path, String name, long time) {
        this.path = path;
        this.name = name;
        this.time = time;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public long getTime() {
        return time;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
