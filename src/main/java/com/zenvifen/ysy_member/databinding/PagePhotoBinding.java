/*
 * Binds a single photo ImageView to an observable uploader: its URL is loaded into the view, and
 * taps on the view go to an optional ViewClickListener. Setters and field notifications OR bits
 * into mDirtyFlags: 0x1 for the view model, 0x2 for the listener, 0x4 for field 141 and 0x8 for
 * setup. They then request a rebind. executeBindings takes and clears the bits under the lock and
 * reloads the image when any of 0x1, 0x4 or 0x8 is set. It attaches the click callback only on the
 * setup pass.
 */
package com.zenvifen.ysy_member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.zenvifen.sdk.base.lifecycle.ViewClickListener;
import com.zenvifen.ysy_member.BR;
import com.zenvifen.ysy_member.business.photo.viewmodel.ImageUploader;
import com.zenvifen.ysy_member.image.ViewBindingAdapters;

public class PagePhotoBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView photoView;
    // variables
    @Nullable
    private ImageUploader viewModel;
    @Nullable
    private ViewClickListener listener;
    @Nullable
    private final View.OnClickListener clickCallback;
    /**
     * Starts at -1, but the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public PagePhotoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed-object slot, slot 0, holds the uploader registered by setViewModel.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.photoView = ((ImageView)bindings[0]);
        this.photoView.setTag(null);
        this.setRootTag(root);
        this.clickCallback = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the setup bit is pending, yet it lies inside the 0xd mask, so the first pass
            // also loads the current URL.
            mDirtyFlags = 0x8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 148 or BR.listener returns false, so the caller learns this layout has no such
        // variable.
        if (148 == variableId) {
            setViewModel((ImageUploader) variable);
        }
        else if (BR.listener == variableId) {
            setListener((ViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ImageUploader viewModel) {
        // Moving slot 0 to the new uploader means its property notifications now reach
        // onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(148);
        super.requestRebind();
    }

    public void setListener(@Nullable ViewClickListener listener) {
        this.listener = listener;
        synchronized(this) {
            // 0x2 is outside every mask in executeBindings. The click stub reads the listener
            // field directly at tap time.
            mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ImageUploader) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ImageUploader viewModel, int fieldId) {
        // Field id 0 is a whole-object notification and 141 a single property. Both mark the image
        // for reload, and any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 141) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals snapshot the fields so the whole pass works with one view model and one listener.
        ImageUploader viewModel = this.viewModel;
        ViewClickListener listener = this.listener;
        String viewModelImageUrl = null;

        // With no uploader the URL stays null, and that null is still passed to the image loader
        // below.
        if ((dirtyFlags & 0xdL) != 0) {
            // read viewModel.imageUrl
            if (viewModel != null) {viewModelImageUrl = viewModel.getUrl();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on the setup pass, because the callback object never changes.
            this.photoView.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: a field-141 notification sets 0x4, and 0x4 & 0xd is nonzero. The current
            // getUrl() value is handed to loadPlainImage without reattaching the click listener.
            ViewBindingAdapters.loadPlainImage(this.photoView, viewModelImageUrl);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        // localize variables for thread safety
        boolean listenerJavaLangObjectNull = false;
        // There is one callback, so sourceId is ignored. The listener is read once, and a null
        // listener makes the tap do nothing.
        ViewClickListener listener = this.listener;


        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onViewClick(callbackArg0);
        }
    }
    @NonNull
    public static PagePhotoBinding bind(@NonNull View view,
                                        @Nullable DataBindingComponent bindingComponent) {
        // view tag check
        if (!"layout/page_photo_0".equals(view.getTag())) {
            // Any other tag, including none, throws before a binding is built.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PagePhotoBinding(bindingComponent, view);
    }
}
