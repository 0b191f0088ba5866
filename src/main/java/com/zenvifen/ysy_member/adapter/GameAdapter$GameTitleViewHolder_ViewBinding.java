/*
 * Binds the title and right-hand title text views of the game list's header row onto its holder,
 * and nulls both fields on unbind. A missing id makes the lookup fail with an exception.
 */
package com.zenvifen.ysy_member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;

/**
 * Provides unbinding capabilities for {@link GameAdapter.GameTitleViewHolder}.
 */
public class GameAdapter$GameTitleViewHolder_ViewBinding implements Unbinder {
    private GameAdapter.GameTitleViewHolder target;

    @UiThread
    public GameAdapter$GameTitleViewHolder_ViewBinding(GameAdapter.GameTitleViewHolder target, View source) {
        this.target = target;

        // Each lookup also checks the view's type, so a view at either id that is not a TextView
        // fails too.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.rightTitle = Utils.findRequiredViewAsType(source, R.id.rightTitle, "field 'rightTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GameAdapter.GameTitleViewHolder target = this.target;
        // Unbinding twice throws, because the first call clears target.
        if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
        this.target = null;

        target.title = null;
        target.rightTitle = null;
    }
}
