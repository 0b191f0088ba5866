/*
 * Shows up to four games in a grid and keeps the selected flag on the matching entries. A tap
 * travels from the holder's dispatchChildEvent through the adapter's child-event listener into
 * selectItem. selectItem sets or clears the flag on every item by id, refreshes the grid and
 * reports the pick to the GameSelectListener. The flag lives on the GameDetailEntity objects
 * themselves, so it survives refreshes until clearSelection or another selectItem resets it.
 */
package com.zenvifen.ysy_member.view.pay_money;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.adapter.base.BaseListAdapter;
import com.zenvifen.ysy_member.adapter.viewholder.BaseViewHolder2;
import com.zenvifen.ysy_member.callback.OnItemChildEventListener;
import com.zenvifen.ysy_member.entity.GameDetailEntity;
import com.zenvifen.ysy_member.image.GlideImageLoader;
import com.zenvifen.ysy_member.view.base.BaseFrameLayout;

import java.util.List;

public class PayGameView extends BaseFrameLayout {
    @BindView(R.id.gridView)
    GridView gridView;
    PayGameAdatper adapter;
    GameSelectListener selectedListener;
    public PayGameView(Context context) {
        super(context);
    }

    public PayGameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ly_pay_game;
    }

    @Override
    protected void initView() {
        super.initView();
        adapter = new PayGameAdatper(context);
        gridView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // This dereferences adapter, so initView must have created it before initListener runs.
        adapter.setOnItemChildViewClickListener(new OnItemChildEventListener() {
            @Override
            public void onItemChildEvent(View view, int position, int i1, Object o) {
                GameDetailEntity item = adapter.getItem(position);
                selectItem(item,true);
            }
        });
    }

    public void setGames(List<GameDetailEntity> data) {

        // A null or empty list is ignored, and the grid keeps showing its previous games.
        if (data != null && data.size() > 0) {
            List<GameDetailEntity> ls=data;
            // For example, seven games pass only indices 0 to 3 to the adapter.
            if (data.size()>4){
                // The end index is exclusive, so at most four items are shown.
                ls=data.subList(0,4);
            }
            adapter.setData(ls);
            adapter.notifyDataSetChanged();
        }
    }

    public void clearSelection() {
        // The null check sits in the loop condition, so an adapter that was never filled just gets
        // a refresh.
        for (int i = 0;adapter.getData()!=null&& i < adapter.getData().size(); i++) {
            adapter.getData().get(i).setSelected(false);
        }
        adapter.notifyDataSetChanged();
    }

    public void selectItem(GameDetailEntity item, boolean notify) {

        try {
            // Items match by getId() equality, not identity, so an entity from elsewhere with the
            // same id selects the grid's copy. If ids repeat, each match is flagged and the
            // listener fires once per match.
            for (GameDetailEntity gameItem : adapter.getData()) {
                if (item.getId().equals(gameItem.getId())) {
                    gameItem.setSelected(true);
                    if (selectedListener != null&&notify) {
                        selectedListener.onGameSelected(item);
                    }
                } else {
                    gameItem.setSelected(false);

                }
            }
            adapter.notifyDataSetChanged();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void selectItem(GameDetailEntity item) {
        // Selecting from code this way leaves the listener silent, while taps pass true.
        selectItem(item,false);
    }

    public void setSelectedListener(GameSelectListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    public PayGameAdatper getAdatper() {
        return adapter;
    }
    public class PayGameAdatper extends BaseListAdapter<GameDetailEntity>{

        public PayGameAdatper(Context context) {
            super(context);
        }

        @Override
        protected BaseViewHolder2<GameDetailEntity> createViewHolder(int i) {
            // The view type argument is ignored, so every cell uses the same holder.
            return new PayGameVH(context);
        }

        class PayGameVH extends BaseViewHolder2<GameDetailEntity>{
            @BindView(R.id.name)
            protected TextView  name;
            @BindView(R.id.icon)
            protected ImageView icon;

            public PayGameVH(Context context) {
                super(context);
            }

            @Override
            protected int getLayoutId() {
                return R.layout.item_pay_mygame;
            }

            @Override
            protected void initView() {
                super.initView();
                rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The whole cell is the click target; the listener in initListener uses
                        // only the position.
                        dispatchChildEvent(view,99);
                    }
                });
            }

            @Override
            protected void bindData(GameDetailEntity game) {
                name.setText(game.getName());

                // Toggling the name view's selected state lets state-based styling show the picked
                // game.
                name.setSelected(game.isSelected());
                GlideImageLoader.loadImageWithDefaultMode(context,game.getIcon(),4,icon);
            }
        }
    }
}
