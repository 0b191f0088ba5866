/*
 * ButterKnife binding for CollectionViewHolder. It looks up each annotated view in the row,
 * assigns it to the holder's fields and wires the root click to onViewClicked. unbind reverses all
 * of this once.
 */
package com.zenvifen.ysy_member.business.my.collection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;

public class CollectionViewHolder_ViewBinding implements Unbinder {
    private CollectionViewHolder target;

    /**
     * Kept so unbind can detach the click listener from the same view.
     */
    private View rootLayoutView;

    @UiThread
    public CollectionViewHolder_ViewBinding(final CollectionViewHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout; the quoted description
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.rootLayout, "field 'rootLayout' and method 'onViewClicked'");
        target.rootLayout = view;
        rootLayoutView = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks before passing them to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
        target.tvViewCount = Utils.findRequiredViewAsType(source, R.id.tv_view_count, "field 'tvViewCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectionViewHolder target = this.target;
        // A second unbind throws instead of silently clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootLayout = null;
        target.ivImage = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.tvAuthor = null;
        target.tvViewCount = null;

        // Detaching the listener stops the root view from keeping the holder reachable after
        // unbind.
        rootLayoutView.setOnClickListener(null);
        rootLayoutView = null;
    }
}
