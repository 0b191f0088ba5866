/*
 * Inflates pre_layout_home_today_game_title and exposes its icon, title, back arrow and outer
 * layout through protected fields. It sets no data and no listeners itself.
 */
package com.zenvifen.ysy_member.view.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.view.base.BaseLinearLayout;

public class TodayGameTitleView extends BaseLinearLayout {


    /**
     * These fields are null until binding runs, and null again after unbind.
     */
    @BindView(R.id.icon)
    protected ImageView icon;

    @BindView(R.id.title)
    protected TextView title;

    @BindView(R.id.iv_back_to_left)
    protected ImageView ivBackToLeft;

    @BindView(R.id.mainLayout)
    protected View mainLayout;

    public TodayGameTitleView(Context context) {
        super(context);
    }

    public TodayGameTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pre_layout_home_today_game_title;
    }
}
