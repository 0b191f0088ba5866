/*
 * Renders a game list grouped by first letter, one item_game_list row per GameEntity in the
 * entities list passed to setEntities. onCreateViewHolder and onBindViewHolder delegate to
 * createItemViewHolder and bindItemViewHolder, and every position reports view type 2. A row shows
 * a letter header only when its first letter differs from the previous entity's, so the list must
 * already be sorted by that letter for the grouping to hold. Row clicks go to the public
 * onItemClickListener with id 99 and the adapter position at click time.
 */
package com.zenvifen.ysy_member.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenvifen.sdk.widget.RoundedCornersTransformation;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.entity.GameEntity;

import java.util.List;

/**
 * 游戏列表适配器
 */
public class GameListAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Stays null until setEntities is called, in which case getItemCount reports 0 rows.
     */
    private List<GameEntity> entities;


    public GameListAdapter(Context context) {
        this.context = context;
    }

    public ItemViewHolder2 createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_game_list, parent, false);
        return new ItemViewHolder2(view);
    }

    public void bindItemViewHolder(ItemViewHolder2 viewHolder2, int position) {
        viewHolder2.bind(entities.get(position));
    }

    public List<GameEntity> getEntities() {
        return entities;
    }

    /**
     * Only stores the reference and does not notify the RecyclerView, so callers must trigger a
     * refresh themselves.
     */
    public void setEntities(List<GameEntity> entities) {
        this.entities = entities;
    }

    public interface OnItemClickListener {
        void onItemChildClick(View view, int viewId, int position, Object o);
    }

    /**
     * Returns null for a null or empty list; for a non-empty list an out-of-range position still
     * throws from List.get.
     */
    public GameEntity getEntity(int position) {
        return entities != null && entities.size() > 0 ? entities.get(position) : null;
    }


    @Override
    public int getItemCount() {
        return entities != null ? entities.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Only one row kind exists, so the constant 2 is never compared against anything in this
        // adapter.
        return 2;
    }

    class ItemViewHolder2 extends RecyclerView.ViewHolder {

        public View rootView;
        public TextView indexText;
        public ImageView iconImage;
        public ImageView hotIcon;
        public TextView titleText;
        public TextView discountText;
        public TextView platformText;

        public ItemViewHolder2(View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.rootLayout);
            hotIcon = (ImageView) itemView.findViewById(R.id.hotIcon);
            iconImage = (ImageView) itemView.findViewById(R.id.iv_icon);
            indexText = (TextView) itemView.findViewById(R.id.indexText);
            titleText = (TextView) itemView.findViewById(R.id.tv_title);
            discountText = (TextView) itemView.findViewById(R.id.discountText);
            platformText = (TextView) itemView.findViewById(R.id.platformText);
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set the click is dropped. The position is read when the
                    // click happens, so it matches the item currently shown in the row.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemChildClick(v, 99, getAdapterPosition(), null);
                    }
                }
            });
        }

        public void bind(GameEntity gameEntity) {
            // Letters A, A, B give a header "A" at position 0, none at 1 and "B" at 2. The
            // position == 0 test short-circuits first, so the first row never reads index -1.
            if (getAdapterPosition() == 0 || !entities.get(getAdapterPosition() - 1).getFirstLetter().equals(gameEntity.getFirstLetter())) {
                indexText.setVisibility(View.VISIBLE);
                indexText.setText(gameEntity.getFirstLetter());
            } else {
                indexText.setVisibility(View.GONE);
            }
            titleText.setText(gameEntity.getName());
            // The hot icon shows only when top is the string "1".
            hotIcon.setVisibility(gameEntity.getTop().equals("1") ? View.VISIBLE : View.GONE);
            // Glide shows the default icon while loading, applies RoundedCornersTransformation
            // with 5, and cross-fades the image in.
            Glide.with(context).load(gameEntity.getIcon()).placeholder(R.mipmap.default_icon).bitmapTransform(new RoundedCornersTransformation(context, 5)).crossFade().into(iconImage);
            // A discount of 8 is displayed as "8折".
            discountText.setText(gameEntity.getDiscount() + "折");
            platformText.setText(gameEntity.getPlatformName());
        }
    }


    public OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ItemViewHolder2.
        bindItemViewHolder((ItemViewHolder2) holder, position);
    }
}
