/*
 * Wires an OrderMsgView to its layout. The constructor looks up each of the eight views by id in
 * the given source view and stores it in the matching field of the target, and unbind later nulls
 * those same fields. Construct it on the UI thread once the layout is inflated, and unbind at most
 * once.
 */
package com.zenvifen.ysy_member.business.order.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;

public class OrderMsgView_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to detect a second call.
     */
    private OrderMsgView target;

    @UiThread
    public OrderMsgView_ViewBinding(OrderMsgView target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or the view is not of the given class.
        // The quoted field name goes into that error message.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'mImgIcon'", ImageView.class);
        target.mTvAcountInfo = Utils.findRequiredViewAsType(source, R.id.tv_account_info, "field 'mTvAcountInfo'", TextView.class);
        target.mTvRechargeInfo = Utils.findRequiredViewAsType(source, R.id.tv_recharge_info, "field 'mTvRechargeInfo'", TextView.class);
        target.mTvPayInfo = Utils.findRequiredViewAsType(source, R.id.tv_pay_info, "field 'mTvPayInfo'", TextView.class);
        target.mTvOrderInfo = Utils.findRequiredViewAsType(source, R.id.tv_order_info, "field 'mTvOrderInfo'", TextView.class);
        target.mTvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'mTvDetail'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderMsgView target = this.target;
        // A second unbind throws here rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping each reference lets the views be collected after unbinding. The target must not
        // use these fields afterwards.
        target.mTvTitle = null;
        target.mTvTime = null;
        target.mImgIcon = null;
        target.mTvAcountInfo = null;
        target.mTvRechargeInfo = null;
        target.mTvPayInfo = null;
        target.mTvOrderInfo = null;
        target.mTvDetail = null;
    }
}
