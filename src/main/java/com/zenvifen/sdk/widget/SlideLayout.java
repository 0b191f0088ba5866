/*
 * Tabs are TextViews in one horizontal LinearLayout, the single child a HorizontalScrollView
 * allows. addItem fixes each tab's index, setIndex updates the selected state, and the click
 * listener is looked up when a tab is tapped.
 */
package com.zenvifen.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Horizontally scrolling row of text tabs. The tab at the current index is marked selected;
 * a tap on a tab is reported with its index.
 */
public class SlideLayout extends HorizontalScrollView {

    private final LinearLayout container;
    private OnItemClickListener listener;

    public SlideLayout(Context context) {
        this(context, null);
    }

    public SlideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        addView(container);
    }

    public void addItem(String text) {
        final TextView item = new TextView(getContext());
        item.setText(text);
        // This is the child count before adding, so tabs get 0, 1, 2 in order; nothing here
        // removes tabs, so these indexes stay in step.
        final int index = container.getChildCount();
        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time, so a listener set after the tabs were added still gets their
                // taps.
                if (listener != null) {
                    listener.onItemClick(index, item);
                }
            }
        });
        container.addView(item);
    }

    public void setIndex(int index) {
        for (int i = 0; i < container.getChildCount(); i++) {
            // An index outside 0 to count-1, such as -1, leaves every tab unselected.
            container.getChildAt(i).setSelected(i == index);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int index, View textView);
    }
}
