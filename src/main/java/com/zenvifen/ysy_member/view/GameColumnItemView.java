/*
 * Shows one column card made of its name, a horizontal strip of round 40dp game icons, and a
 * fallback text line. bindColumn fills the strip from the column's game list. It then picks what
 * is visible by jump type: an empty type shows only the placeholder text, type "2" shows only the
 * activity-name line, and any other type shows the icon strip.
 */
package com.zenvifen.ysy_member.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.image.GlideImageLoader;
import com.zenvifen.ysy_member.entity.GameCulumnInfo;
import com.zenvifen.ysy_member.entity.GameDetailEntity;
import com.zenvifen.ysy_member.util.DisplayUtil;
import com.zenvifen.ysy_member.view.base.BaseFrameLayout;

import java.util.List;

public class GameColumnItemView extends BaseFrameLayout {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.gameLayout)
    LinearLayout gameLayout;
    @BindView(R.id.titleNone)
    TextView titleNone;

    public GameColumnItemView(Context context) {
        super(context);
    }

    public GameColumnItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_game_column;
    }

    public void bindColumn(GameCulumnInfo data ,boolean isFirst){
        title.setText(data.getName());
        // 判断游戏列表是否存在
        List<GameDetailEntity> games = data.getGameList();
        // A null or empty game list skips this block, so icons from a previous bind stay in
        // gameLayout.
        if (games != null && games.size() > 0){
            // Removing old icons first keeps a rebind from appending duplicates.
            if (gameLayout.getChildCount() > 0){
                gameLayout.removeAllViews();
            }
            for (int i = 0; i <games.size() ; i++) {
                RoundImageView icon = new RoundImageView(context);
                icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DisplayUtil.dip2px(40f, context)
                        , DisplayUtil.dip2px(40f, context));
                // Icons after the first get a 12dp left gap. For example, three icons span 3×40 +
                // 2×12 = 144dp.
                params.leftMargin = i > 0 ? DisplayUtil.dip2px(12f, context): 0;
                GlideImageLoader.loadImage(context, games.get(i).getIcon(),4,  icon);
                gameLayout.addView(icon,params);
            }
        }

        GameCulumnInfo entity = data;
        // 根据跳转类型展示不同内容
        if (TextUtils.isEmpty(entity.getJumpType())){
            titleNone.setVisibility(View.VISIBLE);
            gameLayout.setVisibility(View.GONE);
            titleNone.setText("敬请期待");
        }else {
            // 跳转类型为2时只展示标题
            gameLayout.setVisibility("2".equals(entity.getJumpType()) ? View.GONE: View.VISIBLE);
            titleNone.setVisibility("2".equals(entity.getJumpType()) ? View.VISIBLE: View.GONE);
            // With type "2", a non-empty activity name is shown, and an empty one falls back to
            // the placeholder. For other types the text is set but stays hidden.
            titleNone.setText(TextUtils.isEmpty(entity.getActivityName()) ? "敬请期待" : entity.getActivityName());
        }
    }

}
