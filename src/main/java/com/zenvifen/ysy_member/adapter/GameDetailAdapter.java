/*
 * Adapts a list of GameDetailEntity items through BaseListAdapter, building one EmptyViewHolder
 * for every view type; that holder reports layout id 0 and its bindData leaves the row untouched,
 * so no entity field reaches the screen.
 */
package com.zenvifen.ysy_member.adapter;

import android.content.Context;

import com.zenvifen.ysy_member.adapter.base.BaseListAdapter;
import com.zenvifen.ysy_member.adapter.viewholder.BaseViewHolder2;
import com.zenvifen.ysy_member.entity.GameDetailEntity;

public class GameDetailAdapter extends BaseListAdapter<GameDetailEntity> {
    public GameDetailAdapter( Context context ) {
        super( context );
    }

    @Override
    protected BaseViewHolder2<GameDetailEntity> createViewHolder( int viewType ) {
        // viewType is ignored, so every row gets the same kind of holder.
        return new EmptyViewHolder( context );
    }
    
    class EmptyViewHolder extends BaseViewHolder2<GameDetailEntity> {
        public EmptyViewHolder( Context context ) {
            super( context );
        }

        @Override
        protected int getLayoutId() {
            return 0;
        }

        @Override
        protected void bindData( GameDetailEntity entity ) {

        }
    }
}
