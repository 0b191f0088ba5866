package com.zenvifen.ysy_member.view.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.zenvifen.ysy_member.callback.OnItemClickListener;

/**
 * A view made from the layout getLayoutId(): the constructor inflates it into this frame (as
 * rootView), binds the ButterKnife fields and runs initView then initListener. Taps on parts of
 * the view are passed on with notifyChildViewClick(view, code[, data]) to the listener set with
 * setOnChildViewClickListener.
 */
public abstract class BaseFrameLayout extends FrameLayout {
    protected Context context;
    protected View rootView;
    private OnItemClickListener onChildViewClickListener;

    public BaseFrameLayout(Context context) {
        super(context);
        init(context);
    }

    public BaseFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // attachToRoot is false, so rootView is the layout's own root. It is then added explicitly
        // as this frame's child.
        rootView = LayoutInflater.from(context).inflate(getLayoutId(), this, false);
        addView(rootView);
        // Binding must follow addView so that ButterKnife finds the inflated views under this
        // frame.
        ButterKnife.bind(this);
        // init runs from the constructor, before subclass field initialisers. So getLayoutId,
        // initView and initListener must not rely on subclass fields.
        initView();
        initListener();
    }

    protected abstract int getLayoutId();

    protected void initView() {
    }

    protected void initListener() {
    }

    public void setOnChildViewClickListener(OnItemClickListener listener) {
        this.onChildViewClickListener = listener;
    }

    /**
     * Tells the listener that view was tapped, as code, with data.
     */
    protected void notifyChildViewClick(View view, int code, Object data) {
        // With no listener set, the tap is dropped.
        if (onChildViewClickListener != null) {
            onChildViewClickListener.onItemClick(view, code, data);
        }
    }

    protected void notifyChildViewClick(View view, int code) {
        notifyChildViewClick(view, code, null);
    }

    /**
     * These one-line methods are other names for notifyChildViewClick; those without a data
     * argument send null.
     */
    protected void notifyClick(View view, int code) {
        notifyChildViewClick(view, code, null);
    }

    protected void notifyChildClick(View view, int code) {
        notifyChildViewClick(view, code, null);
    }

    protected void dispatchAction(View view, int code) {
        notifyChildViewClick(view, code, null);
    }

    protected void performChildViewClick(View view, int code) {
        notifyChildViewClick(view, code, null);
    }

    protected void performChildViewClick(View view, int code, Object data) {
        notifyChildViewClick(view, code, data);
    }

    protected void notifyChildClickWithData(View view, int code, Object data) {
        notifyChildViewClick(view, code, data);
    }
}
