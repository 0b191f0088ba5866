/*
 * Connects a GameNewsHeaderView to the views in its layout. The constructor looks up each required
 * view by id, stores it on the target's fields, and attaches debounced click listeners that call
 * the target's textExpandClick and newsClick. unbind reverses this once: it clears the target's
 * fields and detaches both listeners. The binding keeps its own references to the two clickable
 * views so it can detach them, even though only one of them is a field on the target.
 */
package com.zenvifen.ysy_member.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;

public class GameNewsHeaderView_ViewBinding implements Unbinder {
    /**
     * The view whose fields are filled in; unbind sets it to null, which is how a second unbind
     * call is detected.
     */
    private GameNewsHeaderView target;

    /**
     * Same view as target.btn_show_note, held here so unbind can still remove its listener after
     * the target field is cleared.
     */
    private View btnShowNoteView;

    /**
     * The more-news view is bound only for its click handler, so this is the only reference to it.
     */
    private View moreNewsView;

    @UiThread
    public GameNewsHeaderView_ViewBinding(final GameNewsHeaderView target, View source) {
        this.target = target;

        View view;
        target.imageLayout = Utils.findRequiredViewAsType(source, R.id.imageLayout, "field 'imageLayout'", ViewGroup.class);
        // One lookup serves both the field and the click handler; the description names both so a
        // missing id reports which binding failed.
        view = Utils.findRequiredView(source, R.id.btn_show_note, "field 'btn_show_note' and method 'textExpandClick'");
        target.btn_show_note = Utils.castView(view, R.id.btn_show_note, "field 'btn_show_note'", ImageView.class);
        btnShowNoteView = view;
        // Debounced listener: rapid repeated taps collapse so textExpandClick does not run several
        // times for one gesture.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.textExpandClick(view);
            }
        });
        target.text_note = Utils.findRequiredViewAsType(source, R.id.text_note, "field 'text_note'", TextView.class);
        target.gameName = Utils.findRequiredViewAsType(source, R.id.gameName, "field 'gameName'", TextView.class);
        target.gamePlatform = Utils.findRequiredViewAsType(source, R.id.gamePlatform, "field 'gamePlatform'", TextView.class);
        target.gameRole = Utils.findRequiredViewAsType(source, R.id.gameRole, "field 'gameRole'", TextView.class);
        target.gameSize = Utils.findRequiredViewAsType(source, R.id.gameSize, "field 'gameSize'", TextView.class);
        target.gameDownloadCount = Utils.findRequiredViewAsType(source, R.id.gameDownloadCount, "field 'gameDownloadCount'", TextView.class);
        target.gameUpTime = Utils.findRequiredViewAsType(source, R.id.gameUpTime, "field 'gameUpTime'", TextView.class);
        target.newsLayout = Utils.findRequiredView(source, R.id.newsLayout, "field 'newsLayout'");
        target.hLayout = Utils.findRequiredView(source, R.id.hLayout, "field 'hLayout'");
        target.noteLayout = Utils.findRequiredView(source, R.id.noteLayout, "field 'noteLayout'");
        target.noteLine = Utils.findRequiredView(source, R.id.noteLine, "field 'noteLine'");
        target.rootLayout = Utils.findRequiredView(source, R.id.rootLayout, "field 'rootLayout'");
        view = Utils.findRequiredView(source, R.id.tv_more_news, "method 'newsClick'");
        moreNewsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.newsClick(view);
            }
        });
    }

    /**
     * Subclasses that override this must call super so these references are cleared too.
     */
    @Override
    @CallSuper
    public void unbind() {
        GameNewsHeaderView target = this.target;
        // Nulling target before the clearing steps makes any later call fail here instead of
        // touching the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageLayout = null;
        target.btn_show_note = null;
        target.text_note = null;
        target.gameName = null;
        target.gamePlatform = null;
        target.gameRole = null;
        target.gameSize = null;
        target.gameDownloadCount = null;
        target.gameUpTime = null;
        target.newsLayout = null;
        target.hLayout = null;
        target.noteLayout = null;
        target.noteLine = null;
        target.rootLayout = null;

        // Detaching the listeners drops the anonymous classes' hold on the target.
        btnShowNoteView.setOnClickListener(null);
        btnShowNoteView = null;
        moreNewsView.setOnClickListener(null);
        moreNewsView = null;
    }
}
