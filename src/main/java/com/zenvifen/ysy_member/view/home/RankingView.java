/*
 * Hosts a ranking header and a rank list. It passes header data, list data, the pull-to-refresh
 * frame and the tab listener straight through to the matching child. Both children are injected
 * fields, so these methods cannot be used before the fields are bound.
 */
package com.zenvifen.ysy_member.view.home;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.BindView;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.entity.HomeEntity;
import com.zenvifen.ysy_member.entity.RankHeadEntity;
import com.zenvifen.ysy_member.entity.RankItemEntity;
import com.zenvifen.ysy_member.view.base.BaseDataLinearLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

/**
 * Desc:排行榜页
 */
public class RankingView extends BaseDataLinearLayout<HomeEntity> {


    @BindView(R.id.rankListView)
    protected RankListView rankListView;

    @BindView(R.id.headView)
    protected RankingHeadView rankingHeadView;

    public RankingView(Context context) {
        super(context);
    }

    public RankingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindHead(RankHeadEntity headEntity) {
        rankingHeadView.bindData(headEntity);
    }

    public void bindRankList(List<RankItemEntity> rankList) {
        rankListView.bindData(rankList);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mem_ly_ranking;
    }

    /**
     * Only the list receives the refresh frame; the header never sees it.
     */
    public void setRefreshFrameLayout(PtrFrameLayout refreshFrameLayout) {
        rankListView.setRefreshFrameLayout(refreshFrameLayout);
    }

    /**
     * Tab taps in the header reach this listener. They do not rebind the header or the list by
     * themselves.
     */
    public void setOnRankTabChangeListener(RankingHeadView.OnTabChangeListener listener) {
        rankingHeadView.setListener(listener);
    }
}
