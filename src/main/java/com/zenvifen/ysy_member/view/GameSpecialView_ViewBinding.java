/*
 * Connects GameSpecialView's fields to the views in its layout and sends debounced taps on the
 * banner and the title row to its onClick method. unbind clears every field and detaches both
 * listeners. A null target marks the binding as already cleared, so a second call throws.
 */
package com.zenvifen.ysy_member.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;

public class GameSpecialView_ViewBinding implements Unbinder {
    private GameSpecialView target;

    /**
     * Kept apart from target.banner because unbind clears the target's fields before it detaches
     * the listeners.
     */
    private View bannerView;

    private View titleLayoutView;

    @UiThread
    public GameSpecialView_ViewBinding(final GameSpecialView target, View source) {
        this.target = target;

        View view;
        target.rootLayout = Utils.findRequiredView(source, R.id.rootLayout, "field 'rootLayout'");
        // The banner must be a RoundImageView; castView throws if the view under this id is of
        // another class.
        view = Utils.findRequiredView(source, R.id.banner, "field 'banner' and method 'onClick'");
        target.banner = Utils.castView(view, R.id.banner, "field 'banner'", RoundImageView.class);
        bannerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        target.contentMore = Utils.findRequiredViewAsType(source, R.id.contentMore, "field 'contentMore'", ImageView.class);
        // titleLayout is both a plain View field and a click source, so one lookup fills both.
        view = Utils.findRequiredView(source, R.id.titleLayout, "field 'titleLayout' and method 'onClick'");
        target.titleLayout = view;
        titleLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.contentLayout = Utils.findRequiredView(source, R.id.contentLayout, "field 'contentLayout'");
        // This must be a LinearLayout because the target adds game rows with
        // LinearLayout.LayoutParams.
        target.gameLayout = Utils.findRequiredViewAsType(source, R.id.gameLayout, "field 'gameLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GameSpecialView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootLayout = null;
        target.banner = null;
        target.tag = null;
        target.title = null;
        target.content = null;
        target.contentMore = null;
        target.titleLayout = null;
        target.contentLayout = null;
        target.gameLayout = null;

        // Removing the listeners frees the anonymous listeners that hold the target.
        bannerView.setOnClickListener(null);
        bannerView = null;
        titleLayoutView.setOnClickListener(null);
        titleLayoutView = null;
    }
}
