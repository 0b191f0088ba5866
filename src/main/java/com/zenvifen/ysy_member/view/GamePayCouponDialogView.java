/*
 * Shows a pickable list of coupons for a game payment, with a header row meaning "no coupon" and a
 * cancel button. It reports the choice to listeners on this view through notifyChildViewClick
 * codes: 98 with the picked CouponItemEntity, 97 when the header turns on, and 99 on cancel.
 * refreshCoupons fills the list and marks each coupon usable by comparing the price with its
 * threshold. A coupon tap keeps only that coupon selected and clears the header's flag; a header
 * tap that turns the header on clears every coupon.
 */
package com.zenvifen.ysy_member.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.adapter.base.BaseListAdapter;
import com.zenvifen.ysy_member.adapter.viewholder.BaseViewHolder2;
import com.zenvifen.ysy_member.callback.OnItemClickListener;
import com.zenvifen.ysy_member.callback.OnItemChildEventListener;
import com.zenvifen.ysy_member.entity.CouponEntity;
import com.zenvifen.ysy_member.entity.CouponItemEntity;
import com.zenvifen.ysy_member.view.base.BaseFrameLayout;

import java.util.List;

public class GamePayCouponDialogView extends BaseFrameLayout {
    @BindView(R.id.contentView)
    protected ListView contentView;
    /**
     * Created in initView; initListener and refreshCoupons dereference both adapter and header, so
     * they depend on initView having run first.
     */
    protected CouponAdapter adapter;
    protected CouponHeader header;

    public GamePayCouponDialogView(Context context) {
        super(context);
    }

