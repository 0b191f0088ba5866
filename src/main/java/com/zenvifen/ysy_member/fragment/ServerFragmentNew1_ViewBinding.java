/*
 * Connects the sticky-header server fragment to its views after the base binding has run. The
 * message and download icons are required views whose clicks both go to target.click. The unread
 * marker is optional and may stay null, and the list is required. unbind nulls the fields and
 * detaches both listeners, and only then lets the base binding release its part.
 */
package com.zenvifen.ysy_member.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.base.fragment.BaseFragment_ViewBinding;

public class ServerFragmentNew1_ViewBinding extends BaseFragment_ViewBinding {
    private ServerFragmentNew1 target;
    private View msgView;
    private View downloadView;
    
    @UiThread
    public ServerFragmentNew1_ViewBinding(final ServerFragmentNew1 target, View view) {
        super(target, view);
        this.target = target;
        View view1 = butterknife.internal.Utils.findRequiredView(view, R.id.msg, "field 'msg' and method 'click'");
        target.msg = butterknife.internal.Utils.castView(view1, R.id.msg, "field 'msg'", ImageView.class);
        msgView = view1;
        // A debouncing listener drops clicks that follow too closely, so a double tap does not
        // open the screen twice.
        view1.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // The optional lookup yields null when the layout lacks this view, which is why the
        // fragment checks the field.
        target.iv_msg_read = butterknife.internal.Utils.findOptionalViewAsType(view, R.id.iv_msg_read, "field 'iv_msg_read'", ImageView.class);
        View view2 = butterknife.internal.Utils.findRequiredView(view, R.id.download, "field 'download' and method 'click'");
        target.download = butterknife.internal.Utils.castView(view2, R.id.download, "field 'download'", ImageView.class);
        downloadView = view2;
        view2.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.contentView = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.contentView, "field 'contentView'", RecyclerView.class);
    }
    
    @Override
    public void unbind() {
        ServerFragmentNew1 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.msg = null;
        target.iv_msg_read = null;
        target.download = null;
        target.contentView = null;
        
        // Detaching the listeners breaks the link from these views back to the fragment before the
        // views are dropped.
        msgView.setOnClickListener(null);
        msgView = null;
        downloadView.setOnClickListener(null);
        downloadView = null;
        super.unbind();
    }
}
