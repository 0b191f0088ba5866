/*
 * Binds the avatar layout. The head picture of a UserInfo is loaded into avatarImage, and clicks
 * on that image go to a ViewClickListener. Setters and observed field changes only set bits in
 * dirtyFlags and ask for a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose mask matches. The bits are 1 for a new UserInfo, 2 for a new presenter, 4
 * for UserInfo field id 48 and 8 for a full rebind. The presenter is read when a click happens, so
 * replacing it needs no view update.
 */
package com.zenvifen.ysy_member.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zenvifen.sdk.base.lifecycle.ViewClickListener;
import com.zenvifen.ysy_member.BR;
import com.zenvifen.ysy_member.data.UserInfo;
import com.zenvifen.ysy_member.image.ViewBindingAdapters;

public class ActivityAvatarBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.ImageView avatarImage;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener avatarClickListener;
    // variables
    @Nullable
    private ViewClickListener presenter;
    @Nullable
    private UserInfo userInfo;
    // status bit flag to represent all pending changes
    private long dirtyFlags = -1L;

    public ActivityAvatarBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed slots; slot 0 holds the UserInfo registered in
        // setUserInfo.
        super(bindingComponent, root, 1);
        // In the returned array, index 0 is the root LinearLayout and index 1 is the image, both
        // found by their layout tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.avatarImage = (android.widget.ImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        avatarClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Replaces the -1 starting value of dirtyFlags with the full-rebind bit 8, so the first
        // executeBindings attaches the click listener and loads the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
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
        // Any id other than BR.presenter and 142 returns false, which tells the caller that the
        // variable is not part of this layout.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((ViewClickListener) variable);
        } else if (142 == variableId) {
            setUserInfo((UserInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable ViewClickListener presenter) {
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public void setUserInfo(@Nullable UserInfo userInfo) {
        // Moves the slot-0 observer to the new object, so its later property reports arrive
        // through onFieldChange.
        updateRegistration(
                0, userInfo);
        this.userInfo = userInfo;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onUserInfoChanged((UserInfo) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Returning true marks the change as one this binding uses; any field id other than 0 and 48
     * is ignored and sets no dirty bit.
     */
    private boolean onUserInfoChanged(UserInfo userInfo, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 48) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so changes that arrive while the views
        // are updated set fresh bits and are applied on the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String presenterUserInfoHeadPic = null;
        ViewClickListener presenter = this.presenter;
        com.zenvifen.ysy_member.data.UserInfo userInfo = this.userInfo;


        // 0xd is 1 | 4 | 8, that is a new UserInfo, a field 48 report or a full rebind. Example:
        // right after construction dirtyFlags is 8, and 8 & 0xd = 8, so the picture path is read.
        if (((dirtyFlags & 0xdL) != 0)) {


            // With a null UserInfo the path stays null, and that null is still passed to
            // loadActivityImage below.
            if ((userInfo) != null) {
                // read userInfo.headPic
                presenterUserInfoHeadPic = userInfo.getHeadPic();
            }
        }
        // Only a full rebind attaches the listener; it is one fixed object, so later passes have
        // no need to set it again.
        if ((dirtyFlags & 0x8L) != 0) {

            this.avatarImage.setOnClickListener(avatarClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ViewBindingAdapters.loadActivityImage(this.avatarImage, presenterUserInfoHeadPic);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is not checked because this layout has only the one listener, id 1. A null
        // presenter drops the click.
        ViewClickListener presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;


        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onViewClick(callbackArg_0);
        }
    }

    @NonNull
    public static ActivityAvatarBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Check tag
        Object tag = view.getTag();
        // A null tag, or any other tag, also fails here, so only a root inflated from
        // activity_avatar can be bound.
        if (!"layout/activity_avatar_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new ActivityAvatarBinding(bindingComponent, view);
    }


}