    public GamePayCouponDialogView(Context context, AttributeSet attrs){
        super(context,attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ly_gamepay_coupon_dialog;
    }

    @Override
    protected void initView() {
        super.initView();
        // The header is added before setAdapter, the order ListView requires for header views on
        // older platform versions.
        contentView.addHeaderView(header = new CouponHeader(context));
        contentView.setAdapter(adapter = new CouponAdapter(context));
    }

    @Override
    protected void initListener() {
        super.initListener();

        adapter.setOnItemChildViewClickListener(new OnItemChildEventListener() {
            @Override
            public void onItemChildEvent(View v, int position, int childEvent, Object data) {
                // Takes the entity at the position the row reported, then walks the whole list so
                // only this coupon stays selected.
                CouponItemEntity couponItemEntity = adapter.getItem(position);
                for (int j = 0; j < adapter.getDataList().size(); j++) {
                    // Matching is by id, and the matching branch marks the clicked entry itself,
                    // so any other entry that shares its id is neither selected nor cleared.
                    if(couponItemEntity.getId().equals(adapter.getDataList().get(j).getId())){
                        couponItemEntity.setSelected(true);
                        // Only the header's flag changes here; its icon is redrawn later by
                        // refreshSelectIcon, which refreshCoupons calls.
                        header.setSelected2(false);
                    }else{
                        adapter.getDataList().get(j).setSelected(false);
                    }
                }
                notifyChildViewClick(v,98,couponItemEntity);
            }
        });
        header.setOnChildViewClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, Object data) {
                // data is the header's new selected flag, passed by CouponHeader's click listener.
                boolean selected = (boolean) data;
                if(selected){
                    for (int i = 0; i < adapter.getDataList().size(); i++) {
                        adapter.getDataList().get(i).setSelected(false);
                    }
                }
                // Rows are redrawn in both cases, but code 97 is sent only when the header turned
                // on; turning it off emits nothing.
                adapter.notifyDataSetChanged();
                if(selected){
                    notifyChildViewClick(v,97);
                }
            }
        });
    }


    /**
     * Header row standing for "no coupon"; selected starts false and decides which icon is drawn.
     */
    class CouponHeader extends BaseFrameLayout{
        @BindView(R.id.iv_coupon_header_sel)
        ImageView iv_coupon_header_sel;

        boolean selected;

        public CouponHeader(Context context) {
            super(context);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.ly_gamepay_coupon_header;
        }

        @Override
        protected void initView() {
            super.initView();
            iv_coupon_header_sel.setImageResource(selected?R.mipmap.ic_coupon_sel:R.mipmap.ic_coupon_unsel);
        }

        @Override
        protected void initListener() {
            super.initListener();
            iv_coupon_header_sel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is toggled before notifying so the listener receives the new state.
                    selected = !selected;

                    iv_coupon_header_sel.setImageResource(selected?R.mipmap.ic_coupon_sel:R.mipmap.ic_coupon_unsel);

                    // This 99 is heard by the dialog's header listener in initListener, not by
                    // outside listeners of the dialog.
                    notifyChildViewClick(v,99,selected);
                }
            });
        }

        public void refreshSelectIcon(){
            iv_coupon_header_sel.setImageResource(selected?R.mipmap.ic_coupon_sel:R.mipmap.ic_coupon_unsel);
        }

        /**
         * Stores the flag without touching the icon; refreshSelectIcon must run afterwards for the
         * change to show.
         */
        public void setSelected2(boolean selected){
            this.selected = selected;
        }
    }


    @OnClick(R.id.tv_cancel)
    protected void click(View v){
        switch(v.getId()){
            case R.id.tv_cancel:
                // Code 99 sent by the dialog itself means cancel.
                notifyChildViewClick(v,99);
                break;
        }
    }

    class CouponAdapter extends BaseListAdapter<CouponItemEntity>{
        public CouponAdapter(Context context) {
            super(context);
        }

        @Override
        protected BaseViewHolder2<CouponItemEntity> createViewHolder(int viewType) {
            return new CouponVH(context);
        }


        class CouponVH extends BaseViewHolder2<CouponItemEntity>{
            @BindView(R.id.tv_money)
            TextView tv_money;
            @BindView(R.id.tv_limit_money)
            TextView tv_limit_money;
            @BindView(R.id.tv_coupon_name)
            TextView tv_coupon_name;
            @BindView(R.id.tv_coupon_game)
            TextView tv_coupon_game;
            @BindView(R.id.tv_coupon_time)
            TextView tv_coupon_time;
            @BindView(R.id.iv_coupon_sel)
            ImageView iv_coupon_sel;
            @BindView(R.id.rootLayout)
            View rootLayout;
            @BindView(R.id.moneyLayout)
            View moneyLayout;

            public CouponVH(Context context) {
                super(context);
            }

            @Override
            protected int getLayoutId() {
                return R.layout.item_gamepay_coupon_dialog;
            }

            @Override
            protected void initView() {
                super.initView();
                rootLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The adapter listener in initListener reacts to this event without
                        // checking the code value.
                        notifyItemChildClick(v,99);
                    }
                });
            }

            @Override
            protected void bindData(CouponItemEntity couponItemEntity) {
                tv_money.setText(couponItemEntity.getParValue());//代金券金额
                tv_limit_money.setText("满" + couponItemEntity.getCondit() + "元可用");
                tv_coupon_name.setText(couponItemEntity.getName());
                tv_coupon_game.setText(couponItemEntity.getGames());//适用游戏
                tv_coupon_time.setText("有效时间：" + couponItemEntity.getStartTime() + " - " + couponItemEntity.getEndTime());
                // The selected icon appears only when the coupon is both usable and selected, so a
                // selected coupon made unusable by a price change shows as unselected.
                iv_coupon_sel.setImageResource(couponItemEntity.isEnable()&&couponItemEntity.isSelected()?R.mipmap.ic_coupon_sel:R.mipmap.ic_coupon_unsel);//选中状态
                // A disabled view does not fire its click listener, so unusable coupons cannot be
                // picked.
                rootLayout.setEnabled(couponItemEntity.isEnable());
                moneyLayout.setBackgroundColor(couponItemEntity.isEnable()? getResources().getColor(R.color.defaultRed) :getResources().getColor(R.color.color_999));
                tv_coupon_name.setTextColor(couponItemEntity.isEnable()? getResources().getColor(R.color.color_4a4a4a):getResources().getColor(R.color.color_999));
                tv_coupon_game.setTextColor(couponItemEntity.isEnable()? getResources().getColor(R.color.color_4a4a4a):getResources().getColor(R.color.color_999));
                tv_coupon_time.setTextColor(couponItemEntity.isEnable()? getResources().getColor(R.color.color_666):getResources().getColor(R.color.color_999));
            }
        }
    }


    /**
     * Marks each coupon usable when the price is at least its threshold, then replaces the
     * adapter's data and redraws. For example, buyPrice "30" enables coupons with condit "30" or
     * "20" and disables one with "50". buyPrice and every condit must parse as doubles, or
     * Double.parseDouble throws; an empty coupon list just leaves no rows.
     */
    public void refreshCoupons(CouponEntity couponEntity,String buyPrice){
        // Brings the header icon in line with a flag that setSelected2 may have changed since the
        // last redraw.
        header.refreshSelectIcon();
        List<CouponItemEntity> coupon = couponEntity.getCoupons();
        double price = Double.parseDouble(buyPrice);
        for (int i = 0; i < coupon.size(); i++) {
            double aDouble = Double.parseDouble(coupon.get(i).getCondit());
            coupon.get(i).setEnable(price>=aDouble);
        }
        adapter.setDataList(coupon);
        adapter.notifyDataSetChanged();
    }
}
