/*
 * setAdapter rebuilds the children from a TagAdapter, asking it for one view per index and giving
 * each view a click listener that captures that index. The listener field is read when a tag is
 * tapped, so setOnTagClickListener works whether it is called before or after setAdapter.
 */
package com.zenvifen.ysy_member.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * FlowLayout whose children are the tags of a TagAdapter; a tap on a tag is reported with its
 * position.
 */
public class TagFlowLayout extends FlowLayout {

    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces all tags with the adapter's views, in adapter order.
     */
    public void setAdapter(TagAdapter adapter) {
        // Old tags are dropped first, so calling setAdapter again replaces the tags rather than
        // appending to them.
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            @SuppressWarnings("unchecked")
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            // A final copy of i lets each listener report its own position.
            final int position = i;
            // This replaces any click listener the adapter put on the tag view.
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onTagClickListener != null) {
                        // The boolean that onTagClick returns is not used here.
                        onTagClickListener.onTagClick(v, position, TagFlowLayout.this);
                    }
                }
            });
            addView(tagView);
        }
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
