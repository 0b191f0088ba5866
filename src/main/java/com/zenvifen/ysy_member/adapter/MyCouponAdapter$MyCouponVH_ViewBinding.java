/*
 * Connects MyCouponAdapter.MyCouponVH to its row: the constructor fills seven holder fields by
 * looking up their resource ids in the given view, and unbind nulls them again and forgets the
 * holder.
 */
package com.zenvifen.ysy_member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;

public class MyCouponAdapter$MyCouponVH_ViewBinding implements Unbinder {
    private MyCouponAdapter.MyCouponVH target;

    @UiThread
    public MyCouponAdapter$MyCouponVH_ViewBinding( MyCouponAdapter.MyCouponVH myCouponVH, View view ) {
        this.target = myCouponVH;
        // Each lookup throws IllegalStateException naming the quoted field if the id is missing,
        // and the typed lookups also throw when the found view is not a TextView.
        myCouponVH.itemLayout = Utils.findRequiredView( view, R.id.itemLayout, "field 'itemLayout'" );
        myCouponVH.money = Utils.findRequiredViewAsType( view, R.id.money, "field 'money'", TextView.class );
        myCouponVH.condit = Utils.findRequiredViewAsType( view, R.id.condit, "field 'condit'", TextView.class );
        myCouponVH.content = Utils.findRequiredViewAsType( view, R.id.content, "field 'content'", TextView.class );
        myCouponVH.content1 = Utils.findRequiredViewAsType( view, R.id.content1, "field 'content1'", TextView.class );
        myCouponVH.time = Utils.findRequiredViewAsType( view, R.id.time, "field 'time'", TextView.class );
        myCouponVH.passedView = Utils.findRequiredView( view, R.id.passedView, "field 'passedView'" );
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCouponAdapter.MyCouponVH myCouponVH = this.target;
        // target is null only after an earlier unbind, so a second call throws; it is cleared
        // before the fields so this guard holds.
        if ( myCouponVH == null ) {
            throw new IllegalStateException( "Bindings already cleared." );
        }
        this.target = null;
        myCouponVH.itemLayout = null;
        myCouponVH.money = null;
        myCouponVH.condit = null;
        myCouponVH.content = null;
        myCouponVH.content1 = null;
        myCouponVH.time = null;
        myCouponVH.passedView = null;
    }
}
