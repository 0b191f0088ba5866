/*
 * Ties the row holder of the flat, sticky-header server list to its layout. The constructor looks
 * up eight views below source, casting those whose type the holder relies on, and stores them in
 * the holder. unbind clears the same eight fields and the target. A missing required view fails
 * the lookup, and calling unbind twice throws.
 */
package com.zenvifen.ysy_member.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenvifen.ysy_member.R;

public class ServerFragmentNew1$ServerAdapter$ServerVH_ViewBinding implements Unbinder {
    private ServerFragmentNew1.ServerAdapter.ServerVH target;
    
    @UiThread
    public ServerFragmentNew1$ServerAdapter$ServerVH_ViewBinding(ServerFragmentNew1.ServerAdapter.ServerVH target, View source) {
        this.target = target;
        
        target.rootLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
        target.icon = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        // titleLayout and saleLayout stay plain Views. The holder only reads titleLayout's width
        // and saleLayout's layout params.
        target.titleLayout = butterknife.internal.Utils.findRequiredView(source, R.id.titleLayout, "field 'titleLayout'");
        target.title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.saleLayout = butterknife.internal.Utils.findRequiredView(source, R.id.saleLayout, "field 'saleLayout'");
        target.sale = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.sale, "field 'sale'", TextView.class);
        target.content = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        target.endTag = butterknife.internal.Utils.findRequiredView(source, R.id.endTag, "field 'endTag'");
    }
    
    @Override
    @CallSuper
    public void unbind() {
        ServerFragmentNew1.ServerAdapter.ServerVH target = this.target;
        // This check makes unbind single-use: the first call clears target, so any later call
        // lands here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rootLayout = null;
        target.icon = null;
        target.titleLayout = null;
        target.title = null;
        target.saleLayout = null;
        target.sale = null;
        target.content = null;
        target.endTag = null;
    }
}
