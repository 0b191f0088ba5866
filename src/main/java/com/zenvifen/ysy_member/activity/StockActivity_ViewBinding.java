/*
 * Binds StockActivity's balance text and its three clickable views (top-up button, withdraw button
 * and the title-bar right text) from the source view into the activity's fields. All three taps go
 * to the same click(View), so that method has to tell them apart by view id. The constructor binds
 * after the base class does, and unbind undoes the work in reverse, clearing this class's fields
 * and listeners before calling the base unbind.
 */
package com.zenvifen.ysy_member.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.activity.BaseActivity_ViewBinding;

/**
 * Binds the balance home's views and routes the top-up, withdraw and ledger clicks to click(View).
 */
public class StockActivity_ViewBinding extends BaseActivity_ViewBinding {
    private StockActivity target;

    /**
     * Kept apart from target.btnRecharge because unbind nulls that field before it removes this
     * view's listener.
     */
    private View rechargeView;

    private View cashView;

    private View rightTextView;

    @UiThread
    public StockActivity_ViewBinding(final StockActivity target, View source) {
        // The base class binds its own views first; this class's views are bound after that.
        super(target, source);

        this.target = target;

        // Throws if the layout lacks R.id.stock or the view is not a TextView; the quoted text
        // names the field in that error.
        target.stock = Utils.findRequiredViewAsType(source, R.id.stock, "field 'stock'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_recharge, "field 'btnRecharge' and method 'click'");
        target.btnRecharge = Utils.castView(view, R.id.btn_recharge, "field 'btnRecharge'", Button.class);
        rechargeView = view;
        // The debouncing listener drops a click that comes right after one was handled, so a quick
        // double tap on top-up reaches click only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cash, "field 'btnCash' and method 'click'");
        target.btnCash = Utils.castView(view, R.id.btn_cash, "field 'btnCash'", Button.class);
        cashView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title_bar_title_right, "field 'rightText' and method 'click'");
        target.rightText = Utils.castView(view, R.id.tv_title_bar_title_right, "field 'rightText'", TextView.class);
        rightTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    public void unbind() {
        StockActivity target = this.target;
        // A second unbind fails here because the first one already cleared target, so this check
        // must stay before target is nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stock = null;
        target.btnRecharge = null;
        target.btnCash = null;
        target.rightText = null;

        // The listeners are removed through the kept views because the matching target fields are
        // already null at this point.
        rechargeView.setOnClickListener(null);
        rechargeView = null;
        cashView.setOnClickListener(null);
        cashView = null;
        rightTextView.setOnClickListener(null);
        rightTextView = null;

        // Runs last, after this class has released everything it bound.
        super.unbind();
    }
}
