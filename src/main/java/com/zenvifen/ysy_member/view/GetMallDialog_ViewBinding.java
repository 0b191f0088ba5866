/*
 * Connects a GetMallDialog to its inflated layout. The constructor puts the three text views into
 * the dialog's fields and forwards clicks on the cancel and rightNow views to the dialog's click
 * method. It keeps those two views so unbind can detach their listeners and then drop every
 * reference.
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

public class GetMallDialog_ViewBinding implements Unbinder {
    private GetMallDialog target;

    private View cancelView;
    private View rightNowView;

    @UiThread
    public GetMallDialog_ViewBinding(GetMallDialog target, View source) {
        this.target = target;

        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        target.scoreNeed = Utils.findRequiredViewAsType(source, R.id.scoreNeed, "field 'scoreNeed'", TextView.class);
        target.scoreMy = Utils.findRequiredViewAsType(source, R.id.scoreMy, "field 'scoreMy'", TextView.class);

        // findRequiredView throws if source has no view with this id. The description string names
        // the bound method in that error.
        View cancel = Utils.findRequiredView(source, R.id.cancel, "method 'click'");
        cancelView = cancel;
        // ButterKnife's DebouncingOnClickListener suppresses clicks that arrive in quick
        // succession, so a fast double tap does not call click twice.
        cancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.click(v);
            }
        });

        View rightNow = Utils.findRequiredView(source, R.id.rightNow, "method 'click'");
        rightNowView = rightNow;
        rightNow.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GetMallDialog target = this.target;
        // unbind can run only once, because a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.content = null;
        target.scoreNeed = null;
        target.scoreMy = null;

        // Listeners are removed before the view references are dropped, so the inflated views no
        // longer hold the anonymous listeners that point back at the dialog.
        cancelView.setOnClickListener(null);
        cancelView = null;
        rightNowView.setOnClickListener(null);
        rightNowView = null;
    }
}
