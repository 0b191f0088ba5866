/*
 * Binds the title and rightTitle text views of a GameTitleView from the source view when
 * constructed, and clears both fields on unbind.
 */
package com.zenvifen.ysy_member.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;

public class GameTitleView_ViewBinding implements Unbinder {
    private GameTitleView target;

    @UiThread
    public GameTitleView_ViewBinding(GameTitleView target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.rightTitle = Utils.findRequiredViewAsType(source, R.id.rightTitle, "field 'rightTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GameTitleView target = this.target;
        // The target reference is nulled before the fields, so a second unbind on the same binding
        // finds it null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.rightTitle = null;
    }
}
