/*
 * Holds references to an image screen's two RelativeLayouts and its ViewPager, with no bound
 * variables or expressions. setVariable accepts any id without storing anything, onFieldChange
 * never reports a change, and executeBindings only clears the dirty flag. The binding therefore
 * works as typed view lookup.
 */
package com.zenvifen.ysy_member.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

public class DisplayImageActivityBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The ViewPager has an id but no binding tag, so it is found by id at slot 2 and its tag
        // is not cleared.
        sViewsWithIds.put(com.zenvifen.ysy_member.R.id.view_pager, 2);
    }

    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout rlFirst;
    @NonNull
    private final RelativeLayout rlSecond;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;

    public DisplayImageActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observer slots, since nothing here is observed.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rlFirst = (RelativeLayout) bindings[0];
        this.rlFirst.setTag(null);
        this.rlSecond = (RelativeLayout) bindings[1];
        this.rlSecond.setTag(null);
        this.viewPager = (android.support.v4.view.ViewPager) bindings[2];
        setRootTag(root);
        // Sets the single dirty bit and schedules one pass, which only clears the bit again.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DisplayImageActivityBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // check if view is binded
        Object tag = view.getTag();
        // The root must carry this layout's tag, or bind throws with the tag it found.
        if (!"layout/activity_display_image_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        // create databinding
        return new DisplayImageActivityBinding(bindingComponent, view);
    }
}
