/*
 * Binds the balance screen, with the amount held in a TextView that works in both directions.
 * Values flow out in executeBindings: viewModel.getBalance() fills amountText whenever the view
 * model is replaced, reports BR.balance2, or a full rebind runs. Edits flow back in through
 * amountWatcher, which reads the view's text. Clicks on submitButton pass through one shared
 * listener to whichever presenter is set when the click happens. noticeText is only looked up and
 * is given no value.
 */
package com.zenvifen.ysy_member.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zenvifen.sdk.base.lifecycle.ViewClickListener;
import com.zenvifen.ysy_member.BR;
import com.zenvifen.ysy_member.R;
import com.zenvifen.ysy_member.business.balance.viewmodel.BalanceListViewModel;

/**
 * Binds the balance screen: shows viewModel.balance in an editable field, writes edits back
 * through setBalance2, and sends submit clicks to the presenter. Dirty bits: 1 = viewModel, 2 =
 * presenter, 4 = viewModel field BR.balance2, 8 = full rebind.
 */
public class ActivityBalanceBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // noticeText has no binding expression, so it is found by its view id and placed at index
        // 3 instead of being found by a layout tag.
        sViewsWithIds.put(R.id.tv_remain_amount_notice, 3);
    }

    // views
    @NonNull
    public final com.zenvifen.sdk.widget.CustomButton submitButton;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView amountText;
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    @NonNull
    public final android.widget.TextView noticeText;
    // variables
    @Nullable
    private BalanceListViewModel viewModel;
    @Nullable
    private ViewClickListener presenter;
    // listeners
    private android.databinding.InverseBindingListener amountWatcher = new android.databinding.InverseBindingListener() {
        // Called by the TextWatcher that executeBindings attaches on a full rebind, after every
        // change to the text of amountText, including changes made by setText.
        @Override
        public void onChange() {
            // Inverse of viewModel.balance
            //         is viewModel.setBalance2(balance2)
            java.lang.String balance2 = TextViewBindingAdapter.getTextString(amountText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Without a view model the typed value is dropped and nothing keeps it. A view model
            // set later then replaces the text with its own balance, because bit 1 is in the 0xd
            // mask.
            if (viewModelJavaLangObjectNull) {


                viewModel.setBalance2(((java.lang.String) (balance2)));
            }
        }
    };
    // status bit flag to represent all pending changes
    private long dirtyFlags = -1L;

    public ActivityBalanceBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Four slots: 0 is the root, 1 is amountText and 2 is submitButton, all found by tag, and
        // 3 is noticeText, found by id, which is why its tag is not cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.submitButton = (com.zenvifen.sdk.widget.CustomButton) bindings[2];
        this.submitButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountText = (android.widget.TextView) bindings[1];
        this.amountText.setTag(null);
        this.noticeText = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // listeners
        clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets dirtyFlags to 8 so the first pass attaches the click listener and the text watcher
        // and writes the starting balance.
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
        boolean variableSet = true;
        // Id 148 goes to setViewModel and BR.presenter goes to setPresenter; any other id returns
        // false.
        if (148 == variableId) {
            setViewModel((BalanceListViewModel) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((ViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable BalanceListViewModel viewModel) {
        // Slot 0 now observes the new view model instead of the old one, so only the current
        // object's reports reach onViewModelChanged.
        updateRegistration(
                0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    public void setPresenter(@Nullable ViewClickListener presenter) {
        // No registration is made, so changes inside the presenter are not observed; only
        // replacing it sets bit 2.
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onViewModelChanged((BalanceListViewModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onViewModelChanged(BalanceListViewModel viewModel, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == BR.balance2) {
            // Bit 4 is in the 0xd mask of executeBindings, so a BR.balance2 report makes the shown
            // text be read again from getBalance.
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Resetting under the lock lets changes made during this pass, such as a setBalance2
            // call fired by the watcher, mark new bits for the next pass.
            this.dirtyFlags = 0;
        }
        java.lang.String javaLangStringViewModelBalance2 = null;
        com.zenvifen.ysy_member.business.balance.viewmodel.BalanceListViewModel viewModel = this.viewModel;
        ViewClickListener presenter = this.presenter;


        // 0xd is 1 | 4 | 8; bit 2, the presenter, is left out. Example: a new presenter alone
        // gives dirtyFlags 2, and 2 & 0xd = 0, so nothing here runs again.
        if (((dirtyFlags & 0xdL) != 0)) {


            if ((viewModel) != null) {
                // read viewModel.balance
                javaLangStringViewModelBalance2 = viewModel.getBalance();
            }
        }
        // The watcher is attached before setText below, so the first balance written into
        // amountText also passes through amountWatcher into setBalance2 whenever it changes the
        // text the view held.
        if ((dirtyFlags & 0x8L) != 0) {

            this.submitButton.setOnClickListener(clickListener);
            TextViewBindingAdapter.setTextWatcher(this.amountText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, amountWatcher);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // TextViewBindingAdapter.setText does nothing when the new text matches what the view
            // already shows, so a rebind that brings back the typed value does not fire the
            // watcher again.
            TextViewBindingAdapter.setText(this.amountText, javaLangStringViewModelBalance2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // One listener is shared, so sourceId is not checked; a null presenter makes the click do
        // nothing.
        ViewClickListener presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;


        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onViewClick(callbackArg_0);
        }
    }

    @NonNull
    public static ActivityBalanceBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Check tag
        Object tag = view.getTag();
        // Any other tag, null included, means the view did not come from activity_balance, and it
        // is refused with a RuntimeException.
        if (!"layout/activity_balance_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new ActivityBalanceBinding(bindingComponent, view);
    }


}
