/*
 * Looks up tv_hot in the row, stores it in mTvHot and sends its clicks to onClickHandle. unbind
 * nulls the field and removes the listener, and a repeated unbind throws.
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

public class SearchTempHotHolder_ViewBinding implements Unbinder {
    private SearchTempHotHolder target;
    /**
     * This is the same view as mTvHot, kept so unbind can remove the listener that captures the
     * holder.
     */
    private View clickedView;

    @UiThread
    public SearchTempHotHolder_ViewBinding(final SearchTempHotHolder target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.tv_hot, "field 'mTvHot' and method 'onClickHandle'");
        target.mTvHot = Utils.castView(view, R.id.tv_hot, "field 'mTvHot'", TextView.class);
        clickedView = view;
        // DebouncingOnClickListener drops clicks that come in quick succession before it calls
        // doClick.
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
        SearchTempHotHolder target = this.target;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvHot = null;

        clickedView.setOnClickListener(null);
        clickedView = null;
    }
}
