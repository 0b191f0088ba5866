package com.zenvifen.ysy_member.base.controller;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.zenvifen.ysy_member.adapter.base.DataAdapter;
import com.zenvifen.ysy_member.callback.IntCallback;
import com.zenvifen.ysy_member.callback.VoidCallback;
import com.zenvifen.ysy_member.entity.EmptyViewEntity;

import java.util.ArrayList;
import java.util.List;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Drives a pull-to-refresh list for the refresh list screens. refresh() (also run by pulling the
 * PtrFrameLayout) asks for page 1: through the page listener with the page number, or else through
 * the refresh listener. Reaching the end of the list asks the page listener for the next page,
 * until a page comes back empty. The screen answers with onLoadSuccess (page 1 replaces the rows,
 * later pages append) or onLoadFailed. A first page with no rows shows the entities given to
 * setEmptyView instead of the rows, and a failure with no rows shows the error's message the same
 * way; the empty row's button reloads.
 */
public abstract class RefreshListController<T> extends BaseController {
    protected final PtrFrameLayout refreshLayout;
    protected final View contentView;
    protected DataAdapter<T> adapter;
    private DataAdapter<EmptyViewEntity> emptyAdapter;
    private List<EmptyViewEntity> emptyEntities;
    private IntCallback onRefreshPageListener;
    private VoidCallback onRefreshListener;
    /**
     * page is the page asked for last. loading blocks a second request until the screen answers.
     * hasMore turns false on an empty page.
     */
    private int page = 1;
    private boolean loading;
    private boolean hasMore = true;

    /**
     * refreshLayout may be null for a list that is not pulled.
     */
    protected RefreshListController(Context context, PtrFrameLayout refreshLayout, View contentView,
                                    DataAdapter<T> adapter) {
        super(context);
        this.refreshLayout = refreshLayout;
        this.contentView = contentView;
        this.adapter = adapter;
        if (refreshLayout != null) {
            // PtrFrameLayout only reacts to pulls once it has a header.
            if (refreshLayout.getHeaderView() == null) {
                refreshLayout.setHeaderView(new ProgressBar(context));
            }
            // A pull calls refresh. The spinner stops only through onLoadSuccess, onLoadFailed or
            // showError, which call refreshComplete.
            refreshLayout.setPtrHandler(new PtrDefaultHandler() {
                @Override
                public void onRefreshBegin(PtrFrameLayout frame) {
                    refresh();
                }
            });
        }
    }

    /**
     * Shows adapter (the rows' adapter or the empty one) in the list.
     */
    protected abstract void setContentAdapter(Object adapter);

    /**
     * The adapter the list shows now.
     */
    protected abstract Object getContentAdapter();

    /**
     * Makes the adapter for the empty and error rows; a child tap in it should call refresh().
     */
    protected abstract DataAdapter<EmptyViewEntity> createEmptyAdapter();

    public View getContentView() {
        return contentView;
    }

    public void setOnRefreshPageListener(IntCallback listener) {
        this.onRefreshPageListener = listener;
    }

    public void setOnRefreshListener(VoidCallback listener) {
        this.onRefreshListener = listener;
    }

    /**
     * What an empty first page shows.
     */
    public void setEmptyView(List<EmptyViewEntity> entities) {
        this.emptyEntities = entities;
    }

    public void setRefreshEnabled(boolean enabled) {
        if (refreshLayout != null) {
            refreshLayout.setEnabled(enabled);
        }
    }

    /**
     * Asks for page 1.
     */
    public void refresh() {
        page = 1;
        hasMore = true;
        // Paging stays blocked until page 1 is answered.
        loading = true;
        if (onRefreshPageListener != null) {
            onRefreshPageListener.onSelected(page);
        } else if (onRefreshListener != null) {
            onRefreshListener.onTrigger();
        } else {
            // With no listener there is nothing to wait for, so the pull indicator stops at once.
            finishLoading();
        }
    }

