/*
 * Ties a grid cell holder of the server fragment to its inflated layout. The constructor looks up
 * the name, sale, content and icon views under source, checks each one's type, and stores them in
 * the holder's fields. unbind later nulls those fields and the stored target so the holder drops
 * its view references, and each binding can be unbound once.
 */
package com.zenvifen.ysy_member.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenvifen.ysy_member.R;

public class ServerFragmentNew$ItemGridAdapter$ItemGridVH_ViewBinding implements Unbinder {
    private ServerFragmentNew.ItemGridAdapter.ItemGridVH target;
    
    @UiThread
    public ServerFragmentNew$ItemGridAdapter$ItemGridVH_ViewBinding(ServerFragmentNew.ItemGridAdapter.ItemGridVH target, View source) {
        this.target = target;
        
        target.name = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.sale = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.sale, "field 'sale'", TextView.class);
        target.content = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        target.icon = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    }
    
    @Override
    @CallSuper
    public void unbind() {
        ServerFragmentNew.ItemGridAdapter.ItemGridVH target = this.target;
        // A null target means unbind already ran, so a second call fails at once rather than
        // passing unnoticed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.name = null;
        target.sale = null;
        target.content = null;
        target.icon = null;
    }
}
