/*
 * Custom linear layout holding a horizontal image RecyclerView. It carries a String item adapter,
 * a lazily built layout manager and an item decoration that puts space between items.
 */
package com.zenvifen.ysy_member.business.activity.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindView;

import com.zenvifen.sdk.adapter.ItemAdapter;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.view.base.BaseLinearLayout;

public class ActivityCardImg extends BaseLinearLayout {

    @BindView(R.id.rv_activity_img)
    RecyclerView mRecyclerView;

    private ItemAdapter<String> adapter = new ItemAdapter<>();

    private RecyclerView.LayoutManager layoutManager;

    /**
     * Creates a horizontal, non-reversed LinearLayoutManager on the first call and returns that
     * same instance on every later call.
     */
    private RecyclerView.LayoutManager getLayoutManager() {
        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        }
        return layoutManager;
    }

    public ActivityCardImg(Context context) {
        super(context);
    }

    public ActivityCardImg(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.holder_activity_card_img;
    }

    /**
     * Gives every item except the one at adapter position 0 a left offset of spacing pixels, so
     * gaps fall only between items. A view with no adapter position (-1) also gets the offset.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        private int spacing;

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int itemPosition = parent.getChildAdapterPosition(view);
            if (itemPosition != 0) {
                outRect.left = spacing;
            }
        }
    }
}
