/*
 * Wraps a search-result "more" row whose only view is the LinearLayout root, with no value bound
 * into it. setMore only stores the bean, and executeBindings only clears mDirtyFlags, so a rebind
 * changes nothing on screen.
 */
package com.zenvifen.ysy_member.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.zenvifen.ysy_member.BR;
import com.zenvifen.ysy_member.business.search.model.SearchBeanMore;

public class SearchResultMoreItemBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * 0x1 marks a whole-object change of the bean and 0x2 an invalidate-all; the constructor
     * narrows -1 to 0x2.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    @Nullable
    private SearchBeanMore mMore;

    public SearchResultMoreItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);

        // There is one slot, the root at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object var) {
        if (BR.more == variableId) {
            setMore((SearchBeanMore) var);
        } else {
            return false;
        }
        return true;
    }

    public void setMore(@Nullable SearchBeanMore More) {
        // Only assigns the field: it registers no listener, sets no dirty bit and requests no
        // rebind.
        this.mMore = More;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMore((SearchBeanMore) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMore(SearchBeanMore more, int fieldId) {
        // Only field id 0 marks the row dirty; every other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared so that hasPendingBindings turns false; there is no view to
            // update.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static SearchResultMoreItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the root carries this layout's tag.
        if (!"layout/item_search_result_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchResultMoreItemBinding(bindingComponent, view);
    }
}
