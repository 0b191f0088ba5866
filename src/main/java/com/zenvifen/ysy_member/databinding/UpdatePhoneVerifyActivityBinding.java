/*
 * Binds the phone-verification screen: two EditTexts with icons, a tip text, a submit button, a
 * get-code button and a countdown text, plus a LoginViewModel and a ViewClickListener.
 * setViewModel registers the model as observed field 0, so its property changes reach
 * onFieldChange and set dirty bits, while setClickHandler only stores the handler. executeBindings
 * reads the model's state once and derives the countdown text and visibility and the get-code
 * button's visibility and enabled flag from it. Dirty bits: 0x1 model replaced or any property,
 * 0x2 handler, 0x4 state, 0x8 full invalidation.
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
import android.widget.TextView;

import com.zenvifen.sdk.base.lifecycle.ViewClickListener;
import com.zenvifen.sdk.widget.CustomButton;
import com.zenvifen.sdk.widget.CustomTextView;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.business.login.viewmodel.LoginViewModel;

public class UpdatePhoneVerifyActivityBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        includes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_notice, 4);
        sViewsWithIds.put(R.id.iv_icon_phone, 5);
        sViewsWithIds.put(R.id.et_phone_number, 6);
        sViewsWithIds.put(R.id.iv_icon_verify, 7);
        // Indexes 1 to 3 (get-code button, countdown text, submit button) are not listed;
        // mapBindings finds them by their binding tags, and those tags are cleared after mapping.
        sViewsWithIds.put(R.id.et_verify_code, 8);
    }
    /**
     * All bits start set, so the binding reports pending work before the first pass.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private final View.OnClickListener mCallback81;

    @Nullable
    private final View.OnClickListener mCallback82;

    @Nullable
    private ViewClickListener mClickHandler;

    @Nullable
    private LoginViewModel mViewModel;

    @NonNull
    public final EditText phoneEdit;

    @NonNull
    public final ImageView phoneIcon;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final CustomButton submitButton;

    @NonNull
    public final EditText verifyCodeEdit;

    @NonNull
    public final ImageView verifyIcon;

    @NonNull
    private final TextView countdownText;

    @NonNull
    public final CustomTextView getCodeButton;

    @NonNull
    public final TextView tipText;

    public UpdatePhoneVerifyActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed field slots, matching slot 0 used by updateRegistration
        // in setViewModel.
        super(bindingComponent, root, 1);
        // Size 9 holds the root plus the eight other views; indexes 4 to 8 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includes, sViewsWithIds);
        this.submitButton = (CustomButton) bindings[3];
        this.submitButton.setTag(null);
        this.phoneEdit = (EditText) bindings[6];
        this.verifyCodeEdit = (EditText) bindings[8];
        this.phoneIcon = (ImageView) bindings[5];
        this.verifyIcon = (ImageView) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countdownText = (TextView) bindings[2];
        this.countdownText.setTag(null);
        this.getCodeButton = (CustomTextView) bindings[1];
        this.getCodeButton.setTag(null);
        this.tipText = (TextView) bindings[4];
        setRootTag(root);
        // The submit button gets callback id 2 and the get-code button id 1 (see executeBindings);
        // the id picks the case in _internalCallbackOnClick.
        this.mCallback81 = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.mCallback82 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-invalidation bit; it belongs to mask 0xd, and it is the only bit
            // that attaches the click listeners.
            this.mDirtyFlags = 0x8L;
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
        // 148: id of the viewModel variable, 100: id of the clickHandler variable
        if (148 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else if (100 == variableId) {
            setClickHandler((ViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        // Moves the property listener from the old model to the new one, or drops it when null, so
        // later changes on a replaced model no longer mark this binding dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    public void setClickHandler(@Nullable ViewClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // executeBindings does nothing for 0x2 alone; clicks read mClickHandler when they
            // happen, so a new handler takes effect at once.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the view model registered in setViewModel; returning true lets the
                // base class schedule a rebind.
                return onChangeViewModel((LoginViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(LoginViewModel ViewModel, int fieldId) {
        // 0: any property changed, 111: the state property changed
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 111) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // A change to any other property id returns false and leaves the views as they are.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LoginViewModel viewModel = mViewModel;
        ViewClickListener clickHandler = mClickHandler;
        int viewModelStateGetCountdownViewVISIBLEViewGONE = 0;
        java.lang.String viewModelStateString = null;
        boolean viewModelStateEqualsZero = false;
        int viewModelStateGetCountdownViewVISIBLEViewGONE1 = 0;
        boolean viewModelStateGetCountdownViewVISIBLELongGetValueViewVISIBLEViewGONE = false;
        int viewModelStateInt0 = 0;

        // Mask 0xd is 0x1 | 0x4 | 0x8, so values are recomputed when the model is replaced, its
        // state changes, or everything is invalidated; a handler change (0x2) alone skips this.
        // With a null model the state stays 0.
        if ((dirtyFlags & 0xdL) != 0) {


            if (viewModel != null) {
                // read viewModel.state
                viewModelStateInt0 = viewModel.getState();
            }


            // Example: state 5 gives text "5", countdown VISIBLE, get-code GONE and disabled.
            // State 0 gives countdown GONE and get-code VISIBLE and enabled. State -1 gives
            // countdown GONE and get-code VISIBLE but disabled, because enabling needs exactly 0.
            viewModelStateGetCountdownViewVISIBLELongGetValueViewVISIBLEViewGONE = ((viewModelStateInt0) > (0)) ? true : false;
            viewModelStateEqualsZero = ((viewModelStateInt0)==(0)) ? true : false;
            viewModelStateString = ((java.lang.Integer)(viewModelStateInt0)).toString();
            // These bits go only into the local copy and record which branch each visibility
            // choice takes; mDirtyFlags was already cleared above.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelStateGetCountdownViewVISIBLELongGetValueViewVISIBLEViewGONE) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelStateGetCountdownViewVISIBLELongGetValueViewVISIBLEViewGONE) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // a positive state shows the state text and hides the get-code button
            viewModelStateGetCountdownViewVISIBLEViewGONE1 = (viewModelStateGetCountdownViewVISIBLELongGetValueViewVISIBLEViewGONE) ? (View.GONE) : (View.VISIBLE);
            viewModelStateGetCountdownViewVISIBLEViewGONE = (viewModelStateGetCountdownViewVISIBLELongGetValueViewVISIBLEViewGONE) ? (View.VISIBLE) : (View.GONE);
        }

        if ((dirtyFlags & 0x8L) != 0) {

            // The same callback objects are reused for every handler, so they are attached only on
            // full invalidation.
            this.submitButton.setOnClickListener(mCallback81);
            this.getCodeButton.setOnClickListener(mCallback82);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The countdown text is the state number itself, so it reads "0" even while hidden.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countdownText, viewModelStateString);
            this.countdownText.setVisibility(viewModelStateGetCountdownViewVISIBLEViewGONE);

            // Enabled only at state 0, independent of visibility, which covers the negative-state
            // case.
            this.getCodeButton.setEnabled(viewModelStateEqualsZero);
            this.getCodeButton.setVisibility(viewModelStateGetCountdownViewVISIBLEViewGONE1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int _internalCallbackViewId, View callbackArg0) {
        // Both cases pass the clicked view to the same handler, which must tell the buttons apart
        // by that view; a null handler means the click is ignored.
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
    public static UpdatePhoneVerifyActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag does not match this layout before any field is cast.
        if (!"layout/activity_update_phone_verify_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UpdatePhoneVerifyActivityBinding(bindingComponent, view);
    }
}
