/*
 * Puts the history row's TextView into the holder and sends its clicks, through a debouncing
 * listener, to the holder's onClickHandle. unbind reverses both steps and can run only once.
 */
package com.zenvifen.ysy_member.business.search.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;

public class SearchTempHistoryHolder_ViewBinding implements Unbinder {
    private SearchTempHistoryHolder target;
    /**
     * Held for unbind, which must drop the listener because its anonymous class captures the
     * holder.
     */
    private View clickedView;

    @UiThread
    public SearchTempHistoryHolder_ViewBinding(final SearchTempHistoryHolder target, View source) {
        this.target = target;

        // This throws if the layout lacks tv_history, and castView then throws if that view is not
        // a TextView.
        View view = Utils.findRequiredView(source, R.id.tv_history, "field 'mTvHistory' and method 'onClickHandle'");
        target.mTvHistory = Utils.castView(view, R.id.tv_history, "field 'mTvHistory'", TextView.class);
        clickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickHandle(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchTempHistoryHolder target = this.target;

        // A second unbind finds target already null and fails here with IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvHistory = null;

        clickedView.setOnClickListener(null);
        clickedView = null;
    }
}
