/*
 * Inflates the share dialog layout and turns taps on its three option views into dispatchAction
 * calls with the codes 99, 98 and 97.
 */
package com.zenvifen.ysy_member.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.view.base.BaseFrameLayout;

public class ShareDialogView extends BaseFrameLayout {

    @BindView(R.id.pay_wx) protected View pay_wx;
    @BindView(R.id.pay_alipay) protected View pay_alipay;
    @BindView(R.id.pay_balance) protected View pay_balance;

    public ShareDialogView(Context context) {
        super(context);
    }

    public ShareDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Each id maps to one code: pay_wx to 99, pay_alipay to 98 and pay_balance to 97. Any other id
     * falls through without dispatching, and the tapped view is passed along with its code.
     */
    @OnClick({R.id.pay_wx, R.id.pay_alipay, R.id.pay_balance})
    protected void click(View view) {

        switch (view.getId()) {
            case R.id.pay_wx:
                dispatchAction(view, 99);
                break;
            case R.id.pay_alipay:
                dispatchAction(view, 98);
                break;
            case R.id.pay_balance:
                dispatchAction(view, 97);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ly_share_dialog;
    }
}
