package com.zenvifen.ysy_member.entity;

/**
 * Shelf state of a game: status "0" off the shelf, "1" on it.
 */
public class GameStatusEntity extends BaseEntity {
    /**
     * Compare as text. Null is neither "0" nor "1".
     */
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
