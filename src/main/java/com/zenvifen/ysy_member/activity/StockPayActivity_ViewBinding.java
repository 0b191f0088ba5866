/*
 * Binds the stock payment screen's views onto its activity: the constructor finds the amount
 * widget, the amount input, the pay button and the title bar's right-hand text in the source view
 * and stores them in the activity's fields. Both clickable views forward debounced clicks to the
 * activity's click method. The base class binding runs before these lookups, and unbind releases
 * it only after the local fields and listeners are cleared.
 */
package com.zenvifen.ysy_member.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.activity.BaseActivity_ViewBinding;
import com.zenvifen.ysy_member.view.pay_money.PayMoneyView;

public class StockPayActivity_ViewBinding extends BaseActivity_ViewBinding {

    private StockPayActivity target;
    /**
     * The raw pay and right-text views are kept so that unbind can detach their listeners after
     * the activity's fields are nulled.
     */
    private View        payView;
    private View        rightTextView;

    @UiThread
    public StockPayActivity_ViewBinding(final StockPayActivity target, View source) {
        super(target, source);

        this.target = target;

        // A required lookup throws an exception naming the quoted field if the id is missing or
        // has the wrong type, so the layout must contain all four ids.
        target.cus_pay_money = Utils.findRequiredViewAsType(source, R.id.cus_pay_money, "field 'cus_pay_money'", PayMoneyView.class);
        target.et_pay_money = Utils.findRequiredViewAsType(source, R.id.et_pay_money, "field 'et_pay_money'", EditText.class);
        payView = Utils.findRequiredView(source, R.id.btn_pay, "field 'btn_pay' and method 'click'");
        target.btn_pay = Utils.castView(payView, R.id.btn_pay, "field 'btn_pay'", Button.class);
        payView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });
        rightTextView = Utils.findRequiredView(source, R.id.tv_title_bar_title_right, "field 'rightText' and method 'click'");
        target.rightText = Utils.castView(rightTextView, R.id.tv_title_bar_title_right, "field 'rightText'", TextView.class);
        rightTextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });
    }

    @Override
    public void unbind() {
        StockPayActivity target = this.target;
        // The first call nulls target, so a second unbind throws here.
        if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
        this.target = null;

        target.cus_pay_money = null;
        target.et_pay_money = null;
        target.btn_pay = null;
        target.rightText = null;

        payView.setOnClickListener(null);
        payView = null;
        rightTextView.setOnClickListener(null);
        rightTextView = null;

        super.unbind();
    }
}
