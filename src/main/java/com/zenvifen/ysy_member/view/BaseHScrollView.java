package com.zenvifen.ysy_member.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontally scrolling row of one view per item. The layout getLayoutId() is inflated as the
 * scrolled child and must have a ViewGroup root; setData fills it with createItemView(i) for each
 * item.
 */
public abstract class BaseHScrollView<V extends View, T> extends HorizontalScrollView {
    protected Context context;
    protected List<T> items = new ArrayList<>();
    private ViewGroup container;

    public BaseHScrollView(Context context) {
        super(context);
        init(context);
    }

    public BaseHScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // getLayoutId is called from the constructor before subclass fields are set, so it must
        // return a constant.
        container = (ViewGroup) LayoutInflater.from(context).inflate(getLayoutId(), this, false);
        // HorizontalScrollView takes a single child, so items go into this container.
        addView(container);
    }

    protected abstract int getLayoutId();

    /**
     * Makes the view for items.get(i).
     */
    protected abstract V createItemView(int i);

    /**
     * Replaces the row with one view per item; a null list empties it.
     */
    public void setData(List<T> items) {
        // The list is kept by reference, so createItemView(i) can read items.get(i).
        this.items = items != null ? items : new ArrayList<T>();
        container.removeAllViews();
        for (int i = 0; i < this.items.size(); i++) {
            container.addView(createItemView(i));
        }
    }
}
