/*
 * Wires the yes and no views of a WifiTipDialogView to its click method, then undoes that wiring
 * on unbind. The constructor looks up both views by id in the source view and fails if either is
 * missing. It installs debouncing listeners that pass the clicked view to target.click, so one
 * method tells the two buttons apart by the view it receives.
 */
package com.zenvifen.ysy_member.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;

public class WifiTipDialogView_ViewBinding implements Unbinder {
    private WifiTipDialogView target;

    private View yesView;
    private View noView;

    @UiThread
    public WifiTipDialogView_ViewBinding(final WifiTipDialogView target, View source) {
        this.target = target;

        yesView = Utils.findRequiredView(source, R.id.yes, "method 'click'");
        yesView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        noView = Utils.findRequiredView(source, R.id.no, "method 'click'");
        noView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WifiTipDialogView target = this.target;
        // Unbind may run only once: the first call clears target, so a second call ends here with
        // an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Detaching the listeners drops the anonymous classes, which hold a reference to the
        // dialog view, so the views no longer keep it reachable.
        yesView.setOnClickListener(null);
        yesView = null;
        noView.setOnClickListener(null);
        noView = null;
    }
}
