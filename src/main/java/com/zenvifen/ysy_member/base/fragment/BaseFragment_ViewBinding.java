/*
 * Fills BaseFragment's container view from the inflated layout in the constructor and clears it
 * again in unbind. The binding holds the fragment only between those two calls.
 */
package com.zenvifen.ysy_member.base.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;

/**
 * Binds BaseFragment's title bar container when the layout has one. The fragments' own bindings
 * extend this one.
 */
public class BaseFragment_ViewBinding implements Unbinder {
    private BaseFragment target;

    @UiThread
    public BaseFragment_ViewBinding(BaseFragment target, View source) {
        this.target = target;

        // The lookup is optional, so a layout without that id leaves container null instead of
        // failing.
        target.container = Utils.findOptionalViewAsType(source, R.id.container, "field 'container'", View.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseFragment target = this.target;
        // A second unbind call throws here instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container = null;
    }
}
