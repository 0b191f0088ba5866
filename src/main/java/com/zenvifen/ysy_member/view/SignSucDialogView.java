/*
 * Post-check-in view built from ly_sign_suc_dialog. initView keeps the message TextView,
 * initListener wires the share button to notifyClick, and setSignInfo fills the message.
 * setSignInfo dereferences content, so it must be called after initView.
 */
package com.zenvifen.ysy_member.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.entity.SignedEntity;
import com.zenvifen.ysy_member.view.base.BaseFrameLayout;

/**
 * Shown after checking in; the share button reports code 98.
 */
public class SignSucDialogView extends BaseFrameLayout {

    /**
     * Null until initView runs.
     */
    private TextView content;

    public SignSucDialogView(Context context) {
        super(context);
    }

    public SignSucDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ly_sign_suc_dialog;
    }

    @Override
    protected void initView() {
        super.initView();
        content = (TextView) rootView.findViewById(R.id.content);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Only the share button is wired here.
        rootView.findViewById(R.id.btn_share).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyClick(v, 98);
            }
        });
    }

    /**
     * Status "1" means the user has just checked in.
     */
    public void setSignInfo(SignedEntity signInfo) {
        // A null entity, or a status other than "1" such as "0", leaves the text empty; status "1"
        // shows the success message.
        content.setText(signInfo != null && "1".equals(signInfo.getStatus()) ? "签到成功" : "");
    }
}
