/*
 * ButterKnife binding for MyCollectDetailActivity. The base binding handles the inherited views;
 * this class adds the time and content text views and clears them on unbind.
 */
package com.zenvifen.ysy_member.business.my.collection;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.activity.BaseActivity_ViewBinding;

public class MyCollectDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MyCollectDetailActivity target;

    @UiThread
    public MyCollectDetailActivity_ViewBinding(MyCollectDetailActivity target, View source) {
        // Lets the base binding attach its own views first.
        super(target, source);
        this.target = target;

        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    }

    @Override
    public void unbind() {
        MyCollectDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTime = null;
        target.mTvContent = null;

        // Own fields are cleared before the base unbind, the reverse of the binding order.
        super.unbind();
    }
}