    /**
     * Asks the page listener for the next page, unless a load is running, the last page was empty
     * or there are no rows yet.
     */
    protected void loadMore() {
        // The no-rows check keeps an empty list, or one showing the empty rows, from paging past
        // page 1.
        if (loading || !hasMore || onRefreshPageListener == null || getDataAdapter().getData().isEmpty()) {
            return;
        }
        // Raised before the request and rolled back on failure. e.g. page 3 fails, page drops to
        // 2, and the next end-of-list asks for 3 again.
        page++;
        loading = true;
        onRefreshPageListener.onSelected(page);
    }

    /**
     * Shows the rows of the page asked for last.
     */
    public void onLoadSuccess(List<T> data) {
        finishLoading();
        // A null or empty page stops paging until the next refresh.
        hasMore = data != null && !data.isEmpty();
        DataAdapter<T> rows = getDataAdapter();
        if (page == 1) {
            rows.setData(data);
        } else {
            rows.addData(data);
        }
        // The empty rows replace the list only when setEmptyView was called. Otherwise an empty
        // rows adapter stays shown.
        if (rows.getData().isEmpty() && emptyEntities != null) {
            showEmpty();
        } else if (getContentAdapter() != rows) {
            setContentAdapter(rows);
        }
    }

    public void onPageLoaded(List<T> data) {
        onLoadSuccess(data);
    }

    public void setPageData(List<T> data) {
        onLoadSuccess(data);
    }

    public void setData(List<T> data) {
        onLoadSuccess(data);
    }

    /**
     * Ends the load; a failed later page can be asked for again, and a list with no rows shows the
     * error.
     */
    public void onLoadFailed(Throwable error) {
        finishLoading();
        // Page 1 stays at 1.
        if (page > 1) {
            page--;
        }
        if (getDataAdapter().getData().isEmpty()) {
            showError(error);
        }
    }

    public void onLoadError(Throwable error) {
        onLoadFailed(error);
    }

    public void onLoadFailure(Throwable error) {
        onLoadFailed(error);
    }

    /**
     * Ends the load and, when there are no rows, shows the error's message in their place.
     */
    public void showError(Throwable error) {
        finishLoading();
        // With rows present they stay shown and the error is not displayed.
        if (getDataAdapter().getData().isEmpty()) {
            EmptyViewEntity entity = new EmptyViewEntity();
            // The message may be null.
            entity.setContentText(error.getMessage());
            List<EmptyViewEntity> entities = new ArrayList<>();
            entities.add(entity);
            showEmptyRows(entities);
        }
    }

    /**
     * Ends the load and shows the empty rows (a default one when setEmptyView was not called).
     */
    public void showEmpty() {
        finishLoading();
        List<EmptyViewEntity> entities = emptyEntities;
        if (entities == null) {
            entities = new ArrayList<>();
            entities.add(new EmptyViewEntity());
        }
        showEmptyRows(entities);
    }

    private void showEmptyRows(List<EmptyViewEntity> entities) {
        // Created on first use and reused afterwards.
        if (emptyAdapter == null) {
            emptyAdapter = createEmptyAdapter();
        }
        emptyAdapter.setData(entities);
        if (getContentAdapter() != emptyAdapter) {
            setContentAdapter(emptyAdapter);
        }
    }

    private void finishLoading() {
        loading = false;
        if (refreshLayout != null) {
            // Stops the pull indicator on every outcome.
            refreshLayout.refreshComplete();
        }
    }

    /**
     * The rows' adapter. A screen may put a new rows adapter in the list itself; that one is used
     * from then on.
     */
    @SuppressWarnings("unchecked")
    private DataAdapter<T> getDataAdapter() {
        Object shown = getContentAdapter();
        // While the empty rows are shown, the last rows adapter is used. A rows adapter the screen
        // put in the list becomes the one used from then on.
        if (shown instanceof DataAdapter && shown != emptyAdapter) {
            adapter = (DataAdapter<T>) shown;
        }
        return adapter;
    }
}
