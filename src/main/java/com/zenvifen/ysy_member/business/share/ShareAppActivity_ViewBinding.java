/*
 * Adds the notice TextView and a click route from btn_share to onViewClicked to the base activity
 * binding. unbind clears these before handing over to the base unbind.
 */
package com.zenvifen.ysy_member.business.share;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.activity.BaseActivity_ViewBinding;

public class ShareAppActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ShareAppActivity target;
    private View clickedView;

    @UiThread
    public ShareAppActivity_ViewBinding(final ShareAppActivity target, View source) {
        // The base binding runs first, so its views are bound before this class adds its own.
        super(target, source);

        this.target = target;

        target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
        // btn_share is kept in no field, because this lookup only serves the click binding. For
        // the same reason, its description names only the method.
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
        ShareAppActivity target = this.target;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvNotice = null;

        clickedView.setOnClickListener(null);
        clickedView = null;

        super.unbind();
    }
}
