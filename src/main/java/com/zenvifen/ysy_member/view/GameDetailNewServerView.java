/*
 * Shows a game's server list as a grid that starts collapsed to its first six entries, with an
 * arrow that expands it to the full list. setData reads the list from the detail entity, hides the
 * whole block when that list is null or empty, and resets to the collapsed state. Clicks on the
 * arrow flip the expanded flag and rebuild the adapter list through updateList. The adapter keeps
 * only the list it is handed, so this view holds the full list in servers and passes either that
 * list or a six-item sublist.
 */
package com.zenvifen.ysy_member.view;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.adapter.base.BaseListAdapter;
import com.zenvifen.ysy_member.adapter.viewholder.BaseViewHolder2;
import com.zenvifen.ysy_member.entity.GameDetailEntity;
import com.zenvifen.ysy_member.entity.TodayGameEntity;
import com.zenvifen.ysy_member.view.base.BaseDataFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏详情页
 */
public class GameDetailNewServerView extends BaseDataFrameLayout<GameDetailEntity> {

    @BindView(R.id.rootLayout)
    View rootLayout;
    @BindView(R.id.contentLayout)
    NoScrollGridView contentLayout;
    @BindView(R.id.more)
    ImageView more;

    InnerGridAdapter adapter;

    public GameDetailNewServerView(Context context) {
        super(context);
    }

    public GameDetailNewServerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    List<TodayGameEntity> servers = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.ly_game_detail_new_server;
    }

    @Override
    protected void initView() {
        super.initView();
        adapter = new InnerGridAdapter(context);
        contentLayout.setAdapter(adapter);
    }

    @OnClick(R.id.more)
    protected void click(View v) {
        // The flag is flipped before updateList because updateList reads it to choose both the
        // rotation and the list.
        expanded = !expanded;
        updateList();
    }


    @Override
    public void setData(GameDetailEntity data) {
        servers = data.getServer();
        if(servers==null|| servers.size()==0){
            rootLayout.setVisibility(GONE);
            return;
        }
        rootLayout.setVisibility(VISIBLE);
        // A new data set always starts collapsed, so the arrow is reset to unrotated without
        // animating.
        more.setRotation(0);
        expanded = false;
        if(servers!=null){
            // Example: with 9 servers the grid shows the first 6 and the arrow appears; with 6 or
            // fewer it shows all of them and hides the arrow, so the arrow can only be clicked
            // when a six-item sublist applies.
            if(servers.size()>6){
                adapter.setList(servers.subList(0,6));
                more.setVisibility(VISIBLE);
            }else{
                adapter.setList(servers);
                more.setVisibility(GONE);
            }
        }
        adapter.notifyDataSetChanged();
    }

    boolean expanded = false;

    private void updateList() {
        // Over 500 ms the arrow turns to 180 degrees when expanded and back to 0 when collapsed.
        ViewCompat.animate(more).rotation(expanded?180:0).setDuration(500).start();
        adapter.setList(expanded ? servers : servers.subList(0, 6));
        adapter.notifyDataSetChanged();
    }


    class InnerGridAdapter extends BaseListAdapter<TodayGameEntity> {
        public InnerGridAdapter(Context c) {
            super(c);
        }

        @Override
        protected BaseViewHolder2<TodayGameEntity> createViewHolder(int type) {
            return new InnerGridVH(context);
        }

        class InnerGridVH extends BaseViewHolder2<TodayGameEntity> {
            @BindView(R.id.name)
            TextView name;
            @BindView(R.id.time)
            TextView time;

            public InnerGridVH(Context context) {
                super(context);
            }

            @Override
            protected int getLayoutId() {
                return R.layout.item_game_detail_new_server;
            }

            @Override
            protected void bindData(TodayGameEntity item) {
                name.setText(item.getName());
                time.setText(item.getTime());
            }
        }
    }
}
