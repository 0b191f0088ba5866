/*
 * Wires MyCollectionAdapter.ItemViewHolder to its row view. The constructor finds six views by
 * resource id and stores them in the holder's fields, and unbind later nulls those fields and
 * drops the holder reference. The two calls are meant to run once each, in that order, on the UI
 * thread as the annotations mark.
 */
package com.zenvifen.ysy_member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvifen.ysy_member.R;

public class MyCollectionAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private MyCollectionAdapter.ItemViewHolder target;

    @UiThread
    public MyCollectionAdapter$ItemViewHolder_ViewBinding( MyCollectionAdapter.ItemViewHolder itemViewHolder, View view ) {
        this.target = itemViewHolder;
        // Butter Knife's findRequiredView throws IllegalStateException naming the quoted field
        // when the id is absent from the row, so a layout lacking any of these ids fails here; the
        // AsType variant also casts to the given widget class and throws the same way on a
        // mismatch.
        itemViewHolder.rootLayout = Utils.findRequiredView( view, R.id.rootLayout, "field 'rootLayout'" );
        itemViewHolder.ivImage = Utils.findRequiredViewAsType( view, R.id.iv_image, "field 'ivImage'", ImageView.class );
        itemViewHolder.tvTitle = Utils.findRequiredViewAsType( view, R.id.tv_title, "field 'tvTitle'", TextView.class );
        itemViewHolder.tvTime = Utils.findRequiredViewAsType( view, R.id.tv_time, "field 'tvTime'", TextView.class );
        itemViewHolder.tvAuthor = Utils.findRequiredViewAsType( view, R.id.tv_author, "field 'tvAuthor'", TextView.class );
        itemViewHolder.tvViewCount = Utils.findRequiredViewAsType( view, R.id.tv_view_count, "field 'tvViewCount'", TextView.class );
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCollectionAdapter.ItemViewHolder itemViewHolder = this.target;
        if ( itemViewHolder == null ) {
            throw new IllegalStateException( "Bindings already cleared." );
        }
        // Clearing target before the fields makes any second unbind hit the guard above and throw
        // instead of running twice.
        this.target = null;
        itemViewHolder.rootLayout = null;
        itemViewHolder.ivImage = null;
        itemViewHolder.tvTitle = null;
        itemViewHolder.tvTime = null;
        itemViewHolder.tvAuthor = null;
        itemViewHolder.tvViewCount = null;
    }
}
