/*
 * Adapts an ItemList to RecyclerView by making a new holderClass instance for each created row and
 * wrapping it in a RowHolder, whose view comes from that instance's createView. Full binds hand
 * the entry and its position to bindItem, while payload binds go only to bindPayload.
 */
package com.zenvifen.sdk.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView adapter over an {@link ItemList}; every row is an instance of one
 * {@link ItemViewHolder} class.
 */
public class ItemAdapter<T> extends RecyclerView.Adapter<ItemAdapter.RowHolder> {

    protected ItemList<T> dataSource = new ItemList<>();
    /**
     * Null until a subclass such as CommonAdapter sets it, and onCreateViewHolder needs it set.
     */
    protected Class<? extends ItemViewHolder<T>> holderClass;

    public ItemList<T> getDataSource() {
        return dataSource;
    }

    @Override
    public int getItemCount() {
        return dataSource.getCount();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewHolder<T> holder;
        try {
            // Needs an accessible no-argument constructor; a failure here is rethrown as an
            // unchecked exception.
            holder = holderClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return new RowHolder(holder, parent);
    }

    @Override
    public void onBindViewHolder(RowHolder rowHolder, int position) {
        rowHolder.holder.bindItem(dataSource.get(position), position);
    }

    @Override
    public void onBindViewHolder(RowHolder rowHolder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(rowHolder, position);
        } else {
            // The position is not passed on here, so getItemPosition keeps the value from the last
            // full bind.
            rowHolder.holder.bindPayload(new ItemPayload(payloads));
        }
    }

    public static class RowHolder extends RecyclerView.ViewHolder {
        final ItemViewHolder<?> holder;

        RowHolder(ItemViewHolder<?> holder, ViewGroup parent) {
            super(holder.createView(parent));
            this.holder = holder;
        }
    }
}
