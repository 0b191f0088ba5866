/*
 * Binds the upgrade screen: version and content texts, a close container, a progress block with a
 * ProgressBar and a text, an update layout and a cancel button, with one ViewClickListener
 * variable. The binding sets no text or progress values itself; callers reach those views through
 * the public fields. The first executeBindings, started by invalidateAll's 0x2 bit, attaches one
 * click callback each to the update layout and the cancel button. Either click passes its view to
 * whatever handler mClickHandler holds at that moment, and bit 0x1 marks a handler change.
 */
package com.zenvifen.ysy_member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenvifen.sdk.base.lifecycle.ViewClickListener;
import com.zenvifen.sdk.widget.CustomButton;
import com.zenvifen.ysy_member.R;

public class UpgradeActivityBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        includes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_close_container, 3);
        sViewsWithIds.put(R.id.tv_new_version, 4);
        sViewsWithIds.put(R.id.tv_update_content, 5);
        sViewsWithIds.put(R.id.ly_progress, 6);
        sViewsWithIds.put(R.id.pg_update, 7);
        // Indexes 1 and 2 (update layout and cancel button) are not listed; mapBindings finds them
        // by their binding tags, and their tags are cleared after mapping.
        sViewsWithIds.put(R.id.tv_progress, 8);
    }
    /**
     * All bits start set, so hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    public final CustomButton cancelButton;

    @NonNull
    public final LinearLayout closeContainer;

    @NonNull
    public final TextView contentText;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout updateLayout;

    @NonNull
    public final TextView versionText;

    @Nullable
    private final View.OnClickListener mCallback27;

    @Nullable
    private final View.OnClickListener mCallback26;

    /**
     * Read at click time, not during executeBindings, so replacing it needs no rebind of the
     * listeners.
     */
    @Nullable
    private ViewClickListener mClickHandler;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final LinearLayout progressContainer;

    public UpgradeActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 9 holds the root plus the eight other views; indexes 3 to 8 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includes, sViewsWithIds);
        this.cancelButton = (CustomButton) bindings[2];
        this.cancelButton.setTag(null);
        this.updateLayout = (LinearLayout) bindings[1];
        this.updateLayout.setTag(null);
        this.closeContainer = (LinearLayout) bindings[3];
        this.progressContainer = (LinearLayout) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[7];
        this.versionText = (TextView) bindings[4];
        this.progressText = (TextView) bindings[8];
        this.contentText = (TextView) bindings[5];
        setRootTag(root);
        // The update layout gets callback id 1 and the cancel button id 2 (see executeBindings);
        // these ids pick the case in _internalCallbackOnClick.
        this.mCallback27 = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.mCallback26 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-invalidation bit and the only one executeBindings acts on.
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
            // A value of another type throws ClassCastException at this cast.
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
            // Marks only a handler change; executeBindings does nothing for this bit, since the
            // callbacks look up the handler when clicked.
            mDirtyFlags |= 0x1L;
        }
        // 100 is the clickHandler id that setVariable checks.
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

        // Listeners are attached only on full invalidation because the callback objects stay the
        // same whichever handler is set.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cancelButton.setOnClickListener(mCallback26);
            this.updateLayout.setOnClickListener(mCallback27);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int _internalCallbackViewId, View callbackArg0) {
        // Case 1 is the update layout and case 2 the cancel button. Both forward to the same
        // handler, which tells them apart by the view argument, and a null handler drops the
        // click.
        switch (_internalCallbackViewId) {
            case 1: {

                boolean clickHandlerJavaLangObjectNull = false;

                ViewClickListener clickHandler = mClickHandler;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onViewClick(callbackArg0);
                }
                break;
            }
            case 2: {

                boolean clickHandlerJavaLangObjectNull = false;

                ViewClickListener clickHandler = mClickHandler;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onViewClick(callbackArg0);
                }
                break;
            }
        }
    }
    @NonNull
    public static UpgradeActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag does not match this layout, so no field is cast from a view of
        // another layout.
        if (!"layout/activity_upgrade_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UpgradeActivityBinding(bindingComponent, view);
    }
}
