/*
 * Wraps ServerItemEntity rows for a sectioned list: one constructor builds a header row with its
 * title, the other an item row.
 */
package com.zenvifen.ysy_member.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

public class ServerSelectionEntity extends SectionEntity<ServerItemEntity> {
    public ServerSelectionEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public ServerSelectionEntity(ServerItemEntity t) {
        super(t);
    }
}
