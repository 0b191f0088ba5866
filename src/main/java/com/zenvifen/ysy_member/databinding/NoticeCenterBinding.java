/*
 * Data binding for the notice center screen, which observes one NoticeRepository and refreshes its
 * recycler view from the repository's notices. Setting the view model or a change reported by it
 * only sets bits in dirtyFlags. executeBindings then takes those bits under the lock and hands the
 * current list to the adapter.
 */
package com.zenvifen.ysy_member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.business.message.model.NoticeItemBean;
import com.zenvifen.ysy_member.business.message.viewmodel.NoticeRepository;
import com.zenvifen.ysy_member.image.ViewBindingAdapters;

import java.util.List;

/**
 * Binding for the notice center list, which refreshes the recycler view whenever the view
 * model's notices change.
 */
public class NoticeCenterBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout container;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Observed in local field slot 0; null is allowed and leads to a null list at the next pass.
     */
    @Nullable
    private NoticeRepository viewModel;
    /**
     * Bits: 0x1 view model set or wholly changed, 0x2 notices, 0x4 full rebind. Guarded by this;
     * -1 only until the constructor's invalidateAll.
     */
    private long dirtyFlags = -1;

    public NoticeCenterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Two slots, the root and the recycler view, both found by their binding tags because
        // sViewsWithIds is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Forces a first pass so the list is filled without waiting for a change.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the full-rebind bit; it falls inside mask 0x7.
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
        // 148 is the only variable id this binding takes; any other returns false.
        if (148 == variableId) {
            setViewModel((NoticeRepository) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable NoticeRepository viewModel) {
        // Drops the listener on the previous view model and watches the new one, so its changes
        // reach onFieldChange.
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
                return onChangeViewModel((NoticeRepository) object, fieldId);
        }
        return false;
    }

    // fieldId values are the generated property ids
    private boolean onChangeViewModel(NoticeRepository viewModel, int fieldId) {
        // Bit 0x1 marks the whole object changing and bit 0x2 the items (notices) property.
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
        // Any other property leaves the list alone and asks for no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        List<NoticeItemBean> viewModelNotices = null;
        synchronized (this) {
            // Taking and clearing the bits together keeps changes that arrive during the pass for
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NoticeRepository viewModel = this.viewModel;

        // Mask 0x7 covers every bit, so a view model swap, a notices change or a full rebind all
        // reread the list; for example 0x2 & 0x7 = 0x2.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.notices
                    viewModelNotices = viewModel.getNotices();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model the adapter receives null.
            ViewBindingAdapters.refreshNoticeItems(this.recyclerView, viewModelNotices);
        }
    }

    @NonNull
    public static NoticeCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<NoticeCenterBinding>inflate(inflater, R.layout.activity_notice_center, root, attachToRoot);
    }

    @NonNull
    public static NoticeCenterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag, null included, makes bind throw.
        if (!"layout/activity_notice_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NoticeCenterBinding(bindingComponent, view);
    }
}
