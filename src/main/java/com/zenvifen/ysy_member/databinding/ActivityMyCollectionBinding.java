/*
 * Shows the news list of a FavoriteViewModel in a RecyclerView and toggles an empty-state image.
 * setViewModel registers the model in observable slot 0, and notifications with id 0 or 68 set
 * dirty bits through onFieldChange. executeBindings reads getNewsList once, passes it to
 * ViewBindingAdapters.refreshNewsList and derives the image visibility from whether the list is
 * non-null and non-empty. The swipe refresh layout has no binding and is only exposed as a field.
 */
package com.zenvifen.ysy_member.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.business.my.viewmodel.FavoriteViewModel;

public class ActivityMyCollectionBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The swipe refresh layout has no binding expression and so carries no layout tag;
        // mapBindings finds it by id and stores it in slot 3.
        viewsWithIds.put(R.id.swipe_refresh_layout, 3);
    }

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView emptyImage;
    @Nullable
    private FavoriteViewModel viewModel;
    /**
     * Bit 0x1 marks a new view model or id 0, 0x2 id 68 and 0x4 a full invalidation; 0x8 and 0x10
     * are only set on the local copy during a pass.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout container;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    public ActivityMyCollectionBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Four slots: 0 container, 1 RecyclerView, 2 empty image, all tagged, then 3 for the view
        // found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.emptyImage = (ImageView) bindings[2];
        this.emptyImage.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        // No setTag(null) here, as this view was located by id rather than by a layout tag.
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 148 is accepted; any other id returns false.
        if (148 == variableId) {
            setViewModel((FavoriteViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable FavoriteViewModel viewModel) {
        // Moves the change listener to the new model so its notifications reach onFieldChange
        // through slot 0.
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
                return onChangeViewModel((FavoriteViewModel) object, fieldId);
        }
        return false;
    }

    // fieldId values are the generated property ids
    private boolean onChangeViewModel(FavoriteViewModel viewModel, int fieldId) {
        // Returning true schedules a rebind; ids other than 0 and 68 are ignored.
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
        long dirtyFlags = 0;
        int newsListSizeInt0BooleanJavaLangObjectNullRecyclerViewGONERecyclerViewVISIBLE = 0;
        java.util.List<com.zenvifen.ysy_member.business.news.model.NewsBean> viewModelNewsList = null;
        boolean newsListJavaLangObjectNull = false;
        int newsListSizeInt0 = 0;
        synchronized (this) {
            // Snapshot and clear under the lock so a change arriving mid-pass triggers another
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FavoriteViewModel viewModel = this.viewModel;
        boolean newsListSizeInt0Boolean = false;

        // 0x7 covers every persistent bit, so any pending change rereads the list.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.newsList
                    viewModelNewsList = viewModel.getNewsList();
                }

                // read viewModel.newsList != null
                newsListJavaLangObjectNull = (viewModelNewsList) != (null);

                // read viewModel.newsList.size() > 0
                if (newsListJavaLangObjectNull) {
                    // size is read only for a non-null list, so a null list counts as size 0.
                    newsListSizeInt0 = viewModelNewsList.size();
                }
                newsListSizeInt0Boolean = newsListSizeInt0 > 0;
            if((dirtyFlags & 0x7L) != 0) {
                if(newsListSizeInt0Boolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read viewModel.newsList != null ? viewModel.newsList.size() > 0 : false
            newsListSizeInt0BooleanJavaLangObjectNullRecyclerViewGONERecyclerViewVISIBLE = ((newsListJavaLangObjectNull) ? (newsListSizeInt0Boolean) : (false))? (android.support.v7.widget.RecyclerView.GONE) : (android.support.v7.widget.RecyclerView.VISIBLE);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when there is no view model or the model returns no list.
            com.zenvifen.ysy_member.image.ViewBindingAdapters.refreshNewsList(this.recyclerView, viewModelNewsList);
            this.emptyImage.setVisibility(newsListSizeInt0BooleanJavaLangObjectNullRecyclerViewGONERecyclerViewVISIBLE);
        }
    }

    @NonNull
    public static ActivityMyCollectionBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a root whose tag is not this layout's tag string, null included.
        if (!"layout/activity_my_collection_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyCollectionBinding(bindingComponent, view);
    }
}
