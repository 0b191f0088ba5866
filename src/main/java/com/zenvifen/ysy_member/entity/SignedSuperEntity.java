/*
 * Wraps a single SignedEntity under signInfo, adding nothing but the accessor pair.
 */
package com.zenvifen.ysy_member.entity;

public class SignedSuperEntity extends BaseEntity {
    private SignedEntity signInfo;

    public SignedEntity getSignInfo() {
        return signInfo;
    }

    public void setSignInfo(SignedEntity signInfo) {
        this.signInfo = signInfo;
    }
}
