/*
 * Keeps typed references to a web-view screen's views: the WebView, an empty-state layout with
 * icon and message, and a loading layout with a progress bar. It declares no layout variables and
 * observes no fields. As a result, mDirtyFlags only records whether the pass requested by
 * invalidateAll has run, and executeBindings just clears it, leaving every view update to the code
 * that holds these references.
 */
package com.zenvifen.ysy_member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenvifen.ysy_member.R;

public class ActivityBaseWebviewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayout layoutEmpty;
    @NonNull
    public final LinearLayout layoutLoading;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tvMsg;
    @NonNull
    public final WebView webView;

    static {
        // Views found by resource id fill slots 1 to 6; slot 0 is the root.
        sViewsWithIds.put(R.id.web_view, 1);
        sViewsWithIds.put(R.id.layout_empty, 2);
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.tv_msg, 4);
        sViewsWithIds.put(R.id.layout_loading, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }
    
    public ActivityBaseWebviewBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 0 observed fields, matching onFieldChange, which always returns false.
        super(bindingComponent, root, 0);
        // All bits are set until invalidateAll() brings the flags down to 1.
        this.mDirtyFlags = -1L;
        // Returns a 7-slot array: slot 0 is the tagged root and slots 1 to 6 come from
        // sViewsWithIds.
        final Object[] a = ViewDataBinding.mapBindings(bindingComponent, root, 7, ActivityBaseWebviewBinding.sIncludes, ActivityBaseWebviewBinding.sViewsWithIds);
        this.ivIcon = (ImageView)a[3];
        this.layoutEmpty = (LinearLayout)a[2];
        this.layoutLoading = (LinearLayout)a[5];
        this.rootLayout = (LinearLayout)a[0];
        // Only the root carried a binding tag, so only its tag is cleared.
        this.rootLayout.setTag((Object)null);
        this.progressBar = (ProgressBar)a[6];
        this.tvMsg = (TextView)a[4];
        this.webView = (WebView)a[1];
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @NonNull
    public static ActivityBaseWebviewBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Any tag other than this layout's, including null, ends in a RuntimeException.
        if ("layout/activity_base_webview_0".equals(view.getTag())) {
            return new ActivityBaseWebviewBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no binding expressions, a pass only clears the flags, which makes
            // hasPendingBindings return false.
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Accepts every id and object without storing anything, so no variable set here is ever
        // rejected.
        return true;
    }
}
