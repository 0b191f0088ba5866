package com.zenvifen.sdk.adapterEx;

import android.util.SparseIntArray;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Multi-layout list adapter whose rows are data-binding layouts; each view type has its layout and
 * the BR id of the variable that takes the item.
 */
public class DbBaseMultiItemAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, DbViewHolder> {

    private final SparseIntArray variableIds = new SparseIntArray();

    public DbBaseMultiItemAdapter(List<T> data) {
        super(data);
    }

    /**
     * Registers the layout with the base adapter and the variable id under the same type.
     */
    protected void addItemType(int type, int layoutResId, int variableId) {
        addItemType(type, layoutResId);
        variableIds.put(type, variableId);
    }

    @Override
    protected void convert(DbViewHolder helper, T item) {
        // A type registered without a variable id here gets 0, SparseIntArray's default.
        helper.bind(variableIds.get(helper.getItemViewType()), item);
    }

    @Override
    protected DbViewHolder createBaseViewHolder(View view) {
        return new DbViewHolder(view);
    }
}
