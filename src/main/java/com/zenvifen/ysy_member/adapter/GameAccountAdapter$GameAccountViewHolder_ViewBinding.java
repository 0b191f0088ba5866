/*
 * Binds a game-gift row's views onto its holder: six display widgets and the whole row layout are
 * found by id and stored in the holder's fields. The take button and the row layout both get
 * debounced click listeners that call the same onClick method on the holder. unbind clears all
 * seven fields and detaches both listeners.
 */
package com.zenvifen.ysy_member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;

/**
 * Provides unbinding capabilities for {@link GameAccountAdapter.GameAccountViewHolder}.
 */
public class GameAccountAdapter$GameAccountViewHolder_ViewBinding implements Unbinder {
    private GameAccountAdapter.GameAccountViewHolder target;
    /**
     * These are kept as plain views so that unbind can remove their click listeners after the
     * holder's fields are nulled.
     */
    private View                                     takeTextView;
    private View                                     accountLayoutView;

    @UiThread
    public GameAccountAdapter$GameAccountViewHolder_ViewBinding(final GameAccountAdapter.GameAccountViewHolder target,
                                                                View source) {
        this.target = target;

        takeTextView = Utils.findRequiredView(source, R.id.takeText, "field 'takeText' and method 'onClick'");
        target.takeText = Utils.castView(takeTextView, R.id.takeText, "field 'takeText'", TextView.class);
        // The debouncing listener ignores further clicks on any debounced view until a re-enable
        // posted to the main thread has run, so a quick double tap reaches onClick once.
        takeTextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.giftName = Utils.findRequiredViewAsType(source, R.id.giftName, "field 'giftName'", TextView.class);
        target.moneyText = Utils.findRequiredViewAsType(source, R.id.moneyText, "field 'moneyText'", TextView.class);
        target.giftMark = Utils.findRequiredViewAsType(source, R.id.giftMark, "field 'giftMark'", TextView.class);
        target.giftProgress = Utils.findRequiredViewAsType(source, R.id.giftProgress, "field 'giftProgress'", ProgressBar.class);
        target.giftSurplus = Utils.findRequiredViewAsType(source, R.id.giftSurplus, "field 'giftSurplus'", TextView.class);
        accountLayoutView = Utils.findRequiredView(source, R.id.accountLayout, "field 'accountLayout' and method 'onClick'");
        // The row layout is stored without a cast because the holder declares this field as a
        // plain View.
        target.accountLayout = accountLayoutView;
        accountLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GameAccountAdapter.GameAccountViewHolder target = this.target;
        // A second unbind throws because the first one nulled target.
        if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
        this.target = null;

        target.takeText = null;
        target.giftName = null;
        target.moneyText = null;
        target.giftMark = null;
        target.giftProgress = null;
        target.giftSurplus = null;
        target.accountLayout = null;

        // Listeners are removed so that recycled views stop calling into a holder that is no
        // longer bound.
        takeTextView.setOnClickListener(null);
        takeTextView = null;
        accountLayoutView.setOnClickListener(null);
        accountLayoutView = null;
    }
}
