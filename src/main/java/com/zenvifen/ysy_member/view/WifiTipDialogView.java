/*
 * Dialog body inflated from ly_wifi_tip_dialog by BaseFrameLayout, whose ButterKnife binding wires
 * the yes and no buttons to click. The choice reaches whoever registered with
 * setOnChildViewClickListener, always with null data.
 */
package com.zenvifen.ysy_member.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.OnClick;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.view.base.BaseFrameLayout;

/**
 * Asks whether to go on over a mobile network; yes reports code 98, no reports 99.
 */
public class WifiTipDialogView extends BaseFrameLayout {

    public WifiTipDialogView(Context context) {
        super(context);
    }

    public WifiTipDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ly_wifi_tip_dialog;
    }

    @OnClick({R.id.yes, R.id.no})
    protected void click(View view) {
        // A tap from any other id falls through the switch and reports nothing.
        switch (view.getId()) {
            case R.id.yes:
                notifyClick(view, 98);
                break;
            case R.id.no:
                notifyClick(view, 99);
                break;
        }
    }
}
