/*
 * Shows a heading with a right-hand subtitle and reports a tap on the view's root as code 99
 * through notifyChildViewClick, with no data attached.
 */
package com.zenvifen.ysy_member.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.view.base.BaseFrameLayout;

public class GameTitleView extends BaseFrameLayout {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rightTitle)
    TextView rightTitle;

    public GameTitleView(Context context) {
        super(context);
    }

    public GameTitleView(Context context, AttributeSet attrs){
        super(context,attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ly_gametitle;
    }

    @Override
    protected void initListener() {
        super.initListener();

        // rootView is inherited from BaseFrameLayout; the listener is attached in initListener.
        rootView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyChildViewClick(v,99);
            }
        });

    }

    /**
     * Sets both texts together; the second argument goes to rightTitle.
     */
    public void setTitles(String title, String subtitleStr) {
        this.title.setText(title);
        this.rightTitle.setText(subtitleStr);
    }
}
