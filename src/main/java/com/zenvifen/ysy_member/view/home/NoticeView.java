/*
 * A one-line notice ticker. initView finds the ViewFlipper and sets its interval. bindNotices
 * turns each notice into a single-line title label with its own click handler, and starts the
 * flipper only when it holds more than one label. Each bind first stops and empties the flipper,
 * so rebinding replaces the labels and begins again at the first one.
 */
package com.zenvifen.ysy_member.view.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.business.message.ui.NoticeDetailActivity;
import com.zenvifen.ysy_member.entity.NoticeEntity;
import com.zenvifen.ysy_member.util.IntentNavigator;
import com.zenvifen.ysy_member.view.base.BaseDataLinearLayout;

import java.util.List;

/**
 * Home page notice line: one notice title at a time, turning to the next every few seconds when
 * there are several; a tap opens that notice.
 */
public class NoticeView extends BaseDataLinearLayout<List<NoticeEntity>> {

    /**
     * In milliseconds, the unit setFlipInterval takes, so each title stays for three seconds.
     */
    private static final int FLIP_INTERVAL = 3000;

    private ViewFlipper flipper;

    public NoticeView(Context context) {
        super(context);
    }

    public NoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pre_layout_notice;
    }

    @Override
    protected void initView() {
        super.initView();
        flipper = (ViewFlipper) findViewById(R.id.notice_flipper);
        flipper.setFlipInterval(FLIP_INTERVAL);
    }

    public void bindNotices(List<NoticeEntity> notices) {
        // A flipper left running from an earlier bind would keep cycling even if the new list has
        // one notice. Stopping it here, and restarting it below only when needed, prevents that.
        flipper.stopFlipping();
        flipper.removeAllViews();
        for (final NoticeEntity notice : notices) {
            TextView textView = new TextView(context);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setSingleLine(true);
            // A long title is cut with an ellipsis at the end, so the line stays one row high.
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextColor(0xFF333333);
            textView.setText(notice.getTitle());
            // Each listener captures its own final notice, so a tap opens the title being shown
            // and passes its id as the "notice_id" extra.
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, NoticeDetailActivity.class);
                    intent.putExtra("notice_id", notice.getId());
                    IntentNavigator.startIntent(context, intent);
                }
            });
            flipper.addView(textView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
        }
        // With zero or one notice there is nothing to turn to, so the flipper stays still. For
        // example, three notices cycle 1, 2, 3, 1 every 3000 ms.
        if (notices.size() > 1) {
            flipper.startFlipping();
        }
    }
}
