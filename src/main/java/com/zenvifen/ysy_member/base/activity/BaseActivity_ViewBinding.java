/*
 * Fills the title bar fields of a BaseActivity from the inflated view tree when constructed, and
 * clears them again in unbind, which BaseActivity calls from onDestroy. A view the layout lacks
 * leaves its field null, so BaseActivity's title and menu methods fall back or return early
 * instead of failing.
 */
package com.zenvifen.ysy_member.base.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;

/**
 * Binds BaseActivity's title bar views, each only when the layout has it, and routes the back
 * button to goBack. The screens' own bindings extend this one.
 */
public class BaseActivity_ViewBinding implements Unbinder {
    private BaseActivity target;

    /**
     * Kept so unbind can remove the click listener; it stays null when the layout has no back
     * button.
     */
    private View backView;

    @UiThread
    public BaseActivity_ViewBinding(final BaseActivity target, View source) {
        this.target = target;

        target.titleText = Utils.findOptionalViewAsType(source, R.id.tv_title_bar_title, "field 'titleText'", TextView.class);
        target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.container = Utils.findOptionalViewAsType(source, R.id.container, "field 'container'", View.class);
        View view = source.findViewById(R.id.iv_title_bar_back);
        if (view != null) {
            backView = view;
            // The debouncing listener drops clicks that come too soon after one it handled, so a
            // double tap does not call goBack twice.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.goBack();
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseActivity target = this.target;
        // target is cleared on the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleText = null;
        target.toolbar = null;
        target.container = null;

        if (backView != null) {
            backView.setOnClickListener(null);
            backView = null;
        }
    }
}
