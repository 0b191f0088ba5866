/*
 * Feeds the messages list of a MessageCenterManager to a RecyclerView through
 * ViewBindingAdapters.refreshMessages. setViewModel registers the manager in observable slot 0 and
 * marks it dirty. Notifications with id 0 or 68 come back through onFieldChange as dirty bits.
 * executeBindings then reads getMessages once per pass and hands the result, or null when there is
 * no manager, to that adapter method.
 */
package com.zenvifen.ysy_member.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.zenvifen.ysy_member.business.message.viewmodel.MessageCenterManager;
import com.zenvifen.ysy_member.business.message.model.MessageCenterBean;

import java.util.List;

public class ActivityMsgCenterBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    private MessageCenterManager viewModel;
    /**
     * Bit 0x1 marks a new manager or a notification with id 0, 0x2 a notification with id 68, and
     * 0x4 a full invalidation.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout container;

    public ActivityMsgCenterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Both views are tagged, so slot 0 is the container and slot 1 the RecyclerView with no id
        // table.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Set to 0x4 alone since a full pass covers the other bits.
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
            setViewModel((MessageCenterManager) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MessageCenterManager viewModel) {
        // Stops observing the previous manager and starts observing this one, so its later
        // notifications arrive in onFieldChange with slot 0.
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
                return onChangeViewModel((MessageCenterManager) object, fieldId);
        }
        return false;
    }

    // fieldId values are the generated property ids
    private boolean onChangeViewModel(MessageCenterManager viewModel, int fieldId) {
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
        List<MessageCenterBean> viewModelMessages = null;
        synchronized (this) {
            // Snapshot and clear under the lock so a change arriving mid-pass sets new bits and
            // causes another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MessageCenterManager viewModel = this.viewModel;

        // 0x7 covers every bit, so any pending change rereads the list.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.messages
                    viewModelMessages = viewModel.getMessages();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when no manager is set.
            com.zenvifen.ysy_member.image.ViewBindingAdapters.refreshMessages(this.recyclerView, viewModelMessages);
        }
    }

    @NonNull
    public static ActivityMsgCenterBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a root whose tag is not this layout's tag string, null included.
        if (!"layout/activity_msg_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMsgCenterBinding(bindingComponent, view);
    }
}
