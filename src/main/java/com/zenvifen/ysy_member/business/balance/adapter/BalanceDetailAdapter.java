/*
 * Builds a multi-type list adapter for balance history rows: each bean's view type picks either
 * the month section layout or the single transaction layout, and the number passed with it is the
 * binding variable that layout fills.
 */
package com.zenvifen.ysy_member.business.balance.adapter;

import com.zenvifen.sdk.adapterEx.DbBaseMultiItemAdapter;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.business.balance.model.BalanceDetailBean;

import java.util.List;

/**
 * 余额明细适配器
 */

public class BalanceDetailAdapter extends DbBaseMultiItemAdapter<BalanceDetailBean> {

    public BalanceDetailAdapter(List<BalanceDetailBean> data) {
        super(data);
        // view type, layout, data binding variable id
        addItemType(BalanceDetailBean.VIEW_TYPE_SECTION, R.layout.item_balance_detail_section, 115);
        addItemType(BalanceDetailBean.VIEW_TYPE_DETAIL, R.layout.item_balance_detail_content, 21);
    }


}
