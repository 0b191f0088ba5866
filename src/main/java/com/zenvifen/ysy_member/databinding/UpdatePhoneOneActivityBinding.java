/*
 * Binds the first phone-update screen: a LinearLayout root, a phone icon, a phone EditText and a
 * CustomButton, plus one ViewClickListener variable. The constructor maps the views and builds one
 * click callback. The first executeBindings, started by invalidateAll's 0x2 bit, attaches that
 * callback to the confirm button. On a click, _internalCallbackOnClick reads mClickHandler at that
 * moment and passes the view on, so a handler set later works without rebinding. Bit 0x1 marks a
 * handler change and bit 0x2 marks a full invalidation.
 */
package com.zenvifen.ysy_member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenvifen.sdk.base.lifecycle.ViewClickListener;
import com.zenvifen.sdk.widget.CustomButton;
import com.zenvifen.ysy_member.R;

public class UpdatePhoneOneActivityBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        includes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon_phone, 2);
        // The confirm button at index 1 is not listed here; mapBindings reaches it by its binding
        // tag, which is why its tag is cleared after mapping.
        sViewsWithIds.put(R.id.et_phone_number, 3);
    }
    /**
     * All bits start set, so the binding counts as pending before the first pass.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private final View.OnClickListener mCallback74;

    @Nullable
    private ViewClickListener mClickHandler;

    @NonNull
    public final CustomButton confirmButton;

    @NonNull
    public final EditText phoneEdit;

    @NonNull
    public final ImageView phoneIcon;

    @NonNull
    private final LinearLayout rootLayout;

    public UpdatePhoneOneActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 4 holds the root, the button, the icon and the edit text.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, sViewsWithIds);
        this.confirmButton = (CustomButton) bindings[1];
        this.confirmButton.setTag(null);
        this.phoneEdit = (EditText) bindings[3];
        this.phoneIcon = (ImageView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The id 1 given here comes back as _internalCallbackViewId when the button is clicked.
        this.mCallback74 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-invalidation bit and the only bit that executeBindings tests.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 100: id of the clickHandler variable
        if (100 == variableId) {
            // A value of any other type throws ClassCastException at this cast.
            setClickHandler((ViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickHandler(@Nullable ViewClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Marks only a handler change; executeBindings does no work on this bit alone, because
            // the callback reads mClickHandler at click time.
            mDirtyFlags |= 0x1L;
        }
        // 100 is the same clickHandler id that setVariable checks.
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ViewClickListener clickHandler = mClickHandler;

        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on full invalidation, because the same callback object serves whichever
            // handler is set later.
            this.confirmButton.setOnClickListener(mCallback74);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int _internalCallbackViewId, View callbackArg0) {

        boolean clickHandlerJavaLangObjectNull = false;

        ViewClickListener clickHandler = mClickHandler;

        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        // With no handler set, a click is dropped without error.
        if (clickHandlerJavaLangObjectNull) {
            clickHandler.onViewClick(callbackArg0);
        }
    }

    @NonNull
    public static UpdatePhoneOneActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag does not match this layout before any cast.
        if (!"layout/activity_update_phone_one_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UpdatePhoneOneActivityBinding(bindingComponent, view);
    }
}
