/*
 * Shows today's hot games in a horizontally scrolling list under a section title, and scrolls the
 * list back to the start when the title is tapped. bindGames hands the entity's games to the list.
 * The title's click listener starts a 500 ms animation that moves the scroll offset from its
 * current value down to zero.
 */
package com.zenvifen.ysy_member.view.home;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindView;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.business.homepage.model.TodayGamesEntity;
import com.zenvifen.ysy_member.view.SectionTitleView;
import com.zenvifen.ysy_member.view.base.BaseDataLinearLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Desc:热门游戏
 */
public class TodayGameView extends BaseDataLinearLayout<TodayGamesEntity> {


    @BindView(R.id.hotListView)
    protected HomeTodayGamelistView hotListView;

    @BindView(R.id.titleView)
    protected SectionTitleView titleView;

    /**
     * The scroll offset captured at tap time. The update listener reads it on every animation
     * frame.
     */
    private int scrollStartX = 0;

    /**
     * Created on the first animated tap and reused after that.
     */
    private ValueAnimator scrollAnimator;


    public TodayGameView(Context context) {
        super(context);
    }

    public TodayGameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView() {
        super.initView();

        titleView.setIconTitleIcon(R.mipmap.pre_icon_home_hot, "", R.mipmap.ic_back_to_left);
    }

    /**
     * entity must not be null, because getGames is called on it directly.
     */
    public void bindGames(TodayGamesEntity entity) {
        hotListView.bindData(entity.getGames());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mem_ly_today_game;
    }

    @Override
    protected void setupListeners() {
        super.setupListeners();

        titleView.setOnClickListener(new SectionTitleView.OnViewClickListener() {
            @Override
            public void onViewClick(View v) {
                animateScrollBack();
            }
        });

    }

    private void animateScrollBack() {
        scrollStartX = hotListView.getHorizontalScrollView().getScrollX();

        // An offset of 10 px or less snaps straight to 0 instead of animating.
        if (scrollStartX <= 10) {
            //已位于最左侧，直接恢复
            hotListView.getHorizontalScrollView().scrollTo(0, 0);
            return;
        }
        // A tap during a running animation cancels it and restarts the same animator from the new
        // offset. Otherwise a fresh animator from 0 to 100 is built.
        if (scrollAnimator != null && scrollAnimator.isRunning()) {
            scrollAnimator.cancel();
        } else {
            scrollAnimator = ValueAnimator.ofInt(0, 100);
            scrollAnimator.setDuration(500);
        }
        scrollAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Integer value = (Integer) animation.getAnimatedValue();
                // Maps progress 0 to 100 onto an offset that falls linearly from scrollStartX to
                // 0. For example, a start of 400 and a value of 25 give 400 × 0.75 = 300, and a
                // value of 100 gives 0.
                int scroll = (int) (scrollStartX * (1f - (value.intValue() / 100f)));
                // The clamp keeps the target offset from going below 0.
                scroll = scroll < 0 ? 0 : scroll;
                hotListView.getHorizontalScrollView().scrollTo(scroll, 0);
            }
        });
        scrollAnimator.start();
    }

    public void setRefreshFrameLayout(PtrFrameLayout refreshFrameLayout) {
        hotListView.setRefreshFrameLayout(refreshFrameLayout);
    }
}
