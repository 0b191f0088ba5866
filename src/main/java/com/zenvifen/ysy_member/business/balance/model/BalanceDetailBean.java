/*
 * Base row for the balance history list, carrying only the view type the adapter uses to choose a
 * layout.
 */
package com.zenvifen.ysy_member.business.balance.model;

import com.zenvifen.sdk.adapterEx.MultiItemEntity;

/**
 * 余额明细
 */
public class BalanceDetailBean extends MultiItemEntity {
    public static final int VIEW_TYPE_SECTION = 1;
    public static final int VIEW_TYPE_DETAIL = 2;

    /**
     * Package-private, so rows are created through the section and detail subclasses in this
     * package.
     */
    BalanceDetailBean(int type) {
        super(type);
    }

}
