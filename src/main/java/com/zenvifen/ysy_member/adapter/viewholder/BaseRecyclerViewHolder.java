package com.zenvifen.ysy_member.adapter.viewholder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.zenvifen.ysy_member.callback.OnItemChildEventListener;

/**
 * Row holder for BaseListDataRecyclerViewAdapter. Built from a context (and optionally the list
 * it goes in) it inflates getLayoutId() into the item view; built from a view it uses that view
 * as is. Then it binds the ButterKnife fields and runs initView and initListeners. The adapter
 * hands each row over with bind(position, data), which ends in bind(data). Child views report taps
 * with onItemChildClick(view, event), which reaches the adapter's OnItemChildEventListener with
 * the row position and data.
 */
public abstract class BaseRecyclerViewHolder<T> extends RecyclerView.ViewHolder {
    /**
     * Position of the row this holder shows, set by bind.
     */
    protected int position;
    private T data;
    private OnItemChildEventListener onItemChildEventListener;

    public BaseRecyclerViewHolder(Context context) {
        // No list is given, so the layout is inflated against the frame alone.
        this(context, null);
    }

    /**
     * The item view is a frame holding the inflated layout (a frame, because the layout id can
     * only be read once the holder exists); it takes the layout's own size in whichever list,
     * parent, it goes.
     */
    public BaseRecyclerViewHolder(Context context, ViewGroup parent) {
        // getLayoutId, initView and initListeners run here, before the subclass's field
        // initializers. A subclass field given an initial value is reset after initView sets it.
        super(new FrameLayout(context));
        // Inflating against the frame, without attaching, keeps the layout's own layout_width and
        // layout_height in its params; with no root they would be null.
        View content = LayoutInflater.from(context).inflate(getLayoutId(), (ViewGroup) itemView, false);
        ViewGroup.LayoutParams params = content.getLayoutParams();
        ((ViewGroup) itemView).addView(content);
        // The frame copies the layout's size. A match_parent by wrap_content layout gives a frame
        // of the same size.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(params.width, params.height));
        init();
    }

    public BaseRecyclerViewHolder(View itemView) {
        super(itemView);
        init();
    }

    private void init() {
        // Bound before initView, so initView can use the ButterKnife fields.
        ButterKnife.bind(this, itemView);
        initView();
        initListeners();
    }

    protected abstract int getLayoutId();

    protected abstract void bind(T data);

    protected void initView() {
    }

    protected void initListeners() {
    }

    /**
     * Shows data as the row at position.
     */
    public void bind(int position, T data) {
        // Position and data are stored first, so a tap reported from bind(data) carries this row.
        this.position = position;
        this.data = data;
        bind(data);
    }

    public void setOnItemChildViewClickListener(OnItemChildEventListener listener) {
        this.onItemChildEventListener = listener;
    }

    /**
     * Reports a tap on a child view as event, with this row's position and data.
     */
    protected void onItemChildClick(View view, int event) {
        dispatchChildViewClick(view, event, data);
    }

    /**
     * Reports a tap on a child view as event, with this row's position and the given data.
     */
    protected void dispatchChildViewClick(View view, int event, Object data) {
        // With no listener set, the tap is dropped.
        if (onItemChildEventListener != null) {
            onItemChildEventListener.onItemChildEvent(view, position, event, data);
        }
    }

    /**
     * callBack, dispatchChildClick, notifyChildClick and onViewClick all do the same as
     * onItemChildClick.
     */
    protected void callBack(View view, int event) {
        onItemChildClick(view, event);
    }

    protected void dispatchChildClick(View view, int event) {
        onItemChildClick(view, event);
    }

    protected void notifyChildClick(View view, int event) {
        onItemChildClick(view, event);
    }

    protected void onViewClick(View view, int event) {
        onItemChildClick(view, event);
    }
}
