/*
 * Shows a search result list from one observed SearchMoreViewModel, with an empty-state image
 * beside it. setViewModel registers the model in observed slot 0. A change to BR.results, or to
 * the whole model, then marks the binding dirty. executeBindings reads the results once, passes
 * them to ViewBindingAdapters.refreshSearchResults and sets the image's visibility from the list
 * size.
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
import android.widget.LinearLayout;

import com.zenvifen.ysy_member.BR;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.business.search.model.SearchBean;
import com.zenvifen.ysy_member.business.search.viewmodel.SearchMoreViewModel;
import com.zenvifen.ysy_member.image.ViewBindingAdapters;

import java.util.List;

public class SearchSelectTypeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The swipe-refresh layout at slot 3 is found through this id. It carries no binding tag, so
     * the constructor leaves its tag unchanged.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bit flags of the bindings that still have to be refreshed
    private long dirtyFlags = -1;
    @NonNull
    public final ImageView ivEmpty;
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @Nullable
    private SearchMoreViewModel viewModel;

    static {
        sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
    }

    public SearchSelectTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed slot, slot 0, which setViewModel uses for the view model.
        super(bindingComponent, root, 1);
        // mapBindings returns four views by slot, with the root LinearLayout at 0. The casts below
        // must match those slots.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivEmpty = (ImageView) bindings[2];
        this.ivEmpty.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is inside mask 7, so a full invalidation reads the results and sets both views
            // even when no model is set.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 148 is accepted. Other ids return false, and a value of another type
        // fails the cast.
        boolean z = true;
        if (148 == variableId) {
            setViewModel((SearchMoreViewModel) variable);
        } else {
            z = false;
        }
        return z;
    }

    public void setViewModel(@Nullable SearchMoreViewModel viewModel) {
        // Moves slot 0's listener to the new model, so only its property changes reach
        // onChangeViewModel.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((SearchMoreViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0, a whole-model change, sets bit 1, and a change of BR.results sets bit 2. Both
     * fall inside mask 7, so either one rereads the list. Other ids return false and request no
     * rebind.
     */
    private boolean onChangeViewModel(SearchMoreViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != BR.results) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        int i = 0;
        long dirtyFlags;
        // Taking and clearing the flags under the lock keeps a concurrent change from being lost
        // between the read and the reset.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SearchMoreViewModel viewModel = this.viewModel;
        List<SearchBean> viewModelResults = null;
        // With a null model the list stays null, which the size check below counts as 0.
        if (!((7 & dirtyFlags) == 0 || viewModel == null)) {
            viewModelResults = viewModel.getResults();
        }
        // The empty view is hidden as soon as there are results
        boolean viewModelResultsNotEmpty;
        if ((7 & dirtyFlags) != 0) {
            // Example: three results give a size of 3 > 0, so i becomes 8 (View.GONE). A null or
            // empty list keeps i at 0 (View.VISIBLE).
            if ((viewModelResults != null ? viewModelResults.size() : 0) > 0) {
                viewModelResultsNotEmpty = true;
            } else {
                viewModelResultsNotEmpty = false;
            }
            if ((7 & dirtyFlags) != 0) {
                if (viewModelResultsNotEmpty) {
                    dirtyFlags |= 16;
                    i = 8;
                } else {
                    dirtyFlags |= 8;
                }
            }
            if (viewModelResultsNotEmpty) {
                i = 8;
            }
        }
        if ((7 & dirtyFlags) != 0) {
            this.ivEmpty.setVisibility(i);
            // refreshSearchResults receives null whenever no model is set or the model's results
            // are null.
            ViewBindingAdapters.refreshSearchResults(this.recyclerView, viewModelResults);
        }
    }

    @NonNull
    public static SearchSelectTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged with this exact layout string is bound. Any other tag throws
        // RuntimeException.
        if ("layout/activity_search_select_type_0".equals(view.getTag())) {
            return new SearchSelectTypeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
