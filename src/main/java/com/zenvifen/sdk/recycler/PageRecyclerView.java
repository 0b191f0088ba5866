/*
 * A vertical list with pull-to-refresh that asks a caller-supplied loader for the next page when
 * scrolling stops at the last row. onScrolled records the last visible position, and the idle
 * callback uses it to decide whether to load. loadState is set to 1 on each load and reset when
 * the adapter reports new rows, which blocks further paging until then. setAdapter and setLoader
 * must be called before the user scrolls or refreshes. The loader must match pagingMode: a
 * PageNumberLoader for mode 0 and a LastIdLoader otherwise, or the casts throw.
 */
package com.zenvifen.sdk.recycler;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.zenvifen.sdk.R;
import com.zenvifen.sdk.adapter.CommonAdapter;

/**
 * 分页列表控件
 */
public class PageRecyclerView extends RelativeLayout implements SwipeRefreshLayout.OnRefreshListener {

    private Context context;
    private RecyclerView recyclerView;
    private CommonAdapter adapter;
    private SwipeRefreshLayout refreshLayout;
    private LinearLayoutManager layoutManager;
    private PageLoader loader;
    private int lastVisiblePosition;
    /**
     * Rows expected per full page; a row count that is not a multiple of it means the last page
     * has been reached.
     */
    private int pageSize = 10;
    private int currentPage = 1;
    /**
     * Sent to a LastIdLoader as-is; only setLastId changes it, so the caller must update it after
     * each page arrives.
     */
    private String lastId = "";
    /**
     * loadState values of 1 and 3 block further paging. The load starts set it to 1, and the rows
     * that the load brings into the adapter set it back to 0.
     */
    private int loadState = 0;
    /**
     * 0 pages by number; any other value pages by last id.
     */
    private int pagingMode = 0;

    public PageRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public PageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PageRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Field initializers such as scrollListener have already run when a constructor reaches this
     * call, so the listener added below is not null.
     */
    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.widget_page_recycler, this);
        recyclerView = (RecyclerView) findViewById(R.id.yl_recycler);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.yl_refresh_layout);
        recyclerView.setLayoutManager(getLayoutManager());
        recyclerView.addOnScrollListener(scrollListener);
        refreshLayout.setOnRefreshListener(this);
    }

    /**
     * Created lazily as a vertical LinearLayoutManager unless setLayoutManager supplied one first.
     */
    private RecyclerView.LayoutManager getLayoutManager() {
        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        }
        return layoutManager;
    }

    /**
     * Also replaces the manager that onScrolled queries for the last visible position.
     */
    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setPagingMode(int pagingMode) {
        this.pagingMode = pagingMode;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setLastId(String lastId) {
        this.lastId = lastId;
    }

    public void setAdapter(CommonAdapter adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                loadState = 0;
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                loadState = 0;
            }
        });
    }

    public void setLoader(PageLoader loader) {
        this.loader = loader;
    }

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (loadState == 1 || loadState == 3) {
                return;
            }
            int totalItemCount = adapter.getDataSource().getCount();
            // Example with pageSize 10: 20 rows pass both checks, and with the last visible index
            // at 19 and an item count of 20, 19 + 1 matches, so currentPage goes from 2 to 3 and
            // that page is requested. 25 rows stop at the modulo check because the last page came
            // back short, and 7 rows stop here.
            if (totalItemCount < pageSize) {

                return;
            }
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (totalItemCount % pageSize != 0)
                    return;
                if (pagingMode == 0) {
                    if (lastVisiblePosition + 1 == adapter.getItemCount()) {
                        currentPage++;
                        loadState = 1;
                        ((PageNumberLoader) loader).load(currentPage);
                    }
                } else {
                    if (lastVisiblePosition + 1 == adapter.getItemCount()) {
                        loadState = 1;
                        ((LastIdLoader) loader).load(lastId);
                    }
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Tracked on every scroll so the idle callback can tell whether the last row is on
            // screen.
            lastVisiblePosition = layoutManager.findLastVisibleItemPosition();

        }
    };

    @Override
    public void onRefresh() {
        loadState = 1;
        if (pagingMode == 0) {
            ((PageNumberLoader) loader).load(1);
        } else {
            ((LastIdLoader) loader).load("");
        }
        // The spinner is hidden right after the load is requested, without waiting for the rows.
        refreshLayout.setRefreshing(false);
    }

    /**
     * Package-private marker; callers implement one of the two subinterfaces below.
     */
    interface PageLoader {
    }

    public interface LastIdLoader extends PageLoader {
        void load(String lastId);
    }

    public interface PageNumberLoader extends PageLoader {

        void load(int page);
    }

}
