/*
 * Binds the gift detail screen's views and routes clicks on the exchange button to a
 * ViewClickListener. Almost all views are only exposed as fields for the screen code to fill. The
 * one binding applied is attaching a single click callback to the button, which happens on the
 * first pass because invalidateAll sets bit 0x2. The listener is read at click time rather than at
 * bind time, so a listener swapped in through setListener takes effect on the next click without
 * rebinding the button. No objects are observed, so onFieldChange never reports a change.
 */
package com.zenvifen.ysy_member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zenvifen.sdk.base.lifecycle.ViewClickListener;
import com.zenvifen.ysy_member.BR;
import com.zenvifen.ysy_member.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class ActivityGiftDetailBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slots 2 to 15 are found by id and only exposed; slots 0 and 1 (the root and the button)
        // are found by tag.
        viewsWithIds.put(R.id.refreshFrameLayout, 2);
        viewsWithIds.put(R.id.contentView, 3);
        viewsWithIds.put(R.id.img_gift_icon, 4);
        viewsWithIds.put(R.id.tv_gift_name, 5);
        viewsWithIds.put(R.id.tv_gift_description, 6);
        viewsWithIds.put(R.id.progressBar_gift, 7);
        viewsWithIds.put(R.id.tv_gift_progress, 8);
        viewsWithIds.put(R.id.tv_gift_price, 9);
        viewsWithIds.put(R.id.txt_t_pro, 10);
        viewsWithIds.put(R.id.tv_gift_time, 11);
        viewsWithIds.put(R.id.txt_use_pro, 12);
        viewsWithIds.put(R.id.tv_gift_content, 13);
        viewsWithIds.put(R.id.use_pro_layout, 14);
        viewsWithIds.put(R.id.tv_gift_usage, 15);
    }

    public final Button exchangeButton;

    public final ScrollView contentScroll;

    public final ImageView giftIcon;

    private final LinearLayout rootLayout;

    public final ProgressBar progressBar;

    public final PtrFrameLayout refreshLayout;

    public final TextView giftContentText;

    public final TextView giftDescriptionText;

    public final TextView giftNameText;

    public final TextView giftPriceText;

    public final TextView giftProgressText;

    public final TextView giftTimeText;

    public final TextView giftUsageText;

    public final TextView tProText;

    public final TextView useProText;

    public final LinearLayout useProLayout;

    /**
     * The constructor's invalidateAll overwrites this with 0x2.
     */
    private long dirtyFlags = -1;

    public ActivityGiftDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Passes 0 observed objects; the listener is a plain field and is not watched for changes.
        super(bindingComponent, root, 0);
        // Fills 16 slots in a single walk of the tree.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, includes, viewsWithIds);
        this.exchangeButton = (Button) bindings[1];
        this.exchangeButton.setTag(null);
        this.contentScroll = (ScrollView) bindings[3];
        this.giftIcon = (ImageView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[7];
        this.refreshLayout = (PtrFrameLayout) bindings[2];
        this.giftContentText = (TextView) bindings[13];
        this.giftDescriptionText = (TextView) bindings[6];
        this.giftNameText = (TextView) bindings[5];
        this.giftPriceText = (TextView) bindings[9];
        this.giftProgressText = (TextView) bindings[8];
        this.giftTimeText = (TextView) bindings[11];
        this.giftUsageText = (TextView) bindings[15];
        this.tProText = (TextView) bindings[10];
        this.useProText = (TextView) bindings[12];
        this.useProLayout = (LinearLayout) bindings[14];
        setRootTag(root);
        // Created once with source id 1, and its clicks come back through
        // _internalCallbackOnClick. It must exist before invalidateAll, because the first pass
        // attaches it.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the only bit executeBindings checks, so only invalidation attaches the
            // click callback again.
            dirtyFlags = 0x2L;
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

            // BR.listener is the variable id for listener.
            case BR.listener: {
                setListener((ViewClickListener) variable);
            }
            break;
            default: {
                variableSet = false;
            }
            break;
        }
        return variableSet;
    }

    private ViewClickListener listener;

    /**
     * Sets bit 0x1, which executeBindings does not test, so the pass this schedules changes no
     * view. The new listener still takes effect because clicks read this field directly.
     */
    public void setListener(@Nullable ViewClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ViewClickListener listener = this.listener;

        // Runs on the first pass and after any invalidateAll; a pass triggered only by setListener
        // skips it.
        if ((dirtyFlags & 0x2L) != 0) {

            // The button gets mCallback1 itself; the listener is not wrapped here.
            this.exchangeButton.setOnClickListener(mCallback1);
        }
    }

    /**
     * Final and built in the constructor, so the same callback object is reused each time it is
     * attached.
     */
    private final View.OnClickListener mCallback1;

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ViewClickListener listener = this.listener;

        boolean listenerJavaLangObjectNull2 = false;

        listenerJavaLangObjectNull2 = (listener) != (null);
        if (listenerJavaLangObjectNull2) {

            listener.onViewClick(callbackArg_0);
        }
    }

    @NonNull
    public static ActivityGiftDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_gift_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGiftDetailBinding(bindingComponent, view);
    }
}
