/*
 * List adapter whose rows are all EmptyViewHolder instances, because createViewHolder ignores
 * viewType. Each holder shows a DefaultEmptyView filled from an EmptyViewEntity through
 * bindEntity. The holder also relays clicks from inside the empty view, such as its button, to the
 * adapter's child-click dispatch, so code listening on the adapter can react to them.
 */
package com.zenvifen.ysy_member.view.emptyview;

import android.content.Context;
import android.view.View;

import butterknife.BindView;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.adapter.base.BaseListAdapter;
import com.zenvifen.ysy_member.adapter.viewholder.BaseViewHolder2;
import com.zenvifen.ysy_member.entity.EmptyViewEntity;

public class ListEmptyAdapter extends BaseListAdapter<EmptyViewEntity> {

    public ListEmptyAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseViewHolder2<EmptyViewEntity> createViewHolder(int viewType) {
        return new EmptyViewHolder(context);
    }

    protected class EmptyViewHolder extends BaseViewHolder2<EmptyViewEntity> {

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
        protected void bindListeners() {
            super.bindListeners();
            // Registered after the base listeners are set up. The view, position and data reported
            // by the empty view are passed on unchanged.
            emptyView.setOnChildViewClickListener(new com.zenvifen.ysy_member.callback.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position, Object data) {
                    dispatchChildViewClick(view, position, data);
                }
            });
        }

        @Override
        protected void bindData(EmptyViewEntity data) {
            emptyView.bindEntity(data);
        }
    }
}
