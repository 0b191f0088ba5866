/*
 * Binds the coupon dialog's list view to contentView and routes debounced taps on the cancel text
 * to the dialog's click method. unbind clears the field and detaches the listener, and may run
 * only once.
 */
package com.zenvifen.ysy_member.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;

public class GamePayCouponDialogView_ViewBinding implements Unbinder {
    private GamePayCouponDialogView target;

    /**
     * The cancel view has no field on the target, so this is the only reference unbind can use to
     * detach its listener.
     */
    private View cancelView;

    @UiThread
    public GamePayCouponDialogView_ViewBinding(final GamePayCouponDialogView target, View source) {
        this.target = target;

        View view;
        target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", ListView.class);
        // A missing tv_cancel id throws here, with a message naming the click method.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'click'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GamePayCouponDialogView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentView = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
