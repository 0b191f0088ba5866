/*
 * Holds a list of SignItemEntity in field record, read and written through getRecored and
 * setRecored.
 */
package com.zenvifen.ysy_member.entity;

import java.util.List;

public class SignEntity extends BaseEntity {
    private List<SignItemEntity> record;

    public List<SignItemEntity> getRecored() {
        return record;
    }

    public void setRecored(List<SignItemEntity> list) {
        this.record = list;
    }
}
