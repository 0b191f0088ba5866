/*
 * A dialog panel with a text area and two buttons, inflated from its layout by the base class.
 * Each button click is forwarded through notifyClick with its own code, and setContent fills the
 * text.
 */
package com.zenvifen.ysy_member.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.view.base.BaseFrameLayout;

public class NewGiftDialogView extends BaseFrameLayout {


    @BindView(R.id.content)
    TextView content;

    public NewGiftDialogView(Context context) {
        super(context);
    }

    public NewGiftDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ly_new_gift_dialog;
    }

    @OnClick({R.id.close, R.id.look})
    protected void click(View view) {
        switch (view.getId()) {
            case R.id.close:
                // The close and look buttons report 99 and 98 respectively, and listeners must
                // match on these codes.
                notifyClick(view, 99);
                break;
            case R.id.look:
                notifyClick(view,98);
                break;
        }
    }

    /**
     * content stays null until the view binding has run, so this must be called after binding.
     */
    public void setContent(String str){
        content.setText(str);
    }
}
