/*
 * Binds the search fragment's views on top of the base fragment binding. The constructor finds two
 * RecyclerViews and the clear-history TextView in the source view, then sends that TextView's
 * clicks to onClickHandle. unbind undoes all of this and may run only once; a second call throws.
 */
package com.zenvifen.ysy_member.business.search.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.fragment.BaseFragment_ViewBinding;

public class SearchTempFragment_ViewBinding extends BaseFragment_ViewBinding {
    private SearchTempFragment target;
    /**
     * Kept only so unbind can remove the click listener, whose anonymous class holds the fragment.
     */
    private View clickedView;

    @UiThread
    public SearchTempFragment_ViewBinding(final SearchTempFragment target, View source) {
        super(target, source);

        this.target = target;

        target.mRecyclerHot = Utils.findRequiredViewAsType(source, R.id.recycler_hot, "field 'mRecyclerHot'", RecyclerView.class);
        // One lookup serves both the field and the click handler. If the id is missing, it throws
        // with this description in the message.
        View view = Utils.findRequiredView(source, R.id.tv_clear_history, "field 'mTvClearHistory' and method 'onClickHandle'");
        target.mTvClearHistory = Utils.castView(view, R.id.tv_clear_history, "field 'mTvClearHistory'", TextView.class);
        clickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickHandle(v);
            }
        });

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SearchTempFragment target = this.target;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerHot = null;
        target.mTvClearHistory = null;
        target.mRecyclerView = null;

        clickedView.setOnClickListener(null);
        clickedView = null;

        // This class clears its own fields and listener before the base binding releases its part.
        super.unbind();
    }
}
