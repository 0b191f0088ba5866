// Stand-in for BaseRecyclerViewAdapterHelper 2.9.x (com.chad.library.adapter.base.BaseQuickAdapter),
// which no registry serves: a RecyclerView adapter over a list with item/child click listeners and
// a load-more footer.
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    public static final int LOADING_VIEW = 0x00000222;

    protected Context mContext;
    protected int mLayoutResId;
    protected LayoutInflater mLayoutInflater;
    protected List<T> mData;

    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;
    private RequestLoadMoreListener mRequestLoadMoreListener;
    private RecyclerView mRecyclerView;
    /** the footer is shown (and asks for the next page) while this is true */
    private boolean mNextLoadEnable = false;
    /** a load-more request is running */
    private boolean mLoading = false;
    /** the last load-more request failed; the footer waits for a tap to retry */
    private boolean mLoadFailed = false;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        this.mLayoutResId = layoutResId;
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        mNextLoadEnable = mRequestLoadMoreListener != null;
        mLoading = false;
        mLoadFailed = false;
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    /**
     * Shows a footer after the last item; when it comes into view the listener is asked for the
     * next page, until loadMoreEnd() is called.
     */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        mRequestLoadMoreListener = listener;
        mNextLoadEnable = true;
        mLoading = false;
        mLoadFailed = false;
        if (mRecyclerView == null) {
            mRecyclerView = recyclerView;
        }
        notifyDataSetChanged();
    }

    /** The page arrived; more may follow. Also re-opens load-more after loadMoreEnd(). */
    public void loadMoreComplete() {
        mLoading = false;
        mLoadFailed = false;
        mNextLoadEnable = mRequestLoadMoreListener != null;
        notifyDataSetChanged();
    }

    /** There are no more pages: the footer is removed. */
    public void loadMoreEnd() {
        mLoading = false;
        mLoadFailed = false;
        // The library's loadMoreEnd() keeps the footer and shows an end-of-list view unless
        // loadMoreEnd(true) is called. This stub always drops the footer.
        mNextLoadEnable = false;
        notifyDataSetChanged();
    }

    /** The page failed: the footer shows a retry icon and asks again when tapped. */
    public void loadMoreFail() {
        mLoading = false;
        mLoadFailed = true;
        notifyDataSetChanged();
    }

    private int getLoadMoreViewCount() {
        return mRequestLoadMoreListener != null && mNextLoadEnable && !mData.isEmpty() ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // Only the data rows and the load-more footer are counted in this stub, whereas the
        // library's count also includes header, footer and empty views.
        return mData.size() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= mData.size()) {
            return LOADING_VIEW;
        }
        return getDefItemViewType(position);
    }

    protected int getDefItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /** View types that take a whole row in a grid. */
    protected boolean isFixedViewType(int type) {
        return type == LOADING_VIEW;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        K holder;
        if (viewType == LOADING_VIEW) {
            holder = createBaseViewHolder(createLoadMoreView(parent));
        } else {
            holder = onCreateDefViewHolder(parent, viewType);
            bindItemClick(holder);
        }
        holder.adapter = this;
        return holder;
    }

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, mLayoutResId);
    }

    protected K createBaseViewHolder(ViewGroup parent, int layoutResId) {
        return createBaseViewHolder(getItemView(layoutResId, parent));
    }

    protected View getItemView(int layoutResId, ViewGroup parent) {
        return mLayoutInflater.inflate(layoutResId, parent, false);
    }

    /** Subclasses whose holder type is not BaseViewHolder itself override this. */
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (holder.getItemViewType() == LOADING_VIEW) {
            bindLoadMoreView(holder);
        } else {
            convert(holder, getItem(position));
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (mRecyclerView == null) {
            mRecyclerView = recyclerView;
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup defaultLookup = gridManager.getSpanSizeLookup();
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return isFixedViewType(getItemViewType(position))
                            ? gridManager.getSpanCount() : defaultLookup.getSpanSize(position);
                }
            });
        }
    }

    private void bindItemClick(final K holder) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getLayoutPosition();
                if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
                }
            }
        });
    }

    /** Footer: a spinner while loading, a retry icon after a failure. */
    private View createLoadMoreView(ViewGroup parent) {
        // The library inflates a LoadMoreView layout with loading, failed and end states. This
        // stub builds a bare frame holding only a spinner and a retry icon, with no end state.
        FrameLayout footer = new FrameLayout(parent.getContext());
        footer.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout.LayoutParams center = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        footer.addView(new ProgressBar(parent.getContext()), center);
        ImageView retry = new ImageView(parent.getContext());
        retry.setImageResource(android.R.drawable.ic_menu_rotate);
        footer.addView(retry, new FrameLayout.LayoutParams(center));
        footer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLoadFailed) {
                    mLoadFailed = false;
                    notifyDataSetChanged();
                }
            }
        });
        return footer;
    }

    private void bindLoadMoreView(K holder) {
        ViewGroup footer = (ViewGroup) holder.itemView;
        footer.getChildAt(0).setVisibility(mLoadFailed ? View.GONE : View.VISIBLE);
        footer.getChildAt(1).setVisibility(mLoadFailed ? View.VISIBLE : View.GONE);
        if (mLoadFailed || mLoading) {
            return;
        }
        mLoading = true;
        // posted, so the listener may change the list outside of the RecyclerView's layout pass
        Runnable request = new Runnable() {
            @Override
            public void run() {
                if (mRequestLoadMoreListener != null) {
                    mRequestLoadMoreListener.onLoadMoreRequested();
                }
            }
        };
        if (mRecyclerView != null) {
            mRecyclerView.post(request);
        } else {
            holder.itemView.post(request);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
