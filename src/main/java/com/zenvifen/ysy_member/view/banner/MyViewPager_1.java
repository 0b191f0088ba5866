/*
 * A ViewPager whose scrolling can be switched off. While the flag is false, every scrollTo request
 * is dropped, so the page content stays where it is. Only scrollTo is overridden; other ViewPager
 * behavior is left as inherited.
 */
package com.zenvifen.ysy_member.view.banner;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * ViewPager 可以设置止滚动
 *
 */

public class MyViewPager_1 extends ViewPager {// 自定义ViewPager 可以有一个自己的构造方法
    private boolean scrollEnabled = true; // 创建了一个标记boolean scrollEnabled，表示ViewPager是否可滚动，默认为可以滚动。

    public MyViewPager_1(Context context) {
        super(context);
    }

    public MyViewPager_1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 定义一个方法setNoScroll，用于设置是否可以滚动。传入true表示可以滚动，false表示禁止滚动。
    public void setNoScroll(boolean noScroll) {
        this.scrollEnabled = noScroll;
    }

    // 重写了 scrollTo 方法，当 scrollEnabled 为 true 时，执行父类的 scrollTo，否则不执行，即禁止滚动。
    @Override
    public void scrollTo(int x, int y) {
        if (scrollEnabled) {
            super.scrollTo(x, y);
        }
    }

}
