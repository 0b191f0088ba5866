/*
 * Binds the activity's view fields and click handlers, and later undoes that binding. The
 * constructor looks up each view by id and fails, quoting the field description, if a view is
 * missing or has the wrong type. It routes taps on the pay button and the right title text to the
 * activity's click method through debouncing listeners. The two tappable views are kept in fields
 * so that unbind can detach their listeners after it clears the activity's fields.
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

public class StockEnterActivity_ViewBinding extends BaseActivity_ViewBinding {
    private StockEnterActivity target;
    /**
     * Held only so that unbind can remove the click listeners set on these views.
     */
    private View rightTextView;
    private View btnPayView;

    @UiThread
    public StockEnterActivity_ViewBinding(StockEnterActivity target, View view) {
        super(target, view);
        this.target = target;
        target.stock = Utils.findRequiredViewAsType(view, R.id.stock, "field 'stock'", TextView.class);
        target.cus_pay_money = Utils.findRequiredViewAsType(view, R.id.cus_pay_money, "field 'cus_pay_money'", PayMoneyView.class);
        target.et_pay_money = Utils.findRequiredViewAsType(view, R.id.et_pay_money, "field 'et_pay_money'", EditText.class);
        View payView = Utils.findRequiredView(view, R.id.btn_pay, "field 'btn_pay' and method 'click'");
        target.btn_pay = Utils.castView(payView, R.id.btn_pay, "field 'btn_pay'", Button.class);
        btnPayView = payView;
        // After a click, the debouncing listener ignores further clicks until a reset posted to
        // the main thread runs, so rapid repeated taps do not each reach click.
        payView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        View rightView = Utils.findRequiredView(view, R.id.tv_title_bar_title_right, "field 'rightText' and method 'click'");
        target.rightText = Utils.castView(rightView, R.id.tv_title_bar_title_right, "field 'rightText'", TextView.class);
        rightTextView = rightView;
        rightView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        StockEnterActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding can be unbound
        // only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.stock = null;
        target.cus_pay_money = null;
        target.et_pay_money = null;
        target.btn_pay = null;
        target.rightText = null;

        btnPayView.setOnClickListener(null);
        btnPayView = null;
        rightTextView.setOnClickListener(null);
        rightTextView = null;

        // Superclass bindings are cleared last, after this class's own fields and listeners.
        super.unbind();
    }
}
