package com.zenvifen.ysy_member.entity;

/**
 * Result of checking in: status "1" when checked in now.
 */
public class SignedEntity extends BaseEntity {
    /**
     * Compare as text. Anything but "1" means no check-in took place now.
     */
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
