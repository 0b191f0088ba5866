/*
 * Binds the balance detail screen. The details list of a BalanceListViewModel is passed to
 * ViewBindingAdapters.refreshBalanceDetails for the RecyclerView, and emptyImage is shown only
 * when that list is null or empty. The view model is observed in slot 0. Replacing it, or a report
 * under field id 27, marks the views dirty. executeBindings then reads the list once and applies
 * both results together. refreshLayout is only looked up and is never bound.
 */
package com.zenvifen.ysy_member.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.business.balance.model.BalanceDetailBean;
import com.zenvifen.ysy_member.business.balance.viewmodel.BalanceListViewModel;
import com.zenvifen.ysy_member.image.ViewBindingAdapters;

public class ActivityBalanceDetailBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // refreshLayout has no binding expression, so it is found by its view id and placed at
        // index 3.
        sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
    }

    // views
    @NonNull
    public final android.widget.ImageView emptyImage;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout refreshLayout;
    // variables
    @Nullable
    private BalanceListViewModel viewModel;
    // status bit flag to represent all pending changes
    private long dirtyFlags = -1L;

    public ActivityBalanceDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Four slots: 0 is the root, 1 is recyclerView and 2 is emptyImage, all found by layout
        // tag, and 3 is refreshLayout, found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.emptyImage = (android.widget.ImageView) bindings[2];
        this.emptyImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.refreshLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[3];
        setRootTag(root);
        // Sets dirtyFlags to 4, which is the full-rebind bit in this layout, so the first pass
        // fills the list and sets emptyImage.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only 148 is accepted, because the view model is the only variable this layout has;
        // BR.presenter and every other id return false.
        if (148 == variableId) {
            setViewModel((BalanceListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable BalanceListViewModel viewModel) {
        // Registers slot 0 on the new view model so its later reports come to onViewModelChanged.
        updateRegistration(
                0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onViewModelChanged((BalanceListViewModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onViewModelChanged(BalanceListViewModel viewModel, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 27) {
            // Field id 27 sets bit 2; any field id other than 0 and 27 is ignored and returns
            // false.
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so reports that arrive during this pass
        // are kept for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int javaLangIntegerProFinalViewModelDetailsSize = 0;
        int viewViewGoneViewViewVisible = 0;
        java.util.List<BalanceDetailBean> viewModelDetails = null;
        com.zenvifen.ysy_member.business.balance.viewmodel.BalanceListViewModel viewModel = this.viewModel;
        boolean javaLangIntegerProFinalViewModelDetailsSizeInt0 = false;


        // 0x7 is 1 | 2 | 4, that is a new view model, a field 27 report or a full rebind. All
        // three need the same work, because both views depend only on the details list.
        if (((dirtyFlags & 0x7L) != 0)) {


            if ((viewModel) != null) {
                // read viewModel.details
                viewModelDetails = viewModel.getDetails();
            }


            // A null view model and a null list both leave the size at 0, the same as an empty
            // list.
            if ((viewModelDetails) != null) {
                // read viewModel.details.size()
                javaLangIntegerProFinalViewModelDetailsSize = viewModelDetails.size();
            }


            // read viewModel.details.size() > 0
            javaLangIntegerProFinalViewModelDetailsSizeInt0 = (javaLangIntegerProFinalViewModelDetailsSize) > (0);
            if ((dirtyFlags & 0x7L) != 0) {
                if (javaLangIntegerProFinalViewModelDetailsSizeInt0) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read viewModel.details.size() > 0 ? View.GONE : View.VISIBLE
            viewViewGoneViewViewVisible = ((javaLangIntegerProFinalViewModelDetailsSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: 3 details give 3 > 0, so emptyImage is GONE; a null list or 0 details give
            // VISIBLE.
            this.emptyImage.setVisibility(viewViewGoneViewViewVisible);
            // The list is passed exactly as read, so it is null whenever the view model or its
            // list is null.
            ViewBindingAdapters.refreshBalanceDetails(this.recyclerView, viewModelDetails);
        }
    }

    @NonNull
    public static ActivityBalanceDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Check tag
        Object tag = view.getTag();
        // A null tag, or any other tag, is refused, so only a root inflated from
        // activity_balance_detail is bound.
        if (!"layout/activity_balance_detail_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new ActivityBalanceDetailBinding(bindingComponent, view);
    }


}
