package com.zenvifen.sdk.adapterEx;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * Single-layout list adapter whose rows are data-binding layouts; each item is set as the
 * layout's variable with the given BR id.
 */
public class DbBaseAdapter<T> extends BaseQuickAdapter<T, DbViewHolder> {

    /**
     * BR id of the layout variable that receives each item.
     */
    private final int variableId;

    public DbBaseAdapter(int layoutResId, List<T> data, int variableId) {
        super(layoutResId, data);
        this.variableId = variableId;
    }

    @Override
    protected void convert(DbViewHolder helper, T item) {
        helper.bind(variableId, item);
    }

    @Override
    protected DbViewHolder createBaseViewHolder(View view) {
        return new DbViewHolder(view);
    }
}
