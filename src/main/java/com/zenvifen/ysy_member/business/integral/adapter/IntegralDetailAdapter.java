/*
 * Binds a list of integral-detail entities to the item_integral_details row layout through the
 * shared data-binding base adapter.
 */
package com.zenvifen.ysy_member.business.integral.adapter;

import android.support.annotation.Nullable;

import com.zenvifen.sdk.adapterEx.DbBaseAdapter;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.business.integral.model.DetailItemEntity;

import java.util.List;

public class IntegralDetailAdapter extends DbBaseAdapter<DetailItemEntity> {

    /**
     * The annotation allows a null list here.
     */
    public IntegralDetailAdapter(@Nullable List<DetailItemEntity> data) {
        // 26 is the binding variable id of the item layout
        super(R.layout.item_integral_details, data, 26);
    }
}
