/*
 * Binds the all-games screen's view tree to a GameViewModel. It finds the views once and watches
 * the view model for changes. On each rebind it pushes the model's display list into the
 * RecyclerView and shows the empty image only when that list has no items. Setters and change
 * callbacks only set bits in dirtyFlags and request a rebind; executeBindings later reads and
 * clears those bits under the same lock and applies the view updates. Bits 0x1 (view model
 * replaced or wholly changed), 0x2 (field 3 changed) and 0x4 (invalidateAll) each lead to the same
 * list refresh, since executeBindings tests the mask 0x7.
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
import android.widget.TextView;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.business.game.viewmodel.GameViewModel;
import com.zenvifen.ysy_member.image.ViewBindingAdapters;
import com.zenvifen.ysy_member.view.indexbar.IndexSideBar;

public class ActivityGamesAllBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final IncludedLayouts includes = null;

    /**
     * Maps view ids to slots in the bindings array; slots 3 to 5 hold views that are only exposed,
     * while slots 0 to 2 come from tagged views.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.swipe_refresh_layout, 3);
        viewsWithIds.put(R.id.widget_side_bar, 4);
        viewsWithIds.put(R.id.tv_index, 5);
    }

    public final RecyclerView gameList;

    public final ImageView emptyImage;

    private final LinearLayout rootLayout;

    public final SwipeRefreshLayout swipeRefresh;

    public final TextView indexText;

    public final IndexSideBar indexSideBar;

    /**
     * Starts at -1 (all bits set), but the constructor's invalidateAll replaces it with 0x4 before
     * any rebind runs.
     */
    private long dirtyFlags = -1;

    public ActivityGamesAllBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed objects, matching the single registration slot 0 that
        // setViewModel uses.
        super(bindingComponent, root, 1);
        // Walks the view tree once and fills 6 slots: tagged views land in slots 0 to 2, id-mapped
        // views in 3 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.gameList = (RecyclerView) bindings[1];
        // Clearing the tag removes the lookup marker, so the view's tag is free for other use.
        this.gameList.setTag(null);
        this.emptyImage = (ImageView) bindings[2];
        this.emptyImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[3];
        this.indexText = (TextView) bindings[5];
        this.indexSideBar = (IndexSideBar) bindings[4];
        // Tags the root so this binding can later be found from the view.
        setRootTag(root);
        // Schedules the first pass, so the list and empty image are set even with no view model;
        // the list then gets null and the empty image shows.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4 rather than OR-ing it in; 0x4 falls inside the 0x7 mask, so the
     * next pass redoes every binding.
     */
    public void invalidateAll() {
        synchronized (this) {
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
                setViewModel((GameViewModel) variable);
            }
            break;
            default: {
                variableSet = false;
            }
            break;
        }
        return variableSet;
    }

    private GameViewModel viewModel;

    /**
     * The order matters. updateRegistration first moves the change listener from the old model to
     * the new one (or drops it for null), then the field is replaced, bit 0x1 is set and a rebind
     * is requested.
     */
    public void setViewModel(@Nullable GameViewModel viewModel) {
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
                return onChangeViewModel((GameViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 means the whole object changed and sets bit 0x1, and field id 3 sets bit 0x2. Any
     * other field returns false, so no rebind follows.
     */
    private boolean onChangeViewModel(GameViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 3) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and then clearing under the lock means bits set by setters during this pass
        // survive to the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int itemsJavaLangObjectNullViewModelGetDisplayItemsSize = 0;
        int viewModelItemsSizeInt0ViewVISIBLEViewGONE = 0;
        GameViewModel viewModel = this.viewModel;
        java.util.List<com.zenvifen.ysy_member.business.game.model.GameBean> itemsJavaLangObjectNullViewModelGetDisplayItems = null;

        // Any of bits 0x1, 0x2 or 0x4 recomputes the list; with a null model or a null list the
        // size stays 0.
        if ((dirtyFlags & 0x7L) != 0) {


            itemsJavaLangObjectNullViewModelGetDisplayItems = null;
            if (viewModel != null) {
                itemsJavaLangObjectNullViewModelGetDisplayItems = viewModel.getDisplayItems();
            }
            itemsJavaLangObjectNullViewModelGetDisplayItemsSize = 0;
            if (itemsJavaLangObjectNullViewModelGetDisplayItems != null) {
                itemsJavaLangObjectNullViewModelGetDisplayItemsSize = itemsJavaLangObjectNullViewModelGetDisplayItems.size();
            }
            boolean itemsJavaLangObjectNullViewModelGetDisplayItemsSizeInt0 = itemsJavaLangObjectNullViewModelGetDisplayItemsSize > 0;
            if ((dirtyFlags & 0x7L) != 0) {
                if (itemsJavaLangObjectNullViewModelGetDisplayItemsSizeInt0) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // Example: 12 items gives a size of 12, which is above 0, so the empty image is GONE;
            // a null model or an empty list gives 0, so the image is VISIBLE.
            viewModelItemsSizeInt0ViewVISIBLEViewGONE = itemsJavaLangObjectNullViewModelGetDisplayItemsSizeInt0 ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The list passed here is null when there is no view model, and refreshGames receives
            // it as is.
            ViewBindingAdapters.refreshGames(this.gameList, itemsJavaLangObjectNullViewModelGetDisplayItems);
            this.emptyImage.setVisibility(viewModelItemsSizeInt0ViewVISIBLEViewGONE);
        }
    }

    @NonNull
    public static ActivityGamesAllBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_games_all_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGamesAllBinding(bindingComponent, view);
    }
}
