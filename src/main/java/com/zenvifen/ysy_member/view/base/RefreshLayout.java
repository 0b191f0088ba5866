package com.zenvifen.ysy_member.view.base;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenvifen.ysy_member.callback.VoidCallback;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Pull-to-refresh frame around a screen's content, as BaseRefreshActivity builds it. Besides the
 * content it holds a progress view (shown by startLoading, hidden when the refresh ends) and an
 * error text, both hidden at first. Pulling (or refresh()) hides the error and calls the refresh
 * listener; the screen ends the refresh with refreshComplete (or one of its other names), or with
 * showError, which hides the content and shows the error.
 */
public class RefreshLayout extends PtrFrameLayout {
    private final View content;
    private final ProgressBar progressView;
    private final TextView errorView;
    private VoidCallback onRefreshListener;

    public RefreshLayout(Context context, View content) {
        super(context);
        this.content = content;
        FrameLayout body = new FrameLayout(context);
        body.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        progressView = new ProgressBar(context);
        progressView.setVisibility(GONE);
        body.addView(progressView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        errorView = new TextView(context);
        errorView.setGravity(Gravity.CENTER);
        errorView.setVisibility(GONE);
        body.addView(errorView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The first child is taken as the pull header and the second as the content.
        addView(new ProgressBar(context), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(body);
        onFinishInflate();
        setPtrHandler(new PtrDefaultHandler() {
            // The frame's content is the wrapper above, which never scrolls: a pull refreshes only
            // while nothing shown in the screen's view is scrolled away from its top.
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View body, View header) {
                return !canScrollUp(RefreshLayout.this.content);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                refresh();
            }
        });
    }

    public void setOnRefreshListener(VoidCallback listener) {
        this.onRefreshListener = listener;
    }

    /**
     * Hides the error and asks the listener to reload.
     */
    public void refresh() {
        errorView.setVisibility(GONE);
        if (onRefreshListener != null) {
            onRefreshListener.onTrigger();
        }
    }

    /**
     * Ends the refresh and shows the error's message in place of the content.
     */
    public void showError(Throwable error) {
        refreshComplete();
        progressView.setVisibility(GONE);
        content.setVisibility(GONE);
        errorView.setText(error.getMessage());
        errorView.setVisibility(VISIBLE);
    }

    /**
     * The screen's own content view.
     */
    @Override
    public View getContentView() {
        return content;
    }

    public View getRefreshContent() {
        return content;
    }

    public ProgressBar getProgressView() {
        return progressView;
    }

    public ProgressBar getLoadingView() {
        return progressView;
    }

    public void startLoading() {
        progressView.setVisibility(VISIBLE);
    }

    public void finishRefresh() {
        refreshComplete();
        progressView.setVisibility(GONE);
    }

    public void stopRefreshing() {
        finishRefresh();
    }

    private static boolean canScrollUp(View view) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (PtrDefaultHandler.canChildScrollUp(view)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScrollUp(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
