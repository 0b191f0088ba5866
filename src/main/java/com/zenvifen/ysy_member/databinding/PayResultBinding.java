/*
 * Binds the pay-result layout to a PayResultViewModel and keeps seven mapped views in step with
 * it. Each model property change sets one bit in dirtyFlags from 0x4 to 0x40, a new model sets
 * 0x1, and invalidateAll sets 0x80. executeBindings then calls only the getters those bits select
 * and writes the matching views. Three text watchers send edits in accountText, confirmButton and
 * cardText back to setTitle, setButtonText and setMessage, and taps on confirmButton reach the
 * click handler through _internalCallbackOnClick.
 */
package com.zenvifen.ysy_member.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvifen.sdk.base.lifecycle.ViewClickListener;
import com.zenvifen.sdk.widget.CustomButton;
import com.zenvifen.ysy_member.BR;
import com.zenvifen.ysy_member.business.balance.viewmodel.PayResultViewModel;
import com.zenvifen.ysy_member.image.ViewBindingAdapters;

public class PayResultBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener   {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

	/**
	 * Null because mapBindings finds every view here by its binding tag and none by id.
	 */
	private static final SparseIntArray viewsWithIds;
	static {
    viewsWithIds = null;
    }

	/**
	 * Slot 4; its text is bound both ways to the model's button text, and its clicks go to the
	 * click handler.
	 */
	@NonNull
    public final CustomButton confirmButton;

	@NonNull
    public final ImageView iconImage;

	@NonNull
    private final LinearLayout rootLayout;
	/**
	 * Slot 2; shows getTitle() and sends edits back through setTitle.
	 */
	@NonNull
    public final TextView accountText;

	/**
	 * Slot 3; shows getMessage(), sends edits back through setMessage, and is the view that state
	 * 1 hides.
	 */
	@NonNull
    public final TextView cardText;

	/**
	 * Slot 5; only its visibility is bound, sharing one value with tipText.
	 */
	@NonNull
    private final TextView hintText;

	@NonNull
    public final TextView tipText;

	@Nullable
        private ViewClickListener clickHandler;
    @Nullable
        private PayResultViewModel viewModel;
    /**
     * Reads accountText and writes its text to setTitle.
     */
    @NonNull
    private android.databinding.InverseBindingListener phoneTextWatcher =new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String accountTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(accountText);

            // The field is read once, so the null check and the setter use the same model.
            PayResultViewModel viewModel = PayResultBinding.this.viewModel;

            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // viewModel
            PayResultViewModel viewModelJavaLangObject = null;

            viewModelJavaLangObject = viewModel;
            viewModelJavaLangObjectNull = (viewModelJavaLangObject) != (null);

            // viewModel != null
            if (viewModelJavaLangObjectNull) {
                // With no model the edit is dropped; nothing keeps it for a model set later.
                viewModel.setTitle(accountTextString);
            }
        }
    }
;

    /**
     * Reads confirmButton's own text, so a label change written by executeBindings that actually
     * alters the text is also echoed to setButtonText.
     */
    @NonNull
    private android.databinding.InverseBindingListener codeTextWatcher =new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String confirmButtonString = android.databinding.adapters.TextViewBindingAdapter.getTextString(confirmButton);

            PayResultViewModel viewModel = PayResultBinding.this.viewModel;

            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // viewModel
            PayResultViewModel viewModelJavaLangObject = null;

            viewModelJavaLangObject = viewModel;
            viewModelJavaLangObjectNull = (viewModelJavaLangObject) != (null);

            // viewModel != null
            if (viewModelJavaLangObjectNull) {
                viewModel.setButtonText(confirmButtonString);
            }
        }
    }
;

    /**
     * Reads cardText and writes its text to setMessage.
     */
    @NonNull
    private android.databinding.InverseBindingListener passwordTextWatcher =new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String cardTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(cardText);

            PayResultViewModel viewModel = PayResultBinding.this.viewModel;

            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // viewModel
            PayResultViewModel viewModelJavaLangObject = null;

            viewModelJavaLangObject = viewModel;
            viewModelJavaLangObjectNull = (viewModelJavaLangObject) != (null);

            // viewModel != null
            if (viewModelJavaLangObjectNull) {
                viewModel.setMessage(cardTextString);
            }
        }
    }
