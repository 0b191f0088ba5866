/*
 * Fills the nine view fields of MyCouponAdapter_1.MyCouponVH from a row view by resource id, and
 * unbind sets them back to null together with the held reference.
 */
package com.zenvifen.ysy_member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;

public class MyCouponAdapter_1$MyCouponVH_ViewBinding implements Unbinder {
    private MyCouponAdapter_1.MyCouponVH target;

    /**
     * All nine ids must be present in the view passed here, or construction stops at the first
     * missing one.
     */
    @UiThread
    public MyCouponAdapter_1$MyCouponVH_ViewBinding( MyCouponAdapter_1.MyCouponVH myCouponVH, View view ) {
        this.target = myCouponVH;
        // couponLayout is fetched as a LinearLayout and the text fields as TextView; a missing id
        // or a view of another type throws IllegalStateException naming the quoted field, while
        // couponUsed is taken as a plain View.
        myCouponVH.couponLayout = Utils.findRequiredViewAsType( view, R.id.couponLayout, "field 'couponLayout'", LinearLayout.class );
        myCouponVH.couponUsed = Utils.findRequiredView( view, R.id.couponUsed, "field 'couponUsed'" );
        myCouponVH.couponMoneySign = Utils.findRequiredViewAsType( view, R.id.couponMoneySign, "field 'couponMoneySign'", TextView.class );
        myCouponVH.couponMoney = Utils.findRequiredViewAsType( view, R.id.couponMoney, "field 'couponMoney'", TextView.class );
        myCouponVH.couponMax = Utils.findRequiredViewAsType( view, R.id.couponMax, "field 'couponMax'", TextView.class );
        myCouponVH.couponName = Utils.findRequiredViewAsType( view, R.id.couponName, "field 'couponName'", TextView.class );
        myCouponVH.couponType = Utils.findRequiredViewAsType( view, R.id.couponType, "field 'couponType'", TextView.class );
        myCouponVH.couponTime = Utils.findRequiredViewAsType( view, R.id.couponTime, "field 'couponTime'", TextView.class );
        myCouponVH.couponArea = Utils.findRequiredViewAsType( view, R.id.couponArea, "field 'couponArea'", TextView.class );
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCouponAdapter_1.MyCouponVH myCouponVH = this.target;
        if ( myCouponVH == null ) {
            // Reaching here means unbind already ran, since target is cleared to null before the
            // fields; the exception stops a second clearing.
            throw new IllegalStateException( "Bindings already cleared." );
        }
        this.target = null;
        myCouponVH.couponLayout = null;
        myCouponVH.couponUsed = null;
        myCouponVH.couponMoneySign = null;
        myCouponVH.couponMoney = null;
        myCouponVH.couponMax = null;
        myCouponVH.couponName = null;
        myCouponVH.couponType = null;
        myCouponVH.couponTime = null;
        myCouponVH.couponArea = null;
    }
}
