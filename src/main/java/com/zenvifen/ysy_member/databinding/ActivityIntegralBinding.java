/*
 * Binds the points screen: it shows the integral string from an observed UserInfo in a text view
 * and forwards clicks on two CustomButtons to a ViewClickListener. dirtyFlags uses four bits: 0x1
 * for a new or wholly changed UserInfo, 0x2 for a new listener, 0x4 for field 64 of UserInfo and
 * 0x8 for invalidateAll. executeBindings reads the text when any of 0x1, 0x4 or 0x8 is set (mask
 * 0xd) and attaches the button callbacks only on 0x8. Clicks read the listener field at click
 * time.
 */
package com.zenvifen.ysy_member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvifen.sdk.base.lifecycle.ViewClickListener;
import com.zenvifen.sdk.widget.CustomButton;
import com.zenvifen.ysy_member.BR;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.data.UserInfo;

public class ActivityIntegralBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Only slot 4 is found by id and exposed; slots 0 to 3 are found by tag and bound.
        viewsWithIds.put(R.id.tv_remain_amount_notice, 4);
    }

    public final CustomButton secondaryButton;

    public final CustomButton primaryButton;

    private final LinearLayout rootLayout;

    public final TextView integralText;

    public final TextView remainAmountNoticeText;

    /**
     * The constructor's invalidateAll overwrites this with 0x8.
     */
    private long dirtyFlags = -1;

    public ActivityIntegralBinding(DataBindingComponent bindingComponent, View root) {
        // There is one observed object, the UserInfo in registration slot 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.secondaryButton = (CustomButton) bindings[3];
        this.secondaryButton.setTag(null);
        this.primaryButton = (CustomButton) bindings[2];
        this.primaryButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.integralText = (TextView) bindings[1];
        this.integralText.setTag(null);
        this.remainAmountNoticeText = (TextView) bindings[4];
        setRootTag(root);
        // Source id 2 goes to the secondary button and 1 to the primary button. Both callbacks
        // must exist before invalidateAll, because the first pass attaches them.
        mCallback3 = new OnClickListener(this, 2);
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is inside mask 0xd and is also the only bit that attaches the callbacks, so this
            // redoes both bindings.
            dirtyFlags = 0x8L;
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
            case 142: {
                setUserInfo((UserInfo) variable);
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

    public void setListener(@Nullable ViewClickListener listener) {
        // Bit 0x2 is outside both masks that executeBindings uses, so setting the listener changes
        // no view. Clicks see the new listener because they read this field.
        this.listener = listener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    private UserInfo userInfo;

    public void setUserInfo(@Nullable UserInfo userInfo) {
        // The change listener moves to the new UserInfo before the field is replaced, so later
        // changes on the old object no longer reach this binding.
        updateRegistration(0, userInfo);
        this.userInfo = userInfo;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeUserInfo((UserInfo) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 sets 0x1 and field 64 sets 0x4; both fall in mask 0xd and refresh the text. Any
     * other field returns false and causes no pass.
     */
    private boolean onChangeUserInfo(UserInfo UserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 64) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so bits set during the pass are kept for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ViewClickListener listener = this.listener;
        UserInfo userInfo = this.userInfo;

        String userInfoJavaLangStringNullUserInfoGetIntegral = null;
        // Example: after only setUserInfo the flags are 0x1, and 0x1 & 0xd is nonzero, so the text
        // is read. After only setListener, 0x2 & 0xd is 0 and nothing here runs.
        if ((dirtyFlags & 0xdL) != 0) {
            // A null UserInfo yields null text.
            userInfoJavaLangStringNullUserInfoGetIntegral = userInfo != null ? userInfo.getIntegral() : null;
        }

        if ((dirtyFlags & 0x8L) != 0) {

            this.secondaryButton.setOnClickListener(mCallback3);
            this.primaryButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The text view is given null when no UserInfo is set.
            TextViewBindingAdapter.setText(this.integralText, userInfoJavaLangStringNullUserInfoGetIntegral);
        }
    }

    private final View.OnClickListener mCallback3;

    private final View.OnClickListener mCallback2;

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 2: {
                ViewClickListener listener = this.listener;

                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onViewClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                ViewClickListener listener = this.listener;

                boolean listenerJavaLangObjectNull_1 = false;

                listenerJavaLangObjectNull_1 = (listener) != (null);
                if (listenerJavaLangObjectNull_1) {

                    listener.onViewClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityIntegralBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_integral_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityIntegralBinding(bindingComponent, view);
    }
}
