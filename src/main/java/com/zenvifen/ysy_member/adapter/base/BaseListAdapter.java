package com.zenvifen.ysy_member.adapter.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zenvifen.ysy_member.adapter.viewholder.BaseViewHolder2;
import com.zenvifen.ysy_member.callback.OnItemChildEventListener;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter over a list of T whose rows are BaseViewHolder2s made by createViewHolder. A
 * row view is reused with the holder it is tagged with; child taps in a row reach the listener set
 * with setOnItemChildViewClickListener.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter implements DataAdapter<T> {
    protected Context context;
    /**
     * The same context as context.
     */
    protected Context adapterContext;
    protected List<T> items = new ArrayList<>();
    private OnItemChildEventListener onItemChildEventListener;

    public BaseListAdapter(Context context) {
        this.context = context;
        this.adapterContext = context;
    }

    /**
     * Makes the holder for a new row of the given view type.
     */
    protected abstract BaseViewHolder2<T> createViewHolder(int viewType);

    /**
     * Makes the holder for a new row at position.
     */
    protected BaseViewHolder2<T> newViewHolder(int position) {
        return createViewHolder(getItemViewType(position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseViewHolder2<T> holder;
        if (convertView == null) {
            holder = newViewHolder(position);
            convertView = holder.itemView;
        } else {
            // A recycled row's holder comes from the view's tag, which BaseViewHolder2 sets in its
            // constructor.
            holder = (BaseViewHolder2<T>) convertView.getTag();
        }
        // The listener is set again on every bind, so a recycled holder reports to the current
        // one.
        holder.setOnItemChildViewClickListener(onItemChildEventListener);
        holder.bind(position, getItem(position));
        return convertView;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        // Throws for a position outside the list, unlike the RecyclerView adapter's getItem.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void setData(List<T> data) {
        // A new list is swapped in rather than clearing the old one, so a list got earlier from
        // getData no longer tracks the rows.
        items = new ArrayList<>();
        addData(data);
    }

    @Override
    public void addData(List<T> data) {
        if (data != null) {
            // The elements are copied in, so later changes to data do not show.
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public List<T> getData() {
        return items;
    }

    public List<T> getDataList() {
        return items;
    }

    public void setList(List<T> data) {
        setData(data);
    }

    public void setDataList(List<T> data) {
        setData(data);
    }

    public void setOnItemChildViewClickListener(OnItemChildEventListener listener) {
        this.onItemChildEventListener = listener;
        // Redraws so the visible rows are bound again and pick up the new listener.
        notifyDataSetChanged();
    }
}
