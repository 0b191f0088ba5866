/*
 * Builds the head of the game home page: a banner carousel with a GameAllPlayView laid over its
 * lower edge. setData feeds the banners to the carousel and starts it, hands the whole entity to
 * the play view, then moves the play view down once the banner has been laid out. Child clicks
 * from the play view are re-sent through this view's own child-click listener, and setFilter
 * passes a filter string on to refreshGame.
 */
package com.zenvifen.ysy_member.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.callback.OnItemClickListener;
import com.zenvifen.ysy_member.entity.GameIndexEntity;
import com.zenvifen.ysy_member.util.DisplayUtil;
import com.zenvifen.ysy_member.view.banner.BannerView;
import com.zenvifen.ysy_member.view.base.BaseDataFrameLayout;

/**
 * 游戏主页头部
 */
public class GameHeaderView extends BaseDataFrameLayout<GameIndexEntity> {
    public GameHeaderView(Context context) {
        super(context);
    }

    public GameHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ly_game_header;
    }

    @BindView(R.id.bannerView)
    protected BannerView bannerView;
    @BindView(R.id.gameAllPlayView)
    protected GameAllPlayView gameAllPlayView;
    @BindView(R.id.rootLayout)
    View rootLayout;

    @Override
    protected void initListener() {
        super.initListener();
        // Position and object are passed through unchanged, so listeners on this header see the
        // same click data the inner view reports.
        gameAllPlayView.setOnChildViewClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object object) {
                performChildViewClick(view,position,object);
            }
        });
    }

    @Override
    public void setData(final GameIndexEntity data) {
        bannerView.setData(data.getBanners());
        bannerView.startPlay();
        gameAllPlayView.showIndex(data);
        // The post waits for the banner to be measured. Example: a 500-pixel banner at density 2
        // puts the play view 500 - 32 = 468 pixels down, overlapping the banner by 16 dp. With no
        // banners the margin is 0.
        bannerView.post(new Runnable() {
            @Override
            public void run() {
                if (data.getBanners() != null && data.getBanners().size() > 0) {
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) gameAllPlayView.getLayoutParams();
                    params.topMargin = bannerView.getHeight() - DisplayUtil.dp2px(16, context);
                    gameAllPlayView.setLayoutParams(params);
                } else {
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) gameAllPlayView.getLayoutParams();
                    params.topMargin = 0;
                    gameAllPlayView.setLayoutParams(params);
                }
            }
        });


        rootLayout.setVisibility(VISIBLE);
    }

    public BannerView getBannerView() {
        return bannerView;
    }

    public void setFilter(String filter) {
        gameAllPlayView.refreshGame(filter);
    }
}
