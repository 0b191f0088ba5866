/*
 * Check-in reminder view built from ly_sign_notice_dialog. initListener looks up the confirm and
 * close buttons in rootView and reports each tap through notifyClick with its own code, leaving
 * the reaction to whoever listens.
 */
package com.zenvifen.ysy_member.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.view.base.BaseFrameLayout;

/**
 * Check-in reminder; confirm reports code 98 and close reports 99.
 */
public class SignNoticeDialogView extends BaseFrameLayout {

    public SignNoticeDialogView(Context context) {
        super(context);
    }

    public SignNoticeDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ly_sign_notice_dialog;
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Both buttons are looked up on each initListener call and not kept, so the layout must
        // contain ids confirm and close.
        rootView.findViewById(R.id.confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyClick(v, 98);
            }
        });
        rootView.findViewById(R.id.close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyClick(v, 99);
            }
        });
    }
}
