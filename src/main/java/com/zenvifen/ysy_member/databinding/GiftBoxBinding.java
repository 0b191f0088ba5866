/*
 * Lists the gifts of an AccountBoxViewModel in a RecyclerView and shows an empty image when there
 * are none. A new view model, or a watched property change on it, marks bits in mDirtyFlags and
 * queues a rebind. executeBindings swaps the bits out under the lock, reads getGifts once, and
 * sets both the image visibility and the list contents. The flag field is only touched inside
 * synchronized (this) once built.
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

import com.zenvifen.ysy_member.business.my.model.MyGiftBean;
import com.zenvifen.ysy_member.business.my.viewmodel.AccountBoxViewModel;
import com.zenvifen.ysy_member.image.ViewBindingAdapters;

import java.util.List;

/**
 * 我的礼包
 */
public class GiftBoxBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView emptyImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @Nullable
    private AccountBoxViewModel viewModel;
    /**
     * Bit 1 means a new view model, bit 2 means property 45 changed, bit 4 means full
     * invalidation. The constructor replaces the -1 with 4.
     */
    private long mDirtyFlags = -1;

    public GiftBoxBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Three slots: 0 is the refresh layout, 1 the RecyclerView, 2 the empty image.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.emptyImage = (ImageView) bindings[2];
        this.emptyImage.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[0];
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Ensures a first pass runs before any view model arrives, so the empty image starts
        // visible.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the bits; 4 is inside mask 7, so a full pass still updates
            // both views.
            this.mDirtyFlags = 4;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 148 is the only one this layout takes; other ids return false.
        if (148 == variableId) {
            this.setViewModel((AccountBoxViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable AccountBoxViewModel ViewModel) {
        // Registers the model under local field id 0, the case onFieldChange sends to
        // onChangeViewModel.
        this.updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }

        // Listeners on this binding are told variable 148 changed before the rebind is queued.
        this.notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        switch (localFieldId) {
            case 0:
                result = this.onChangeViewModel((AccountBoxViewModel) object, fieldId);
                break;
            default:
                result = false;
        }

        return result;
    }

    private boolean onChangeViewModel(AccountBoxViewModel ViewModel, int localFieldId) {
        // field id 0 stands for a change of all properties
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }

            return true;
        } else if (localFieldId == 45) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing under the same lock the setters use keeps bits set during this pass for the
            // following one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        AccountBoxViewModel mViewModel = this.viewModel;
        int viewModelBooks = 0;
        List<MyGiftBean> viewModelGiftList = null;
        if ((dirtyFlags & 7L) != 0) {
            if (mViewModel != null) {
                // With no view model the list stays null and its size counts as 0.
                viewModelGiftList = mViewModel.getGifts();
            }
            int viewModelGiftListSize = viewModelGiftList != null ? viewModelGiftList.size() : 0;
            boolean viewModelGiftListSizeGT0 = viewModelGiftListSize > 0;
            if ((dirtyFlags & 7L) != 0) {
                if (viewModelGiftListSizeGT0) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            // Example: a list of 2 gifts gives GONE; a null or empty list gives VISIBLE, so the
            // empty image shows.
            viewModelBooks = viewModelGiftListSizeGT0 ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 7L) != 0) {
            emptyImage.setVisibility(viewModelBooks);
            // Receives null, not an empty list, when no view model is set.
            ViewBindingAdapters.refreshGifts(recyclerView, viewModelGiftList);
        }
    }

    @NonNull
    public static GiftBoxBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without the page_gift_box tag causes a RuntimeException naming the tag it
        // carries.
        if (!"layout/page_gift_box_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new GiftBoxBinding(bindingComponent, view);
        }
    }
}
