/*
 * Shows a confirmation panel for redeeming an item with points, with three text lines and two
 * buttons. The caller fills the lines through showExchangeInfo, which colours the item name, the
 * points required and the user's current points in red. Button presses are passed on through the
 * base class's notifyClick and not handled here. The @BindView fields must be bound before
 * showExchangeInfo runs, because it writes to all three.
 */
package com.zenvifen.ysy_member.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.data.DataModule;
import com.zenvifen.ysy_member.view.base.BaseFrameLayout;

public class GetMallDialog extends BaseFrameLayout {

    public GetMallDialog(Context context) {
        super(context);
    }

    public GetMallDialog(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ly_get_mall_dialog;
    }


    @BindView(R.id.content) TextView content;
    @BindView(R.id.scoreNeed) TextView scoreNeed;
    @BindView(R.id.scoreMy) TextView scoreMy;


    /**
     * Each button reports a fixed code, 99 for cancel and 98 for rightNow, so the listener tells
     * the two apart by that code.
     */
    @OnClick({R.id.cancel, R.id.rightNow}) protected void click(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                notifyClick(v, 99);
                break;
            case R.id.rightNow:
                notifyClick(v, 98);
                break;
        }
    }


    /**
     * Each line is a fixed prefix followed by a value, and only the value part is coloured.
     * CreditValue and name are shown exactly as passed.
     */
    public void showExchangeInfo(String CreditValue, String name) {
        ForegroundColorSpan fcs = new ForegroundColorSpan(getResources().getColor(R.color.defaultRed));
        String s = "您即将兑换 ";
        SpannableStringBuilder spannable = new SpannableStringBuilder(s + name);
        // The span runs from the end of the prefix to the end of the text. For example, the
        // 6-character prefix followed by a 4-character name colours characters 6 to 10.
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge uncoloured.
        spannable.setSpan(fcs, s.length(), spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        new ForegroundColorSpan(getResources().getColor(R.color.defaultRed));
        String s1 = "所需积分 ";
        SpannableStringBuilder spannable1 = new SpannableStringBuilder(s1 + CreditValue);
        spannable1.setSpan(fcs, s1.length(), spannable1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        new ForegroundColorSpan(getResources().getColor(R.color.defaultRed));
        String s2 = "我的积分 ";
        // The current points come from the DataModule user info when this method is called. Later
        // changes to that value do not reach text that is already shown.
        SpannableStringBuilder spannable2 = new SpannableStringBuilder(s2 + DataModule.getInstance().getUserInfo().getIntegral());
        spannable2.setSpan(fcs, s2.length(), spannable2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        content.setText(spannable);
        scoreNeed.setText(spannable1);
        scoreMy.setText(spannable2);

    }
}
