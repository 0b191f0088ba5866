/*
 * Feeds a ViewPager with one inflated page per GameBeanNormal, showing the game's banner picture,
 * name and discount text, and passing taps to an optional listener. The pager calls
 * instantiateItem to build and attach a page and destroyItem to detach it. The page view itself is
 * the key the pager keeps, which isViewFromObject compares by identity. When the list holds
 * exactly one game, that page is centered with adjusted margins and fills the pager. Otherwise
 * each page takes 70% of the pager width, so part of the next page shows beside it.
 */
package com.zenvifen.ysy_member.business.game.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.business.game.model.GameBeanNormal;
import com.zenvifen.ysy_member.image.GlideImageLoader;
import com.zenvifen.ysy_member.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class HotGamesPagerAdapter extends PagerAdapter {

    private List<GameBeanNormal> gameList;
    private List<View> pageViews = new ArrayList<>();
    private OnPagerItemClickListener listener;

    public HotGamesPagerAdapter(List<GameBeanNormal> gameList) {
        this.gameList = gameList;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager shows nothing instead of failing.
        return gameList == null ? 0 : gameList.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // Each page is keyed by its own View, the same object that instantiateItem returns.
        return arg0 == arg1;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the page view returned by instantiateItem, so it can be removed directly.
        container.removeView((View) object);
    }


    @Override
    public Object instantiateItem(final ViewGroup container, int position) {
        View pageView = LayoutInflater.from(container.getContext()).inflate(R.layout.item_game_hot_pager, container, false);
        ImageView ivName = (ImageView) pageView.findViewById(R.id.iv_name);
        TextView tvName = (TextView) pageView.findViewById(R.id.tv_name);
        TextView tvInfo = (TextView) pageView.findViewById(R.id.tv_info);

        // With a single game, the banner is centered at its natural width, and both texts get a
        // 35dp left margin with bottom margins of 5dp and 25dp.
        if (getCount() == 1) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivName.getLayoutParams();
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
            ivName.setLayoutParams(layoutParams);
            setViewMargins(tvName, DisplayUtil.dpToPx(35.0F, container.getContext()), 0, 0, DisplayUtil.dpToPx(5.0F, container.getContext()));
            setViewMargins(tvInfo, DisplayUtil.dpToPx(35.0F, container.getContext()), 0, 0, DisplayUtil.dpToPx(25.0F, container.getContext()));
        }

        // bean is final so the click listener below can capture it for this page.
        final GameBeanNormal bean = gameList.get(position);
        GlideImageLoader.loadImageWithMode(container.getContext(), bean.getBannerPicture(), 104, 3, ivName);
        tvName.setText(bean.getName());
        tvInfo.setText(bean.getDiscount());
        pageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so a listener set after the page was built
                // still receives the tap.
                if (listener != null)
                    listener.onItemClick(v, bean);
            }
        });
        // PagerAdapter leaves it to this method to add the page to the container before returning
        // it.
        container.addView(pageView);
        pageViews.add(pageView);
        return pageView;
    }

    public void setViewMargins(View v, int left, int top, int right, int bottom) {
        // Margins are applied only when the view's layout params support them; otherwise the call
        // changes nothing.
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) v.getLayoutParams()).setMargins(left, top, right, bottom);
            v.requestLayout();
        }
    }

    /**
     * 当只有一个Item时，宽度设为1(满屏)
     */
    @Override
    public float getPageWidth(int position) {
        return getCount() == 1 ? 1f : 0.7f;
    }

    public void setListener(OnPagerItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnPagerItemClickListener {
        void onItemClick(View itemView, GameBeanNormal bean);
    }

}
