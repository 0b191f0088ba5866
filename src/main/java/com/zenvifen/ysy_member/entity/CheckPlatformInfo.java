package com.zenvifen.ysy_member.entity;

/**
 * Answer of the platform check: whether the platform switch (isPlatformCtrl) is on.
 */
public class CheckPlatformInfo extends BaseEntity {
    /**
     * A primitive, so an answer without this field reads as false.
     */
    private boolean platformCtrl;

    public boolean isPlatformCtrl() {
        return platformCtrl;
    }

    public void setPlatformCtrl(boolean platformCtrl) {
        this.platformCtrl = platformCtrl;
    }
}
