/*
 * Keeps typed references to a chat screen's root LinearLayout and the FrameLayout named
 * fragmentContainer. With no layout variables or observed fields, the only binding state is
 * mDirtyFlags: invalidateAll sets it to 1 and executeBindings clears it without updating any view.
 */
package com.zenvifen.ysy_member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.zenvifen.ysy_member.R;

public class ActivityChatBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        // The container is found by resource id into slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.fragmentContainer, 1);
    }
    
    public ActivityChatBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 0 observed fields, so onFieldChange below always returns false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Returns a 2-slot array holding the root and the fragment container.
        final Object[] a = ViewDataBinding.mapBindings(bindingComponent, root, 2, ActivityChatBinding.sIncludes, ActivityChatBinding.sViewsWithIds);
        this.fragmentContainer = (FrameLayout)a[1];
        this.rootLayout = (LinearLayout)a[0];
        // Only the root carried a binding tag, so only its tag is cleared.
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @NonNull
    public static ActivityChatBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // A tag other than this layout's, including null, ends in a RuntimeException.
        if ("layout/activity_chat_0".equals(view.getTag())) {
            return new ActivityChatBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only resets the flags, after which hasPendingBindings
            // returns false.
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
        // Returns true for any id, storing nothing.
        return true;
    }
}
