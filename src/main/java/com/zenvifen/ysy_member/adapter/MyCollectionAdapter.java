/*
 * Shows collection entries in a RecyclerView through BaseListDataRecyclerViewAdapter.
 * createViewHolder builds an ItemViewHolder for every view type, the holder inflates
 * item_my_collection, and bind copies image, title, time, author and view count from a
 * MyCollectionItemEntity into the views held in its @BindView fields. Clicks on the row root go
 * back through the base holder's callBack with the code 99.
 */
package com.zenvifen.ysy_member.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.adapter.base.BaseListDataRecyclerViewAdapter;
import com.zenvifen.ysy_member.adapter.viewholder.BaseRecyclerViewHolder;
import com.zenvifen.ysy_member.entity.MyCollectionItemEntity;
import com.zenvifen.ysy_member.image.GlideImageLoader;

public class MyCollectionAdapter extends BaseListDataRecyclerViewAdapter<MyCollectionItemEntity> {
    @Override
    protected BaseRecyclerViewHolder<MyCollectionItemEntity> createViewHolder( int viewType ) {
        return new ItemViewHolder( context );
    }

    /**
     * Protected, so only this package and subclasses can create it; it hands null to the base
     * constructor, and the context the holders read is the base class's context field.
     */
    protected MyCollectionAdapter() {
        super( null );
    }

    /**
     * Inner (non-static) class so bind can reach the outer adapter's context.
     */
    class ItemViewHolder extends BaseRecyclerViewHolder<MyCollectionItemEntity> {
        @BindView(R.id.rootLayout)
        protected View rootLayout;
        @BindView(R.id.iv_image)
        protected ImageView ivImage;
        @BindView(R.id.tv_title)
        protected TextView tvTitle;
        @BindView(R.id.tv_time)
        protected TextView tvTime;
        @BindView(R.id.tv_author)
        protected TextView tvAuthor;
        @BindView(R.id.tv_view_count)
        protected TextView tvViewCount;

        public ItemViewHolder( Context context ) {
            super( context );
        }

        @Override
        protected int getLayoutId() {
            return R.layout.item_my_collection;
        }

        @Override
        protected void initListeners() {
            super.initListeners();
            // rootLayout stays null until the view binding fills it, so the base class has to call
            // initListeners after binding.
            rootLayout.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick( View view ) {
                    callBack( view, 99 );
                }
            } );
        }

        @Override
        protected void bind( MyCollectionItemEntity entity ) {
            // A null or empty image URL hides the image; the else branch sets VISIBLE again
            // because a recycled holder may still carry GONE from an earlier entry.
            if ( TextUtils.isEmpty( entity.getImageUrl() ) ) {
                ivImage.setVisibility( View.GONE );
            } else {
                ivImage.setVisibility( View.VISIBLE );
                GlideImageLoader.loadImageWithMode( MyCollectionAdapter.this.context, entity.getImageUrl(), 103, 0, ivImage );
            }
            tvTitle.setText( entity.getTitle() );
            tvTime.setText( entity.getTime() );
            tvAuthor.setText( entity.getAuthor() );
            // String.valueOf turns the count into text, so a numeric count is never taken by
            // setText as a string resource id.
            tvViewCount.setText( String.valueOf( entity.getViewCount() ) );
        }
    }
}
