/*
 * Binds the slide screen's layout: a RelativeLayout root, a ViewPager and a LinearLayout
 * indicator, with no variables and no observed fields. The constructor collects the views through
 * mapBindings, keeps them in final fields and then calls invalidateAll, which sets the one dirty
 * bit and asks for a rebind. executeBindings only clears that bit, so after the first pass
 * hasPendingBindings reports false.
 */
package com.zenvifen.ysy_member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zenvifen.ysy_member.R;

public class SlideActivityBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        includes = null;

        sViewsWithIds = new SparseIntArray();
        // In the array that mapBindings fills, index 1 becomes viewPager and index 2 becomes
        // indicatorLayout; index 0 is always the root.
        sViewsWithIds.put(R.id.vp_slide, 1);
        sViewsWithIds.put(R.id.ly_indicator, 2);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true even before invalidateAll or the
     * first executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout indicatorLayout;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final ViewPager viewPager;

    public SlideActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 3 covers the root plus the two views listed in sViewsWithIds; an index outside this
        // size would not fit in the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, sViewsWithIds);
        this.indicatorLayout = (LinearLayout) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, so the view no longer carries the
        // binding marker.
        this.rootLayout.setTag(null);
        this.viewPager = (ViewPager) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // Accepts any id and any value and reports true without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static SlideActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Fails fast when the view does not carry this layout's tag, so a view from another layout
        // is never cast into these fields.
        if (!"layout/activity_slide_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SlideActivityBinding(bindingComponent, view);
    }
}
