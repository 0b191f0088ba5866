package com.zenvifen.ysy_member.adapter.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.zenvifen.ysy_member.callback.OnItemChildEventListener;

/**
 * Row holder for the list adapters (BaseListAdapter, BaseListAdapter2, BaseExpandableAdapter). The
 * constructor inflates getLayoutId(), tags the row view with the holder, binds the ButterKnife
 * fields and runs initView then bindListeners. The adapter hands each row over with bind(position,
 * data), which ends in bindData. Child views report taps with dispatchChildClick(view, event),
 * which reaches the adapter's OnItemChildEventListener with the row position and data.
 */
public abstract class BaseViewHolder2<T> {
    protected Context context;
    /**
     * itemContext and holderContext hold the same context as context.
     */
    protected Context itemContext;
    protected Context holderContext;
    /**
     * The inflated row view, which the adapters hand to the list; rootView is the same view.
     */
    public View itemView;
    protected View rootView;
    /**
     * Position of the row this holder shows, set by bind.
     */
    protected int position;
    private T data;
    private OnItemChildEventListener onItemChildEventListener;

    public BaseViewHolder2(Context context) {
        this.context = context;
        this.itemContext = context;
        this.holderContext = context;
        // getLayoutId and initView run before the subclass's field initializers. A field with an
        // initial value, even null, overwrites what initView put there.
        int layoutId = getLayoutId();
        // A holder without a layout (id 0) gets an empty view.
        itemView = layoutId != 0 ? LayoutInflater.from(context).inflate(layoutId, null) : new View(context);
        rootView = itemView;
        // The list adapters find the holder of a recycled row through this tag; a subclass that
        // sets another tag on itemView breaks reuse.
        itemView.setTag(this);
        // Bound before initView, so initView can use the ButterKnife fields.
        ButterKnife.bind(this, itemView);
        initView();
        bindListeners();
    }

    protected abstract int getLayoutId();

    protected abstract void bindData(T data);

    protected void initView() {
    }

    protected void bindListeners() {
    }

    /**
     * Shows data as the row at position.
     */
    public void bind(int position, T data) {
        // Position and data are stored first, so a tap reported from bindData carries this row.
        this.position = position;
        this.data = data;
        bindData(data);
    }

    public void setOnItemChildViewClickListener(OnItemChildEventListener listener) {
        this.onItemChildEventListener = listener;
    }

    public int getItemPosition() {
        return position;
    }

    public Resources getResources() {
        return context.getResources();
    }

    /**
     * Reports a tap on a child view as event, with this row's position and data.
     */
    protected void dispatchChildClick(View view, int event) {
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
     * This and the methods below all do the same as dispatchChildClick, with the row's own data.
     */
    protected void dispatchChildViewClick(View view, int event) {
        dispatchChildClick(view, event);
    }

    protected void dispatchChildEvent(View view, int event) {
        dispatchChildClick(view, event);
    }

    protected void onViewClick(View view, int event) {
        dispatchChildClick(view, event);
    }

    protected void onChildViewClick(View view, int event) {
        dispatchChildClick(view, event);
    }

    protected void performChildClick(View view, int event) {
        dispatchChildClick(view, event);
    }

    protected void callBack(View view, int event) {
        dispatchChildClick(view, event);
    }

    protected void notifyChildClick(View view, int event) {
        dispatchChildClick(view, event);
    }

    protected void notifyItemChildClick(View view, int event) {
        dispatchChildClick(view, event);
    }
}
