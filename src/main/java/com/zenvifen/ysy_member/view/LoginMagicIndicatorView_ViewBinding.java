/*
 * Assigns the magicIndicator field of a LoginMagicIndicatorView from its source view when
 * constructed, and sets it to null on unbind.
 */
package com.zenvifen.ysy_member.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LoginMagicIndicatorView_ViewBinding implements Unbinder {
    private LoginMagicIndicatorView target;

    @UiThread
    public LoginMagicIndicatorView_ViewBinding(LoginMagicIndicatorView target, View source) {
        this.target = target;

        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginMagicIndicatorView target = this.target;
        // unbind works only once. A second call finds target cleared and throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.magicIndicator = null;
    }
}
