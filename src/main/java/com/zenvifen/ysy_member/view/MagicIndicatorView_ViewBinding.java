/*
 * Connects a MagicIndicatorView to the MagicIndicator child found in its layout and later breaks
 * that link. The constructor fills the view's field from the source view, and unbind clears it and
 * can run only once.
 */
package com.zenvifen.ysy_member.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MagicIndicatorView_ViewBinding implements Unbinder {
    private MagicIndicatorView target;

    @UiThread
    public MagicIndicatorView_ViewBinding(MagicIndicatorView target, View source) {
        this.target = target;

        // Lookup and cast happen in one step, so a missing or wrongly typed view raises an error
        // quoting the field description.
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MagicIndicatorView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.magicIndicator = null;
    }
}
