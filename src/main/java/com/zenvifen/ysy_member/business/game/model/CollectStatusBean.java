package com.zenvifen.ysy_member.business.game.model;

/**
 * Whether a news item is collected: status "0" not collected.
 */
public class CollectStatusBean {
    /**
     * Compare with "0".equals(status) so a null status does not throw.
     */
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
