/*
 * Connects a GiftGetSucDIalogView to its layout. It assigns the code text view and sends clicks on
 * the look and copy views to the view's click method through debouncing listeners. Both clickable
 * views are kept so unbind can remove their listeners and then clear every reference.
 */
package com.zenvifen.ysy_member.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;

public class GiftGetSucDIalogView_ViewBinding implements Unbinder {
    private GiftGetSucDIalogView target;

    private View lookView;
    private View copyView;

    @UiThread
    public GiftGetSucDIalogView_ViewBinding(GiftGetSucDIalogView target, View source) {
        this.target = target;

        target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);

        // Both ids must exist in source. If either is missing, findRequiredView throws while this
        // constructor runs.
        View look = Utils.findRequiredView(source, R.id.look, "method 'click'");
        lookView = look;
        look.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.click(v);
            }
        });

        View copy = Utils.findRequiredView(source, R.id.copy, "method 'click'");
        copyView = copy;
        copy.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GiftGetSucDIalogView target = this.target;
        // This guards against a second unbind, which would find target already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.code = null;

        lookView.setOnClickListener(null);
        lookView = null;
        copyView.setOnClickListener(null);
        copyView = null;
    }
}
