/*
 * Wires the screenshot screen's preview image and select-all text to one ViewClickListener. It
 * also exposes the grid, prompt and count views as public fields without binding any value to
 * them. No object is observed, so dirtyFlags changes only through invalidateAll and
 * setClickHandler. executeBindings attaches the two listeners on a full pass, and each click
 * reaches the current handler through _internalCallbackOnClick.
 */
package com.zenvifen.ysy_member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvifen.sdk.base.lifecycle.ViewClickListener;
import com.zenvifen.ysy_member.R;

/**
 * Binds the screenshot layout. Its only variable is a click handler, and two click listeners are
 * routed through _internalCallbackOnClick().
 */
public class ScreenshotBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3, 4 and 5 of the mapBindings array are found through these ids. Their views carry no
     * binding tag, so the constructor does not clear them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View.OnClickListener clickListenerPreview;
    private final View.OnClickListener clickListenerSelectAll;
    @Nullable
    private ViewClickListener clickHandler;
    // Bit flags of the bindings that still have to be refreshed
    private long dirtyFlags = -1;
    @NonNull
    public final GridView gridView;
    @NonNull
    public final ImageView ivPreview;
    @NonNull
    private final LinearLayout layoutBottom;
    @NonNull
    public final TextView tvChooseCount;
    @NonNull
    public final TextView tvPrompt;
    @NonNull
    public final TextView tvSelectAll;

    static {
        sViewsWithIds.put(R.id.mGridView, 3);
        sViewsWithIds.put(R.id.iv_prompt, 4);
        sViewsWithIds.put(R.id.tv_choose_count, 5);
    }

    public ScreenshotBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 passed to the superclass means no observed slots, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0);
        // The array holds 6 views, with index 0 the bottom layout. The source ids 1 and 2 below
        // select the cases in _internalCallbackOnClick().
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // Each cast must match the view type at that slot of the six-entry array, or construction
        // throws ClassCastException.
        this.tvSelectAll = (TextView) bindings[2];
        this.tvSelectAll.setTag(null);
        this.ivPreview = (ImageView) bindings[1];
        this.ivPreview.setTag(null);
        this.tvPrompt = (TextView) bindings[4];
        this.gridView = (GridView) bindings[3];
        this.layoutBottom = (LinearLayout) bindings[0];
        this.layoutBottom.setTag(null);
        this.tvChooseCount = (TextView) bindings[5];
        setRootTag(root);
        this.clickListenerPreview = new OnClickListener(this, 1);
        this.clickListenerSelectAll = new OnClickListener(this, 2);
        // A full invalidation makes the first executeBindings attach both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit executeBindings tests, so this value is what gets the
            // listeners attached.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 100 is accepted and any other id returns false. A value of the wrong
        // type fails the cast.
        boolean z = true;
        if (100 == variableId) {
            setClickHandler((ViewClickListener) variable);
        } else {
            z = false;
        }
        return z;
    }

    public void setClickHandler(@Nullable ViewClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            // executeBindings never tests bit 1, so a new handler causes no view work. The
            // listeners read clickHandler at click time instead.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot and clear happen under one lock, so a bit set concurrently lands after the
        // clear and triggers another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ViewClickListener clickHandler = this.clickHandler;
        if ((dirtyFlags & 2) != 0) {
            this.tvSelectAll.setOnClickListener(this.clickListenerSelectAll);
            this.ivPreview.setOnClickListener(this.clickListenerPreview);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source id 1 is the preview listener and 2 the select-all listener. Both forward the view
        // to the current clickHandler and do nothing while it is null. Any other id returns at
        // once.
        boolean z = true;
        ViewClickListener viewClickListener;
        switch (sourceId) {
            case 1:
                viewClickListener = this.clickHandler;
                if (viewClickListener == null) {
                    z = false;
                }
                if (z) {
                    viewClickListener.onViewClick(callbackArg_0);
                    return;
                }
                return;
            case 2:
                viewClickListener = this.clickHandler;
                if (viewClickListener == null) {
                    z = false;
                }
                if (z) {
                    viewClickListener.onViewClick(callbackArg_0);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @NonNull
    public static ScreenshotBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged with this exact layout string is accepted. Any other tag, or none,
        // throws RuntimeException.
        if ("layout/activity_screenshot_0".equals(view.getTag())) {
            return new ScreenshotBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
