/*
 * Gives an expandable list exactly one group and no children. Every view holder it creates,
 * whatever the viewType, is an EmptyViewHolder. That holder wraps a DefaultEmptyView inflated from
 * R.layout.cube_ptr_custom_empty and passes the bound EmptyViewEntity to it.
 */
package com.zenvifen.ysy_member.view.emptyview;

import android.content.Context;

import butterknife.BindView;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.adapter.base.BaseExpandableAdapter;
import com.zenvifen.ysy_member.adapter.viewholder.BaseViewHolder2;
import com.zenvifen.ysy_member.entity.EmptyViewEntity;

public class ExpandableListEmptyAdapter extends BaseExpandableAdapter {

    public ExpandableListEmptyAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseViewHolder2<EmptyViewEntity> createViewHolder(int viewType) {
        return new EmptyViewHolder(context);
    }

    @Override
    public int getGroupCount() {
        return 1;
    }

    /**
     * Returns null because no group has children; getChild delegates here, so it also yields null.
     */
    public EmptyViewEntity getChildEntity(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public int getChildItemCount(int groupPosition) {
        return 0;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChildEntity(groupPosition, childPosition);
    }

    /**
     * This inner class is not static, so each holder keeps a reference to the adapter. Binding a
     * null entity leaves the empty view as it was, including text from an earlier bind.
     */
    class EmptyViewHolder extends BaseViewHolder2<EmptyViewEntity> {

        @BindView(R.id.emptyView)
        protected DefaultEmptyView emptyView;

        public EmptyViewHolder(Context context) {
            super(context);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.cube_ptr_custom_empty;
        }

        @Override
        protected void bindData(EmptyViewEntity data) {
            emptyView.bindEntity(data);
        }
    }
}
