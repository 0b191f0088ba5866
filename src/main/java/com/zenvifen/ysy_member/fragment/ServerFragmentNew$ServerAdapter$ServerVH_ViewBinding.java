/*
 * Ties the row holder of one server group to its layout. The constructor finds the title text, the
 * nested grid and the content container below source and writes them into the holder, and unbind
 * nulls the same three fields plus the stored target, failing on a second call.
 */
package com.zenvifen.ysy_member.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenvifen.ysy_member.R;

public class ServerFragmentNew$ServerAdapter$ServerVH_ViewBinding implements Unbinder {
    private ServerFragmentNew.ServerAdapter.ServerVH target;
    
    @UiThread
    public ServerFragmentNew$ServerAdapter$ServerVH_ViewBinding(ServerFragmentNew.ServerAdapter.ServerVH target, View source) {
        this.target = target;
        
        target.title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.gridView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
        // contentLayout needs no cast because the holder only reads and replaces its layout
        // params.
        target.contentLayout = butterknife.internal.Utils.findRequiredView(source, R.id.contentLayout, "field 'contentLayout'");
    }
    
    @Override
    @CallSuper
    public void unbind() {
        ServerFragmentNew.ServerAdapter.ServerVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.title = null;
        target.gridView = null;
        target.contentLayout = null;
    }
}
