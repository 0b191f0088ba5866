/*
 * Base pager adapter for banners in which each page's key object is its own view. instantiateItem
 * builds the view through createItemView, adds it to the container and returns it; destroyItem
 * removes that same view; isViewFromObject matches by identity.
 */
package com.zenvifen.ysy_member.view.banner;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class CommonBannerAdapter extends PagerAdapter {

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = createItemView(LayoutInflater.from(container.getContext()), position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Returns the position unchanged; a subclass that maps pager positions onto a smaller data set
     * can override it along with getRealCount.
     */
    public int getRealPosition(int position) {
        return position;
    }

    public abstract int getRealCount();

    /**
     * 创建ItemView
     *
     * @param inflater 用于创建view的inflater
     * @param position 该view的position
     * @return 创建的view
     */
    public abstract View createItemView(LayoutInflater inflater, int position);
}
