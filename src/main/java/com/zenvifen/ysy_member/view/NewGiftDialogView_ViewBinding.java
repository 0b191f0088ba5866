/*
 * Wires a NewGiftDialogView to its layout. The constructor sets the content text field and
 * attaches click listeners on the close and look views, and both listeners call the panel's click
 * method. It keeps references to both clickable views so that unbind can remove their listeners
 * and drop every reference, and unbind works only once.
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

public class NewGiftDialogView_ViewBinding implements Unbinder {
    private NewGiftDialogView target;

    /**
     * Held only so that unbind can detach the listener later.
     */
    private View closeView;
    private View lookView;

    @UiThread
    public NewGiftDialogView_ViewBinding(final NewGiftDialogView target, View source) {
        this.target = target;

        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.close, "method 'click'");
        closeView = view;
        // The debouncing listener suppresses rapid repeat clicks, so a double tap is not reported
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.look, "method 'click'");
        lookView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        NewGiftDialogView target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.content = null;

        // Removing the listeners stops a late click from calling click on a released panel.
        closeView.setOnClickListener(null);
        closeView = null;
        lookView.setOnClickListener(null);
        lookView = null;
    }
}
