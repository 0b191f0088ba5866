/*
 * Shows the title of one observable NewsBeanRefresh in a single text view. It refreshes the title
 * when the item is replaced, when field id 135 changes, or when the binding is fully invalidated.
 * Bits 0x1, 0x2 and 0x4 record those three causes in mDirtyFlags, and executeBindings treats any
 * of them alike.
 */
package com.zenvifen.ysy_member.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvifen.ysy_member.BR;
import com.zenvifen.ysy_member.business.news.model.NewsBeanRefresh;

public class ItemNewsRefreshBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private NewsBeanRefresh news;
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView title;
    @NonNull
    public final LinearLayout rootLayout;

    public ItemNewsRefreshBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Two slots: 0 root layout, 1 title text.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // 0x4 is the full-refresh bit; the constructor's call uses it to fill the title on
                // the first pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This uses variable id BR.news, the same id the other news bindings use for their variable.
        if (BR.news == variableId) {
            setNews((NewsBeanRefresh) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNews(@Nullable NewsBeanRefresh News) {
        // Registers the bean at local field id 0, matching case 0 in onFieldChange, so its
        // property changes reach onChangeNews.
        updateRegistration(0, News);
        this.news = News;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.news);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNews((NewsBeanRefresh) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNews(NewsBeanRefresh News, int fieldId) {
        // Only _all (bit 0x1) and field id 135 (bit 0x2) are observed. Any other property change
        // returns false and leaves the title as is.
        if (fieldId == com.zenvifen.ysy_member.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 135) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a change during the pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsTitle = null;
        com.zenvifen.ysy_member.business.news.model.NewsBeanRefresh modelNews = this.news;

        // Mask 0x7 covers all three bits, so every pass with any bit set re-reads the title, and a
        // null item sets it to null.
        if ((dirtyFlags & 0x7L) != 0 && (modelNews) != (null)) {
            newsTitle = modelNews.getTitle();
        }
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, newsTitle);
        }
    }

    @NonNull
    public static ItemNewsRefreshBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only roots tagged for the item_news_refresh layout are accepted; any other tag throws a
        // RuntimeException naming it.
        if (!"layout/item_news_refresh_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNewsRefreshBinding(bindingComponent, view);
    }

}
