package com.zenvifen.ysy_member.view.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

/**
 * A view made from the layout getLayoutId(): the constructor inflates it into this layout (as
 * rootView), binds the ButterKnife fields and runs initViews.
 */
public abstract class BaseRelativeLayout extends RelativeLayout {
    protected View rootView;

    public BaseRelativeLayout(Context context) {
        super(context);
        init(context);
    }

    public BaseRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Called from the constructor, so getLayoutId and initViews run before subclass field
        // initialisers and must not depend on them.
        rootView = LayoutInflater.from(context).inflate(getLayoutId(), this, false);
        addView(rootView);
        // Binding follows addView so that the inflated views can be found.
        ButterKnife.bind(this);
        initViews();
    }

    protected abstract int getLayoutId();

    protected void initViews() {
    }
}