;

	/**
	 * Every bit starts set until the constructor's invalidateAll replaces the value with 0x80.
	 */
	private long dirtyFlags = -1L;
	/**
	 * mapBindings fills a 7-slot array from the layout's binding tags. Each view's tag is cleared
	 * after lookup, and the single observable slot reserved by super goes to the view model.
	 */
	public PayResultBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewsWithIds);
        this.confirmButton = (CustomButton) bindings[4];
        this.confirmButton.setTag(null);
        this.iconImage = (ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hintText = (TextView) bindings[5];
        this.hintText.setTag(null);
        this.accountText = (TextView) bindings[2];
        this.accountText.setTag(null);
        this.cardText = (TextView) bindings[3];
        this.cardText.setTag(null);
        this.tipText = (TextView) bindings[6];
        this.tipText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // invalidate all
        invalidateAll();
    }
    /**
     * Defers the actual view updates to a later executeBindings pass through requestRebind.
     */
    public void invalidateAll() {
        synchronized(this) {
            // 128 is 0x80, the full-rebind bit; every view-model mask in executeBindings() includes it.
            dirtyFlags = 128L;
        }
        requestRebind();

    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    /**
     * Uses variable id 148 for the model and 100 for the click handler; any other id returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (148 == variableId) {
            setViewModel((PayResultViewModel) variable);
        }
        else if (100 == variableId) {
            setClickHandler((ViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PayResultViewModel viewModel) {
        // Moves the slot-0 property listener to the new model; null only removes the old one.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 is in every model mask in executeBindings, so a replaced or cleared model
            // refreshes all bound views.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    public void setClickHandler(@Nullable ViewClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            // Bit 0x2 is in none of the masks in executeBindings; the handler is only read when a
            // click arrives.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; any other localFieldId returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((PayResultViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field ids 53, BR.title, BR.message, BR.state and 20 map to bits 0x4 to 0x40. Id 0 means the whole object
     * changed.
     */
    private boolean onChangeViewModel(PayResultViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.message) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.state) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

	@Override
    protected void executeBindings() {
        // Snapshots and clears the pending bits under the lock, so changes made during the pass
        // set new bits for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.zenvifen.ysy_member.business.balance.viewmodel.PayResultViewModel viewModel = this.viewModel;
        com.zenvifen.sdk.base.lifecycle.ViewClickListener clickHandler = this.clickHandler;
        int VISIBILITYGONEVISIBILITYVISIBLE2 = 0;
        java.lang.String viewModelButtonText = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelMessage;
        int viewModelImageRes;
        int viewModelStateCARD_CACHEViewModelStateV206Int0x0;

        // 0xfd is every bit up to 0x80 except 0x2, so a click-handler change on its own skips the
        // getters.
        if ((dirtyFlags & 0xfdL) != 0) {

            // Each mask joins one property bit with 0x1 and 0x80; for example 0x91 is message
            // (0x10), a new model, or a full pass.
            if ((dirtyFlags & 0x91L) != 0 && viewModel != null) {
                viewModelMessage = viewModel.getMessage();
            } else {
                viewModelMessage = null;
            }
            // With no model the state reads as 0, which is neither 1 nor 3.
            if ((dirtyFlags & 0xa1L) != 0) {
                int viewModelState;
                if (viewModel != null) {
                    viewModelState = viewModel.getState();
                } else {
                    viewModelState = 0;
                }
                // state 1 hides the message, state 3 shows the hint and tip
                boolean viewModelGetStateCARD_CACHE = (viewModelState == 1);
                boolean viewModelGetStateV206 = (viewModelState == 3);
                if((dirtyFlags & 0xa1L) != 0) {
                    if(viewModelGetStateCARD_CACHE) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xa1L) != 0) {
                    if(viewModelGetStateV206) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // Worked cases: state 0 shows cardText and hides hintText and tipText; state 1
                // hides all three; state 3 shows all three.
                VISIBILITYGONEVISIBILITYVISIBLE2 = ((viewModelGetStateCARD_CACHE) ? (View.GONE) : (View.VISIBLE));
                viewModelStateCARD_CACHEViewModelStateV206Int0x0 = ((viewModelGetStateV206) ? (View.VISIBLE) : (View.GONE));
            } else {
                viewModelStateCARD_CACHEViewModelStateV206Int0x0 = 0;
            }
            // Bit 0x40, set by field 20, selects the button text.
            if ((dirtyFlags & 0xc1L) != 0 && viewModel != null) {
                viewModelButtonText = viewModel.getButtonText();
            }
            if ((dirtyFlags & 0x89L) != 0 && viewModel != null) {
                viewModelTitle = viewModel.getTitle();
            }
            // A cleared model under mask 0x85 passes resource id 0 on to setImageRes.
            if ((dirtyFlags & 0x85L) != 0 && viewModel != null) {
                viewModelImageRes = viewModel.getImageRes();
            } else {
                viewModelImageRes = 0;
            }
        } else {
            // Taken when nothing but bit 0x2 is pending. These assignments satisfy Java's
            // definite-assignment rule, and no view block below matches that bit.
            viewModelButtonText = null;
            viewModelMessage = null;
            viewModelTitle = null;
            VISIBILITYGONEVISIBILITYVISIBLE2 = 0;
            viewModelImageRes = 0;
            viewModelStateCARD_CACHEViewModelStateV206Int0x0 = 0;
        }
        // One-time listener setup, run on the full pass triggered by invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {

            // Only a full pass attaches the click listener and the three text watchers, one per
            // two-way view.
            this.confirmButton.setOnClickListener(clickListener);
            // Each watcher call passes null for the before, on and after callbacks, so only the
            // inverse listener reacts.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmButton, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeTextWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneTextWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cardText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordTextWatcher);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, viewModelButtonText);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            ViewBindingAdapters.setImageRes(this.iconImage, viewModelImageRes);
        }
        // hintText and tipText share the state-3 value, while cardText uses the state-1 value.
        if ((dirtyFlags & 0xa1L) != 0) {

            this.hintText.setVisibility(viewModelStateCARD_CACHEViewModelStateV206Int0x0);
            this.cardText.setVisibility(VISIBILITYGONEVISIBILITYVISIBLE2);
            this.tipText.setVisibility(viewModelStateCARD_CACHEViewModelStateV206Int0x0);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // Because accountText is two-way, a change here that really alters the text fires the
            // watcher, which writes the same title back.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.accountText, viewModelTitle);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.cardText, viewModelMessage);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg) {
        // localize variables for thread safety
        com.zenvifen.sdk.base.lifecycle.ViewClickListener clickHandler = this.clickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;

        // A null handler drops the tap.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            clickHandler.onViewClick(callbackArg);
        }
    }
    /**
     * Throws RuntimeException unless the root view carries this layout's tag, so a view inflated
     * from another layout is rejected.
     */
    @NonNull
    public static PayResultBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // check if the view is correctly binded
        if (!"layout/activity_pay_result_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new PayResultBinding(bindingComponent, view);
    }
    /**
     * Built in the constructor with source id 1, the only source, and attached to confirmButton on
     * the first full pass.
     */
    private android.view.View.OnClickListener clickListener;
}
