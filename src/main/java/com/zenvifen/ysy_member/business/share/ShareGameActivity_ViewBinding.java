/*
 * Adds only a click route from btn_share to the base activity binding. unbind removes that
 * listener and then lets the base binding release the rest.
 */
package com.zenvifen.ysy_member.business.share;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.activity.BaseActivity_ViewBinding;

public class ShareGameActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ShareGameActivity target;
    private View clickedView;

    @UiThread
    public ShareGameActivity_ViewBinding(final ShareGameActivity target, View source) {
        super(target, source);

        this.target = target;

        View view = Utils.findRequiredView(source, R.id.btn_share, "method 'onViewClicked'");
        clickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // This checks the field directly instead of through a local copy; once the field is
        // nulled, a second unbind throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        // Removing the listener drops the reference its anonymous class holds to the activity.
        clickedView.setOnClickListener(null);
        clickedView = null;

        super.unbind();
    }
}
