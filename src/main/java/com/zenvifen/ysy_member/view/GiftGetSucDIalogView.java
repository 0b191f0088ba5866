/*
 * Shows the result panel after a gift code is claimed. setGiftCode stores the code and displays
 * it. The copy button puts the stored code on the clipboard with a message, and the look button is
 * reported to listeners through notifyClick with code 99.
 */
package com.zenvifen.ysy_member.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.util.AppUtil;
import com.zenvifen.ysy_member.view.base.BaseFrameLayout;

public class GiftGetSucDIalogView extends BaseFrameLayout {
    public GiftGetSucDIalogView(Context context) {
        super(context);
    }

    public GiftGetSucDIalogView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    String giftCode;

    @Override
    protected int getLayoutId() {
        return R.layout.ly_get_gift_suc_dialog;
    }



    @BindView(R.id.code) TextView code;




    @OnClick({R.id.look, R.id.copy}) protected void click(View v) {
        switch (v.getId()) {
            case R.id.look:
                notifyClick(v, 99);
                break;
            case R.id.copy:
                // This copies whatever giftCode currently holds. Until setGiftCode has run, that
                // value is still null.
                AppUtil.copyToClipboard(context, giftCode, "已复制礼包码【"+ giftCode + "】");
                break;
        }
    }

    public void setGiftCode(String giftCode){
        this.giftCode = giftCode;
        code.setText(giftCode);
        // setSelected(true) is queued on the view's message queue, so it runs after the text
        // update has been processed.
        code.post(new Runnable() {
            @Override
            public void run() {
                code.setSelected(true);
            }
        });
    }
}
