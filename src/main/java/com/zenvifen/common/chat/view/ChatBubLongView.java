/*
 * Fills the root layout of an inflated long-click bubble with one text button per title and a thin
 * divider between neighbours. A click on any button reports that button's position in the titles
 * array through dispatchChildViewClick.
 */
package com.zenvifen.common.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvifen.common.chat.R;
import com.zenvifen.common.chat.base.ChatBaseLinearLayout;
import com.zenvifen.common.chat.util.ChatDimens;

public class ChatBubLongView extends ChatBaseLinearLayout {
    protected LinearLayout rootLayout;


    public ChatBubLongView(Context context) {
        super(context);
    }

    public ChatBubLongView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.chat_ly_bublongclick;
    }

    @Override
    protected void initViews() {
        super.initViews();
        rootLayout = (LinearLayout) rootView.findViewById(R.id.rootLayout);
    }

    /**
     * Appends rather than replaces, so a second call adds a second set, and an empty array adds
     * nothing. For n titles it adds n buttons and n − 1 dividers; three titles give five children:
     * button, line, button, line, button.
     */
    public void addItemViews(final String[] titles) {
        for (int i = 0; i < titles.length; i++) {
            TextView button = new TextView(context);
            // 16dp, converted to pixels, is applied on all four sides.
            int padding = ChatDimens.dpToPx(16, context);
            button.setPadding(padding, padding, padding, padding);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            button.setTextColor(0xFF333333);
            button.setText(titles[i]);
            button.setGravity(Gravity.CENTER);
            button.setBackgroundResource(R.drawable.chat_sel_comm);
            // Copied into a final local so each listener captures its own position; the first
            // title reports 0.
            final int index = i;
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dispatchChildViewClick(v, index);
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            rootLayout.addView(button, params);
            if (i < titles.length - 1) {
                View line = View.inflate(context, R.layout.chat_ly_line, null);
                // Dividers are full width and exactly one pixel high at any density.
                LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
                rootLayout.addView(line, lineParams);
            }
        }
    }
}
