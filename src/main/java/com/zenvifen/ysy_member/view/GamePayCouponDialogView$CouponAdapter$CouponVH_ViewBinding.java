/*
 * Binds a coupon row holder to its layout. The constructor finds each required view by id and
 * assigns it to the holder's fields, throwing if an id is missing or has the wrong type. unbind
 * clears those fields once. No click listeners are attached here; the holder sets up its own row
 * click in initView.
 */
package com.zenvifen.ysy_member.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;

public class GamePayCouponDialogView$CouponAdapter$CouponVH_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, which uses it as a once-only flag.
     */
    private GamePayCouponDialogView.CouponAdapter.CouponVH target;

    @UiThread
    public GamePayCouponDialogView$CouponAdapter$CouponVH_ViewBinding(GamePayCouponDialogView.CouponAdapter.CouponVH target, View source) {
        this.target = target;

        // findRequiredViewAsType both locates and casts, so a view of another class under this id
        // fails at bind time rather than at first use.
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
        target.tv_limit_money = Utils.findRequiredViewAsType(source, R.id.tv_limit_money, "field 'tv_limit_money'", TextView.class);
        target.tv_coupon_name = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'tv_coupon_name'", TextView.class);
        target.tv_coupon_game = Utils.findRequiredViewAsType(source, R.id.tv_coupon_game, "field 'tv_coupon_game'", TextView.class);
        target.tv_coupon_time = Utils.findRequiredViewAsType(source, R.id.tv_coupon_time, "field 'tv_coupon_time'", TextView.class);
        target.iv_coupon_sel = Utils.findRequiredViewAsType(source, R.id.iv_coupon_sel, "field 'iv_coupon_sel'", ImageView.class);
        // rootLayout and moneyLayout are held as plain View because the holder only toggles their
        // enabled state and background.
        target.rootLayout = Utils.findRequiredView(source, R.id.rootLayout, "field 'rootLayout'");
        target.moneyLayout = Utils.findRequiredView(source, R.id.moneyLayout, "field 'moneyLayout'");
    }

    @Override
    @CallSuper
    public void unbind() {
        GamePayCouponDialogView.CouponAdapter.CouponVH target = this.target;
        // A second unbind throws rather than silently repeating the clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_money = null;
        target.tv_limit_money = null;
        target.tv_coupon_name = null;
        target.tv_coupon_game = null;
        target.tv_coupon_time = null;
        target.iv_coupon_sel = null;
        target.rootLayout = null;
        target.moneyLayout = null;
    }
}
