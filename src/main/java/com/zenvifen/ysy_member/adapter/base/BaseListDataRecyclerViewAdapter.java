package com.zenvifen.ysy_member.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.zenvifen.ysy_member.adapter.viewholder.BaseRecyclerViewHolder;
import com.zenvifen.ysy_member.callback.OnItemChildEventListener;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of T whose rows are BaseRecyclerViewHolders made by
 * createViewHolder; parent holds the RecyclerView while a holder is being made. Child taps in a row
 * reach the listener set with setOnItemChildViewClickListener.
 */
public abstract class BaseListDataRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewHolder<T>>
        implements DataAdapter<T> {
    /**
     * The view type of every row unless a subclass decides otherwise; kept apart from the small
     * numbers subclasses use for their own types.
     */
    private static final int DEFAULT_VIEW_TYPE = 1000;

    protected Context context;
    protected ViewGroup parent;
    private List<T> items = new ArrayList<>();
    private OnItemChildEventListener onItemChildEventListener;

    public BaseListDataRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    /**
     * Makes the holder for a new row of the given view type.
     */
    protected abstract BaseRecyclerViewHolder<T> createViewHolder(int viewType);

    @Override
    public BaseRecyclerViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stored before createViewHolder so a subclass can pass the list to its holder. It keeps
        // the last list a holder was made for.
        this.parent = parent;
        return createViewHolder(viewType);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder<T> holder, int position) {
        // Set on every bind, so a recycled holder reports to the current listener.
        holder.setOnItemChildViewClickListener(onItemChildEventListener);
        holder.bind(position, getItem(position));
    }

    @Override
    public int getItemViewType(int position) {
        // Every row shares one type, so any holder can be recycled for any row unless a subclass
        // overrides this.
        return DEFAULT_VIEW_TYPE;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The item at position, or null when there is none.
     */
    public T getItem(int position) {
        // A position out of range, such as -1 or getItemCount(), gives null instead of throwing.
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    public T getDataItem(int position) {
        return getItem(position);
    }

    @Override
    public void setData(List<T> data) {
        // A new list is swapped in, so a list got earlier from getData no longer tracks the rows.
        items = new ArrayList<>();
        addData(data);
    }

    @Override
    public void addData(List<T> data) {
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public List<T> getData() {
        return items;
    }

    public void setOnItemChildViewClickListener(OnItemChildEventListener listener) {
        this.onItemChildEventListener = listener;
        // Rebinds the rows so the visible holders pick up the new listener.
        notifyDataSetChanged();
    }
}
