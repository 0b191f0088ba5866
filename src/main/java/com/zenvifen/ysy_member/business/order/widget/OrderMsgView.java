/*
 * Inflates the order message item layout and holds references to its eight views (title, time,
 * icon, and the account, recharge, payment, order and detail texts), which the binding class in
 * this package fills in. Inflation and the initView/initData sequence come from the base class.
 * Here both hooks only defer to it, so this class writes nothing into the views itself.
 */
package com.zenvifen.ysy_member.business.order.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.business.order.model.OrderItemBean;
import com.zenvifen.ysy_member.view.base.BaseDataLinearLayout;

/**
 * 订单消息视图
 */
public class OrderMsgView extends BaseDataLinearLayout<OrderItemBean> {

    /**
     * These fields stay package-private so the binding class in the same package can assign them
     * directly. Making them private would break that assignment.
     */
    @BindView(R.id.tv_title)
    /*package*/ TextView mTvTitle;

    @BindView(R.id.tv_time)
    /*package*/ TextView mTvTime;

    @BindView(R.id.img_icon)
    /*package*/ ImageView mImgIcon;

    @BindView(R.id.tv_account_info)
    /*package*/ TextView mTvAcountInfo;

    @BindView(R.id.tv_recharge_info)
    /*package*/ TextView mTvRechargeInfo;

    @BindView(R.id.tv_pay_info)
    /*package*/ TextView mTvPayInfo;

    @BindView(R.id.tv_order_info)
    /*package*/ TextView mTvOrderInfo;

    @BindView(R.id.tv_detail)
    /*package*/ TextView mTvDetail;

    public OrderMsgView(Context context) {
        super(context);
    }

    public OrderMsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The base class inflates this layout, so every id bound below must exist in it.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.widget_order_msg_item;
    }


    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initData() {
        super.initData();

    }
}
