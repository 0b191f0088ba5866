/*
 * Binds the search-result page to an observable view model. The result list is pushed into a
 * RecyclerView through ViewBindingAdapters.refreshSearchResults, and an empty-state icon is
 * visible only when the list is null or empty. Bits are 0x1 for the view model, 0x2 for field 68
 * and 0x4 for setup. Each of them passes the 0x7 mask and recomputes the icon and the list
 * together. This layout has no listener or click handling.
 */
package com.zenvifen.ysy_member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.zenvifen.ysy_member.business.search.model.SearchBean;
import com.zenvifen.ysy_member.business.search.viewmodel.SearchResultViewModel;
import com.zenvifen.ysy_member.image.ViewBindingAdapters;

import java.util.List;

public class PageSearchResultBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView emptyIcon;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    // variables
    @Nullable
    private SearchResultViewModel viewModel;
    @NonNull
    public final RecyclerView recyclerView;
    private long mDirtyFlags = -1L;

    public PageSearchResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed slot for the view model, plus three tagged views: the root
        // SwipeRefreshLayout at 0, the list at 1 and the icon at 2.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.emptyIcon = ((ImageView) bindings[2]);
        this.emptyIcon.setTag(null);
        this.recyclerView = ((RecyclerView) bindings[1]);
        this.recyclerView.setTag(null);
        this.refreshLayout = ((SwipeRefreshLayout) bindings[0]);
        this.refreshLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The setup bit is inside 0x7, so the first pass already sizes the list and sets the
            // icon.
            mDirtyFlags = 0x4L;
        }
        this.requestRebind();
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
        // Only id 148 is accepted. An object of another type under that id throws
        // ClassCastException at the cast.
        if (148 == variableId) {
            setViewModel((SearchResultViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SearchResultViewModel viewModel) {
        // Registering in slot 0 routes the view model's property notifications into onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((SearchResultViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(SearchResultViewModel viewModel, int fieldId) {
        // A whole-object notification (field 0) or field 68 marks the list dirty. Other ids return
        // false, and no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 68) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock lets a change during this pass schedule
            // another one rather than be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<SearchBean> viewModelSearchItems = null;
        com.zenvifen.ysy_member.business.search.viewmodel.SearchResultViewModel viewModel = this.viewModel;
        int viewModelSearchItemsSize = 0;
        int viewModelSearchItemsSizeInt0EmptyIconAndroidViewGONEEmptyIconAndroidViewVISIBLE = 0;
        boolean viewModelSearchItemsSizeInt0 = false;

        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel.searchItems
            if (viewModel != null) {
                // With no view model the list stays null, and the size step below then counts it
                // as 0 instead of calling size().
                viewModelSearchItems = viewModel.getSearchItems();
            }

            // read viewModel.searchItems.size()
            viewModelSearchItemsSize = viewModelSearchItems != null ? viewModelSearchItems.size() : 0;


            // Example: three results give size 3, so true, so the icon is GONE. A null or empty
            // list gives 0, so false, so the icon is VISIBLE.
            viewModelSearchItemsSizeInt0 = (viewModelSearchItemsSize) > (0);
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelSearchItemsSizeInt0) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // the empty icon is hidden while there are results
            viewModelSearchItemsSizeInt0EmptyIconAndroidViewGONEEmptyIconAndroidViewVISIBLE = viewModelSearchItemsSizeInt0 ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.emptyIcon.setVisibility(viewModelSearchItemsSizeInt0EmptyIconAndroidViewGONEEmptyIconAndroidViewVISIBLE);
            // The list is passed exactly as read, null included, on every pass that recomputes the
            // icon.
            ViewBindingAdapters.refreshSearchResults(this.recyclerView, viewModelSearchItems);
        }
    }

    @NonNull
    public static PageSearchResultBinding bind(@NonNull View view,
                                               @Nullable DataBindingComponent bindingComponent) {
        // view tag check
        if (!"layout/page_search_result_0".equals(view.getTag())) {
            // A root with any other tag, or no tag, throws before a binding is built.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PageSearchResultBinding(bindingComponent, view);
    }
}
