/*
 * Binds the gift result screen and attaches click callbacks to three views: the confirm button,
 * the gift title label and the gift code label. All three forward to one ViewClickListener. Each
 * callback carries its own source id (3, 1 and 2), and _internalCallbackOnClick switches on that
 * id, though every branch does the same thing: it passes the clicked view to the current listener
 * if one is set. The listener is a plain field read at click time, and the callbacks are attached
 * only when bit 0x2 is set, which happens through invalidateAll. The remaining views are only
 * exposed for the screen code to fill.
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
import android.widget.TextView;

import com.zenvifen.sdk.base.lifecycle.ViewClickListener;
import com.zenvifen.ysy_member.BR;
import com.zenvifen.ysy_member.R;

public class ActivityGiftGetResultBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Ids mapped to slots 4 to 14 are only exposed; slots 0 to 3 (the root, the two labels and
        // the button) are found by tag so they can be bound.
        viewsWithIds.put(R.id.img_result, 4);
        viewsWithIds.put(R.id.txt_result, 5);
        viewsWithIds.put(R.id.txt_err_Layout, 6);
        viewsWithIds.put(R.id.txt_err_msg, 7);
        viewsWithIds.put(R.id.layout_info, 8);
        viewsWithIds.put(R.id.txt_gift_describe, 9);
        viewsWithIds.put(R.id.txt_gift_code, 10);
        viewsWithIds.put(R.id.layout_password, 11);
        viewsWithIds.put(R.id.txt_account_password, 12);
        viewsWithIds.put(R.id.ly_anomaly, 13);
        viewsWithIds.put(R.id.tv_pay_result_tip, 14);
    }

    public final Button confirmButton;

    public final ImageView resultImage;

    public final LinearLayout infoLayout;

    public final LinearLayout passwordLayout;

    public final LinearLayout anomalyLayout;

    private final LinearLayout rootLayout;

    public final TextView payResultTipText;

    public final TextView accountPasswordText;

    public final TextView giftCodeLabel;

    public final TextView giftTitleLabel;

    public final LinearLayout errorLayout;

    public final TextView errorMessageText;

    public final TextView giftCodeText;

    public final TextView giftDescribeText;

    public final TextView resultText;

    /**
     * The constructor's invalidateAll replaces this with 0x2.
     */
    private long dirtyFlags = -1;

    public ActivityGiftGetResultBinding(DataBindingComponent bindingComponent, View root) {
        // No objects are observed.
        super(bindingComponent, root, 0);
        // Fills 15 slots in a single walk of the tree.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, includes, viewsWithIds);
        this.confirmButton = (Button) bindings[3];
        this.confirmButton.setTag(null);
        this.resultImage = (ImageView) bindings[4];
        this.infoLayout = (LinearLayout) bindings[8];
        this.passwordLayout = (LinearLayout) bindings[11];
        this.anomalyLayout = (LinearLayout) bindings[13];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.payResultTipText = (TextView) bindings[14];
        this.accountPasswordText = (TextView) bindings[12];
        this.giftCodeLabel = (TextView) bindings[2];
        this.giftCodeLabel.setTag(null);
        this.giftTitleLabel = (TextView) bindings[1];
        this.giftTitleLabel.setTag(null);
        this.errorLayout = (LinearLayout) bindings[6];
        this.errorMessageText = (TextView) bindings[7];
        this.giftCodeText = (TextView) bindings[10];
        this.giftDescribeText = (TextView) bindings[9];
        this.resultText = (TextView) bindings[5];
        setRootTag(root);
        // Source ids are 3 for the confirm button, 2 for the code label and 1 for the title label.
        // These must match the cases in _internalCallbackOnClick, or the click is dropped. They
        // are built before invalidateAll so the first pass can attach them.
        mCallback8 = new OnClickListener(this, 3);
        mCallback10 = new OnClickListener(this, 2);
        mCallback9 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 attaches the click callbacks.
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
     * Sets bit 0x1, which no branch of executeBindings tests, so the rebind it requests touches no
     * view. Clicks still reach the new listener because they read this field.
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

        // True on the first pass and after invalidateAll; a pass caused only by setListener skips
        // this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.confirmButton.setOnClickListener(mCallback8);
            this.giftCodeLabel.setOnClickListener(mCallback10);
            this.giftTitleLabel.setOnClickListener(mCallback9);
        }
    }

    private final View.OnClickListener mCallback8;

    private final View.OnClickListener mCallback10;

    private final View.OnClickListener mCallback9;

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 3: {
                ViewClickListener listener = this.listener;

                boolean listenerJavaLangObjectNull = false;

                // A null listener means the click is silently dropped.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onViewClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                ViewClickListener listener = this.listener;

                boolean listenerJavaLangObjectNull_1 = false;

                listenerJavaLangObjectNull_1 = (listener) != (null);
                if (listenerJavaLangObjectNull_1) {

                    listener.onViewClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                ViewClickListener listener = this.listener;

                boolean listenerJavaLangObjectNull_2 = false;

                listenerJavaLangObjectNull_2 = (listener) != (null);
                if (listenerJavaLangObjectNull_2) {

                    listener.onViewClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityGiftGetResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_gift_get_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGiftGetResultBinding(bindingComponent, view);
    }
}
