/*
 * Wires SearchActivity's views: the constructor finds the text field and two buttons in the given
 * root, fills the annotated fields, and routes both buttons' clicks to onClickHandler through
 * debounced listeners. unbind undoes all of this and then defers to the base binding.
 */
package com.zenvifen.ysy_member.business.search.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.activity.BaseActivity_ViewBinding;

public class SearchActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SearchActivity target;

    private View ibSearchView;
    private View ibBackView;

    @UiThread
    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        super(target, source);
        this.target = target;

        View view;
        target.mEvSearch = Utils.findRequiredViewAsType(source, R.id.ev_search, "field 'mEvSearch'", EditText.class);
        // One lookup serves both the mIbSearch field and its click listener, and the view is kept
        // so unbind can detach that listener.
        view = Utils.findRequiredView(source, R.id.ib_search, "field 'mIbSearch' and method 'onClickHandler'");
        target.mIbSearch = Utils.castView(view, R.id.ib_search, "field 'mIbSearch'", ImageButton.class);
        ibSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickHandler(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_back, "method 'onClickHandler'");
        ibBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickHandler(v);
            }
        });
    }

    @Override
    public void unbind() {
        SearchActivity target = this.target;
        // A second unbind throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEvSearch = null;
        target.mIbSearch = null;

        // The anonymous listeners capture the activity, so clearing them drops those references
        // along with the view fields.
        ibSearchView.setOnClickListener(null);
        ibSearchView = null;
        ibBackView.setOnClickListener(null);
        ibBackView = null;

        super.unbind();
    }
}
