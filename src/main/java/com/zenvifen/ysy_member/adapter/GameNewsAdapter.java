/*
 * Displays a game news feed: position 0 is a header and every other position is a news item with
 * one or three images. getItemViewType returns 0 for position 0, 2 for items with fewer than two
 * icons and 1 for items with more than two; anything else gets the base adapter's type.
 * createViewHolder maps 1 to the multi-image holder and 0 to a header that wraps a new
 * GameNewsHeaderView; every other type gets the single-image holder. News rows share
 * BaseImageViewHolder's text binding and report rootLayout clicks with event code 10001.
 */
package com.zenvifen.ysy_member.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.adapter.base.BaseListDataRecyclerViewAdapter;
import com.zenvifen.ysy_member.adapter.viewholder.BaseRecyclerViewHolder;
import com.zenvifen.ysy_member.callback.OnItemClickListener;
import com.zenvifen.ysy_member.entity.GameNewsEntity;
import com.zenvifen.ysy_member.view.GameNewsHeaderView;

public class GameNewsAdapter extends BaseListDataRecyclerViewAdapter<GameNewsEntity> {

    public GameNewsAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder<GameNewsEntity> createViewHolder(int viewType) {
        BaseRecyclerViewHolder holder;
        // Any type other than 0, 1 or 2, including whatever the base adapter returns, falls
        // through to the single-image holder.
        if (viewType == 1) {
            holder = new MuitiImageViewHolder(context, parent);
        } else if (viewType == 2) {
            holder = new SingleImageViewHolder(context, parent);
        } else if (viewType == 0) {
            GameNewsHeaderView headerView = new GameNewsHeaderView(context);
            holder = new HeaderViewHolder(headerView);
        } else {
            holder = new SingleImageViewHolder(context, parent);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else {
            GameNewsEntity item = getItem(position);
            if (item != null) {
                // A row with 0 or 1 icon gets type 2 and a row with 3 or more gets type 1. Exactly
                // 2 icons, or a null item, matches neither branch and takes the base adapter's
                // type.
                if (item.getIcon().size() >= 0 && item.getIcon().size() < 2) {
                    return 2;
                } else if (item.getIcon().size() > 2) {
                    return 1;
                }
            }
            return super.getItemViewType(position);
        }
    }

    /**
     * 抽象ViewHoler
     */
    protected abstract class BaseImageViewHolder extends BaseRecyclerViewHolder<GameNewsEntity> {

        @BindView(R.id.titleText)
        TextView titleText;
        @BindView(R.id.timeText)
        TextView timeText;
        @BindView(R.id.contentText)
        TextView contentText;
        @BindView(R.id.countText)
        TextView countText;

        public BaseImageViewHolder(Context context, ViewGroup parent) {
            super(context, parent);
        }

        @Override
        protected void initView() {
            super.initView();
        }

        @Override
        protected void bind(GameNewsEntity entity) {
            if (entity != null) {
                titleText.setText(entity.getTitle());
                timeText.setText(entity.getTime());
                // The third text field shows the author and the count field shows the browse
                // value, both passed through as given.
                contentText.setText(entity.getAuthor());
                countText.setText(entity.getBrowse());
            }
        }

        @OnClick(R.id.rootLayout)
        protected void onClick(View view) {
            onItemChildClick(view, 10001);
        }

    }

    protected class SingleImageViewHolder extends BaseImageViewHolder {
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.imageMask)
        View imageMask;
        @BindView(R.id.imageCover)
        ImageView imageCover;

        public SingleImageViewHolder(Context context, ViewGroup parent) {
            super(context, parent);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.item_my_game_detail;
        }

        @Override
        protected void bind(GameNewsEntity entity) {
            super.bind(entity);
            if (entity != null) {
                // With no icons, all three image views are hidden, so the row shows text only.
                // Otherwise only the first icon is loaded.
                if (entity.getIcon().size() == 0) {
                    image.setVisibility(View.GONE);
                    imageMask.setVisibility(View.GONE);
                    imageCover.setVisibility(View.GONE);
                } else {
                    Glide.with(GameNewsAdapter.this.context).load(entity.getIcon().get(0)).into(image);
                    image.setVisibility(View.VISIBLE);
                    // The mask and cover appear only for type "2"; any other type shows the bare
                    // image.
                    imageMask.setVisibility(entity.getType().equals("2") ? View.VISIBLE : View.GONE);
                    imageCover.setVisibility(entity.getType().equals("2") ? View.VISIBLE : View.GONE);
                }
            }
        }
    }

    protected class MuitiImageViewHolder extends BaseImageViewHolder {
        @BindView(R.id.image1)
        ImageView image1;
        @BindView(R.id.image2)
        ImageView image2;
        @BindView(R.id.image3)
        ImageView image3;
        @BindView(R.id.image11)
        ImageView image11;
        @BindView(R.id.image22)
        ImageView image22;
        @BindView(R.id.image33)
        ImageView image33;

        public MuitiImageViewHolder(Context context, ViewGroup parent) {
            super(context, parent);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.item_my_game_detail2;
        }

        @Override
        protected void bind(GameNewsEntity entity) {
            super.bind(entity);
            if (entity != null) {
                // Indices 0 to 2 are read directly; this relies on getItemViewType giving type 1
                // only to items with more than two icons.
                Glide.with(GameNewsAdapter.this.context).load(entity.getIcon().get(0)).into(image1);
                Glide.with(GameNewsAdapter.this.context).load(entity.getIcon().get(1)).into(image2);
                Glide.with(GameNewsAdapter.this.context).load(entity.getIcon().get(2)).into(image3);
                // For type "2", all three overlays show together; for any other type all three are
                // hidden.
                image11.setVisibility(entity.getType().equals("2") ? View.VISIBLE : View.GONE);
                image22.setVisibility(entity.getType().equals("2") ? View.VISIBLE : View.GONE);
                image33.setVisibility(entity.getType().equals("2") ? View.VISIBLE : View.GONE);
            }
        }
    }

    // 标题栏的ViewHolder
    protected class HeaderViewHolder extends BaseRecyclerViewHolder<GameNewsEntity> {

        protected GameNewsHeaderView headerView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            headerView = (GameNewsHeaderView) itemView;
        }

        @Override
        protected int getLayoutId() {
            // Returns no layout id, because this holder is built from the header view passed into
            // its constructor.
            return 0;
        }


        @Override
        protected void initListeners() {
            super.initListeners();
            ((GameNewsHeaderView) itemView).setOnChildViewClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position, Object item) {
                    onItemChildClick(view, position);
                }
            });
        }

        @Override
        protected void bind(GameNewsEntity item) {
            // Binding does nothing unless both the header view and the item exist; the header then
            // receives only the item's GameDetailEntity.
            if (headerView != null && item != null) {
                headerView.setData(item.getGameDetailEntity());
            }
        }
    }

}
