/*
 * Custom linear layout that inflates from widget_activity_card_stack_img. It exposes a
 * ButterKnife-bound StackView and keeps a list of image URL strings that starts out empty.
 */
package com.zenvifen.ysy_member.business.activity.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.StackView;

import butterknife.BindView;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.view.base.BaseLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class ActivityCardStackImg extends BaseLinearLayout {

    @BindView(R.id.stack_view)
    StackView mStackView;

    private List<String> imageUrls = new ArrayList<>();

    public ActivityCardStackImg(Context context) {
        super(context);
    }

    public ActivityCardStackImg(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.widget_activity_card_stack_img;
    }

}
