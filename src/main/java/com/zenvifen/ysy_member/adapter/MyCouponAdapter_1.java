/*
 * Renders MyCouponEntity coupons through BaseListAdapter using MyCouponVH rows built from
 * item_mycoupon_1. bindData works in layers: it sizes the amount text by its character count,
 * picks threshold or general styling from the condition value, sets the game scope, then lets a
 * status other than "1" overwrite the backgrounds and area colour set earlier. Row clicks go to
 * the base holder's callBack with code 99.
 */
package com.zenvifen.ysy_member.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.adapter.base.BaseListAdapter;
import com.zenvifen.ysy_member.adapter.viewholder.BaseViewHolder2;
import com.zenvifen.ysy_member.entity.MyCouponEntity;

public class MyCouponAdapter_1 extends BaseListAdapter<MyCouponEntity> {
    public MyCouponAdapter_1( Context context ) {
        super( context );
    }

    @Override
    protected BaseViewHolder2<MyCouponEntity> createViewHolder( int viewType ) {
        return new MyCouponVH( context );
    }

    class MyCouponVH extends BaseViewHolder2<MyCouponEntity> {

        @BindView(R.id.couponLayout)
        protected LinearLayout couponLayout;
        @BindView(R.id.couponUsed)
        protected View couponUsed;
        @BindView(R.id.couponMoneySign)
        protected TextView couponMoneySign;
        @BindView(R.id.couponMoney)
        protected TextView couponMoney;
        @BindView(R.id.couponMax)
        protected TextView couponMax;
        @BindView(R.id.couponName)
        protected TextView couponName;
        @BindView(R.id.couponType)
        protected TextView couponType;
        @BindView(R.id.couponTime)
        protected TextView couponTime;
        @BindView(R.id.couponArea)
        protected TextView couponArea;

        public MyCouponVH( Context context ) {
            super( context );
        }

        @Override
        protected int getLayoutId() {
            return R.layout.item_mycoupon_1;
        }

        @Override
        protected void bindListeners() {
            super.bindListeners();
            itemView.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick( View v ) {
                    // 99 is the same code MyCollectionAdapter passes on its row clicks.
                    callBack( v, 99 );
                }
            } );
        }

        @Override
        protected void bindData( MyCouponEntity entity ) {
            couponMoney.setText( entity.getParValue() );
            // The size depends on the character count of the par value text, not its numeric
            // value: "100" (3 chars) gets 40sp with a 20sp sign, "1000.5" (6 chars) gets 26sp and
            // 16sp. Length 0 and lengths above 7 fall to default, which matches the short-value
            // sizes; a null par value throws NullPointerException here.
            switch ( entity.getParValue().length() ) {
                case 1:
                case 2:
                case 3:
                    couponMoney.setTextSize( TypedValue.COMPLEX_UNIT_SP, 40 );
                    couponMoneySign.setTextSize( TypedValue.COMPLEX_UNIT_SP, 20 );
                    break;
                case 4:
                    couponMoney.setTextSize( TypedValue.COMPLEX_UNIT_SP, 36 );
                    couponMoneySign.setTextSize( TypedValue.COMPLEX_UNIT_SP, 19 );
                    break;
                case 5:
                    couponMoney.setTextSize( TypedValue.COMPLEX_UNIT_SP, 30 );
                    couponMoneySign.setTextSize( TypedValue.COMPLEX_UNIT_SP, 18 );
                    break;
                case 6:
                    couponMoney.setTextSize( TypedValue.COMPLEX_UNIT_SP, 26 );
                    couponMoneySign.setTextSize( TypedValue.COMPLEX_UNIT_SP, 16 );
                    break;
                case 7:
                    couponMoney.setTextSize( TypedValue.COMPLEX_UNIT_SP, 24 );
                    couponMoneySign.setTextSize( TypedValue.COMPLEX_UNIT_SP, 14 );
                    break;
                default:
                    couponMoney.setTextSize( TypedValue.COMPLEX_UNIT_SP, 40 );
                    couponMoneySign.setTextSize( TypedValue.COMPLEX_UNIT_SP, 20 );
                    break;
            }
            // getCondit must hold a number: parseFloat throws NullPointerException on null and
            // NumberFormatException on empty or non-numeric text. A value above zero, for example
            // "50", gives a threshold coupon with couponMax showing "满50使用"; zero or below gives a
            // general coupon and hides couponMax.
            if ( Float.parseFloat( entity.getCondit() ) > 0 ) {
                couponLayout.setBackgroundResource( R.drawable.bg_change_coupon );
                couponMax.setText( "满" + entity.getCondit() + "使用" );
                couponMax.setVisibility( View.VISIBLE );
                couponType.setText( "满减券" );
                couponType.setBackgroundResource( R.drawable.bg_change_coupon_r );
            } else {
                couponLayout.setBackgroundResource( R.drawable.bg_change_coupon_normal );
                couponMax.setVisibility( View.GONE );
                couponType.setText( "通用券" );
                couponType.setBackgroundResource( R.drawable.bg_change_coupon_normal_r );
            }
            couponName.setText( context.getString( R.string.space ) + entity.getName() );
            couponTime.setText( "有效期：" + entity.getStartTime() + " - " + entity.getEndTime() );
            couponArea.setText( TextUtils.isEmpty( entity.getGameId() ) ? "适用于所有游戏" : entity.getGameName() );
            // A null or empty game id means the coupon applies to all games and gets the grey
            // colour; otherwise the game name is shown in the defaultRed colour.
            if ( TextUtils.isEmpty( entity.getGameId() ) ) {
                couponArea.setText( "适用于所有游戏" );
                couponArea.setTextColor( context.getResources().getColor( R.color.color_9b9b9b ) );
            } else {
                couponArea.setText( entity.getGameName() );
                couponArea.setTextColor( context.getResources().getColor( R.color.defaultRed ) );
            }
            // This runs after the condition and game branches so that any status other than "1"
            // replaces their backgrounds and the area colour with the "no" variants, whichever
            // kind of coupon it is; a null status also takes this path because equals is called on
            // the literal.
            if ( !"1".equals( entity.getStatus() ) ) {
                couponLayout.setBackgroundResource( R.drawable.bg_change_coupon_no );
                couponType.setBackgroundResource( R.drawable.bg_change_coupon_no_r );
                couponArea.setTextColor( context.getResources().getColor( R.color.color_9b9b9b ) );
            }
            // The used marker appears only for status "2" and is hidden otherwise, which also
            // resets reused rows.
            couponUsed.setVisibility( "2".equals( entity.getStatus() ) ? View.VISIBLE : View.GONE );
        }
    }
}
