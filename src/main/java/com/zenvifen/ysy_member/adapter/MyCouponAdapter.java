/*
 * Lists MyCouponEntity coupons with BaseListAdapter, giving every row a MyCouponVH that inflates
 * item_mycoupon. bindData writes the par value, threshold text, name, games and validity range
 * into the bound views, then picks the row background and the passed marker from the status code.
 */
package com.zenvifen.ysy_member.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.adapter.base.BaseListAdapter;
import com.zenvifen.ysy_member.adapter.viewholder.BaseViewHolder2;
import com.zenvifen.ysy_member.entity.MyCouponEntity;

public class MyCouponAdapter extends BaseListAdapter<MyCouponEntity> {
    @Override
    protected BaseViewHolder2<MyCouponEntity> createViewHolder( int viewType ) {
        return new MyCouponVH( context );
    }

    /**
     * Protected, and it passes null to the base constructor; the context handed to each holder is
     * the base class's context field.
     */
    protected MyCouponAdapter() {
        super( null );
    }

    class MyCouponVH extends BaseViewHolder2<MyCouponEntity> {

        @BindView(R.id.itemLayout)
        protected View itemLayout;
        @BindView(R.id.money)
        protected TextView money;
        @BindView(R.id.condit)
        protected TextView condit;
        @BindView(R.id.content)
        protected TextView content;
        @BindView(R.id.content1)
        protected TextView content1;
        @BindView(R.id.time)
        protected TextView time;
        @BindView(R.id.passedView)
        protected View passedView;

        public MyCouponVH( Context context ) {
            super( context );
        }

        @Override
        protected int getLayoutId() {
            return R.layout.item_mycoupon;
        }

        @Override
        protected void bindListeners() {
            super.bindListeners();
            itemView.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick( View v ) {
                }
            } );
        }

        @Override
        protected void bindData( MyCouponEntity entity ) {
            money.setText( entity.getParValue() );
            // getCondit should be a numeric string: null or empty shows the "usable on any amount"
            // text, other non-numeric text throws while binding.
            // Zero or negative shows the "usable on any amount" text; for example "50" gives
            // "满50元可用".
            String conditValue = entity.getCondit();
            // The null and trim-length checks come before parseFloat and && stops at the first
            // false, so null, empty and whitespace-only values never reach the parser.
            condit.setText( conditValue != null && conditValue.trim().length() > 0 && Float.parseFloat( conditValue ) > 0 ? "满" + conditValue + "元可用" : "全部金额可用" );
            content.setText( entity.getName() );
            content1.setText( entity.getGames() );
            // Start and end times are joined exactly as the entity holds them, with no formatting.
            time.setText( "有效时间：" + entity.getStartTime() + " - " + entity.getEndTime() );

            // A string switch throws NullPointerException on a null status. Status "1" sets the
            // unpassed background and hides the marker, "3" sets the passed background and shows
            // it; any other value sets neither, so a reused row keeps whatever the previous entry
            // left.
            switch ( entity.getStatus() ) {
                case "1":
                    itemLayout.setBackgroundResource( R.mipmap.bg_mycoupon_unpassed );
                    passedView.setVisibility( View.GONE );
                    break;
                case "3":
                    itemLayout.setBackgroundResource( R.mipmap.bg_mycoupon_passed );
                    passedView.setVisibility( View.VISIBLE );
                    break;
            }
        }
    }
}
