/*
 * Binds the coupon header's single selection icon to its field on construction and clears it once
 * on unbind; a second unbind throws IllegalStateException because target is already null.
 */
package com.zenvifen.ysy_member.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;

public class GamePayCouponDialogView$CouponHeader_ViewBinding implements Unbinder {
    private GamePayCouponDialogView.CouponHeader target;

    @UiThread
    public GamePayCouponDialogView$CouponHeader_ViewBinding(GamePayCouponDialogView.CouponHeader target, View source) {
        this.target = target;

        // The header's initView and click handling both dereference this field, so the id must
        // exist in the header layout.
        target.iv_coupon_header_sel = Utils.findRequiredViewAsType(source, R.id.iv_coupon_header_sel, "field 'iv_coupon_header_sel'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GamePayCouponDialogView.CouponHeader target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_coupon_header_sel = null;
    }
}
