/*
 * Binds each OrderItemBean in the list to one item_order_center row through the DbBaseAdapter base
 * class, which receives the layout, the list and the binding variable id.
 */
package com.zenvifen.ysy_member.business.order.adapter;

import android.support.annotation.Nullable;

import com.zenvifen.sdk.adapterEx.DbBaseAdapter;
import com.zenvifen.ysy_member.BR;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.business.order.model.OrderItemBean;

import java.util.List;

public class OrderCenterAdapter extends DbBaseAdapter<OrderItemBean> {
    public OrderCenterAdapter(@Nullable List<OrderItemBean> data) {
        // BR.order is the data binding variable id of the item
        super(R.layout.item_order_center, data, BR.order);
    }
}
