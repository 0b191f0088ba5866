/*
 * Binds the points detail screen to an IntegralDetailViewModel. On each rebind it hands the
 * model's item list to the RecyclerView through refreshIntegralDetails and shows the empty image
 * only when the list has no items. The view model is observed in slot 0: a full change (field 0)
 * sets bit 0x1, field 68 sets bit 0x2, and invalidateAll sets 0x4. Any of these, tested under mask
 * 0x7, makes executeBindings recompute both bindings. Setters only mark bits and request a rebind;
 * the pass reads and clears them under the lock.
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

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.business.integral.viewmodel.IntegralDetailViewModel;

public class ActivityIntegralDetailsBinding extends ViewDataBinding {

    private static final IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Only the swipe layout, in slot 3, is found by id; slots 0 to 2 come from tagged views.
        viewsWithIds.put(R.id.swipe_refresh_layout, 3);
    }

    public final ImageView emptyImage;

    private final LinearLayout rootLayout;

    public final RecyclerView detailList;

    public final SwipeRefreshLayout swipeRefresh;

    /**
     * The constructor replaces this with 0x4.
     */
    private long dirtyFlags = -1;

    public ActivityIntegralDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // There is one observed object, the view model.
        super(bindingComponent, root, 1);
        // Fills 4 slots in a single walk of the tree.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.emptyImage = (ImageView) bindings[2];
        this.emptyImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.detailList = (RecyclerView) bindings[1];
        this.detailList.setTag(null);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[3];
        setRootTag(root);
        // The first pass runs even with no view model, which gives a null list and a visible empty
        // image.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside mask 0x7, so every binding is redone.
            dirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {

            case 148: {
                setViewModel((IntegralDetailViewModel) variable);
            }
            break;
            default: {
                variableSet = false;
            }
            break;
        }
        return variableSet;
    }

    private IntegralDetailViewModel viewModel;

    /**
     * updateRegistration runs first, so the binding stops listening to the previous model before
     * the field points at the new one.
     */
    public void setViewModel(@Nullable IntegralDetailViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((IntegralDetailViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Fields other than 0 and 68 return false and schedule nothing.
     */
    private boolean onChangeViewModel(IntegralDetailViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 68) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works on a local copy and clears the field under the lock, so changes made during the
        // pass wait for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int itemsJavaLangObjectNullViewModelGetItemsSize = 0;
        int viewModelItemsSizeInt0ViewVISIBLEViewGONE = 0;
        IntegralDetailViewModel viewModel = this.viewModel;
        java.util.List<com.zenvifen.ysy_member.business.integral.model.DetailItemEntity> itemsJavaLangObjectNullViewModelGetItems = null;

        if ((dirtyFlags & 0x7L) != 0) {


            itemsJavaLangObjectNullViewModelGetItems = null;
            if (viewModel != null) {
                itemsJavaLangObjectNullViewModelGetItems = viewModel.getItems();
            }
            // A null model or a null list leaves the size at 0.
            itemsJavaLangObjectNullViewModelGetItemsSize = 0;
            if (itemsJavaLangObjectNullViewModelGetItems != null) {
                itemsJavaLangObjectNullViewModelGetItemsSize = itemsJavaLangObjectNullViewModelGetItems.size();
            }
            boolean itemsJavaLangObjectNullViewModelGetItemsSizeInt0 = itemsJavaLangObjectNullViewModelGetItemsSize > 0;
            if ((dirtyFlags & 0x7L) != 0) {
                if (itemsJavaLangObjectNullViewModelGetItemsSizeInt0) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // Example: 5 items makes the image GONE; 0 items or a null list makes it VISIBLE.
            viewModelItemsSizeInt0ViewVISIBLEViewGONE = itemsJavaLangObjectNullViewModelGetItemsSizeInt0 ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.emptyImage.setVisibility(viewModelItemsSizeInt0ViewVISIBLEViewGONE);
            // The list may be null here when no view model is set.
            com.zenvifen.ysy_member.image.ViewBindingAdapters.refreshIntegralDetails(this.detailList, itemsJavaLangObjectNullViewModelGetItems);
        }
    }

    @NonNull
    public static ActivityIntegralDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_integral_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityIntegralDetailsBinding(bindingComponent, view);
    }
}
