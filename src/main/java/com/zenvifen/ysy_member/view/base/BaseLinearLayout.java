package com.zenvifen.ysy_member.view.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

/**
 * A view made from the layout getLayoutId(): the constructor inflates it into this layout, binds the ButterKnife fields and runs initView, setupListeners and initData.
 */
public abstract class BaseLinearLayout extends LinearLayout {
    protected Context context;
    protected Context mContext;

    public BaseLinearLayout(Context context) {
        super(context);
        init(context);
    }

    public BaseLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // context and mContext always hold the same Context.
        this.mContext = context;
        // The layout is inflated without attaching and then added, so the bindings find its views
        // under this layout.
        addView(LayoutInflater.from(context).inflate(getLayoutId(), this, false));
        ButterKnife.bind(this);
        // Runs during the constructor, before subclass fields are set, in the order initView,
        // setupListeners, initData.
        initView();
        setupListeners();
        initData();
    }

    protected abstract int getLayoutId();

    protected void initView() {
    }

    protected void setupListeners() {
    }

    protected void initData() {
    }
}
