/*
 * Keeps one shared list of EmptyViewEntity, reached through the lazily created holder instance
 * from getInstance. Each call to getEntities or setContent rebuilds the list to hold exactly one
 * entity.
 */
package com.zenvifen.ysy_member.view.emptyview;

import com.zenvifen.ysy_member.entity.EmptyViewEntity;

import java.util.ArrayList;
import java.util.List;

public class EmptyViewFactory {

    private List<EmptyViewEntity> entities;

    public EmptyViewFactory() {
        entities = new ArrayList<>();
    }

    private static class SingletonHolder {
        private static final EmptyViewFactory INSTANCE = new EmptyViewFactory();
    }

    public static EmptyViewFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public List<EmptyViewEntity> getEntities() {
        // 每次获取都会把文字内容重置为空
        setContent("");
        return entities;
    }

    /**
     * Replaces the contents in place instead of creating a new list, so a caller still holding the
     * list from an earlier getEntities sees the new entity.
     */
    public void setContent(String content) {
        entities.clear();
        EmptyViewEntity entity = new EmptyViewEntity();
        entity.setContentText(content);
        entities.add(entity);
    }
}
