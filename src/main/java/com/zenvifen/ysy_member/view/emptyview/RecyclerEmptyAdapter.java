/*
 * RecyclerView adapter whose items all use EmptyViewHolder, because viewType is ignored. Each
 * holder shows a DefaultEmptyView from R.layout.cube_ptr_custom_empty, filled from an
 * EmptyViewEntity through bindEntity. The holder forwards clicks from inside the empty view to
 * dispatchChildViewClick, so listeners on the adapter receive the empty view's button clicks.
 */
package com.zenvifen.ysy_member.view.emptyview;

import android.content.Context;
import android.view.View;

import butterknife.BindView;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.adapter.base.BaseListDataRecyclerViewAdapter;
import com.zenvifen.ysy_member.adapter.viewholder.BaseRecyclerViewHolder;
import com.zenvifen.ysy_member.entity.EmptyViewEntity;

public class RecyclerEmptyAdapter extends BaseListDataRecyclerViewAdapter<EmptyViewEntity> {

    public RecyclerEmptyAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder<EmptyViewEntity> createViewHolder(int viewType) {
        return new EmptyViewHolder(context);
    }

    protected class EmptyViewHolder extends BaseRecyclerViewHolder<EmptyViewEntity> {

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
        protected void initListeners() {
            super.initListeners();
            // Added after the base initListeners work. The view, position and data the empty view
            // reports are forwarded as they are.
            emptyView.setOnChildViewClickListener(new com.zenvifen.ysy_member.callback.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position, Object data) {
                    dispatchChildViewClick(view, position, data);
                }
            });
        }

        @Override
        protected void bind(EmptyViewEntity data) {
            emptyView.bindEntity(data);
        }
    }
}
